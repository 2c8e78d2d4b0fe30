package tw.com.norsatix.norsatix.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.android.AndroidUtils
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.`GeneralProgressDialog$Builder`

/**
 * The older screens' app helpers: the shared loading dialog, sized image urls, outside links
 * (store, Facebook page, mail) and device facts.
 */
object AppInfo {

    private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    /** Only one loading dialog is shown at a time; a new one replaces the old. */
    private var loadingDialog: AlertDialog? = null

    @JvmStatic
    fun showLoading(context: Context?, message: String?) {
        context ?: return
        dismissLoading()
        loadingDialog = `GeneralProgressDialog$Builder`(context)
            .setMessage(message.orEmpty())
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    fun dismissLoading() {
        val dialog = loadingDialog ?: return
        loadingDialog = null
        // The dialog's window may already be gone with its activity.
        if (dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
                Logger.logError(e)
            }
        }
    }

    /**
     * The image server keeps each size under its own first path segment, e.g. "/medium" turns
     * https://cdn/x/a.jpg into https://cdn/medium/x/a.jpg.
     */
    @JvmStatic
    fun toSizedPhotoUrl(url: String?, size: String): String? {
        if (url.isNullOrEmpty()) return url
        val uri = Uri.parse(url)
        val path = uri.encodedPath ?: return url
        if (path.startsWith("$size/")) return url
        return uri.buildUpon().encodedPath(size + path).build().toString()
    }

    @JvmStatic
    fun getDnsServers(): Array<String> {
        val cm = NorsaTixApp.appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val properties = cm.getLinkProperties(cm.activeNetwork) ?: return emptyArray()
        return properties.dnsServers.mapNotNull { it.hostAddress }.toTypedArray()
    }

    /** A link in the app's own scheme, which a web view cannot load. */
    @JvmStatic
    fun isDeepLink(url: String): Boolean = url.startsWith("shopapp://")

    @JvmStatic
    fun createViewIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** A page of the app's own site opens the screen that shows it. */
    @JvmStatic
    fun openAppUrl(activity: FragmentActivity, url: String) {
        Navigator.openUrl(activity, url)
    }

    /** The Facebook app's page when it is installed, else the mobile site. */
    @JvmStatic
    fun getFbPageIntent(context: Context): Intent {
        val url = if (isInstalled(context, FACEBOOK_PACKAGE)) "fb://page/000000000000000" else "https://m.facebook.com/exampleshop"
        return createViewIntent(url)
    }

    /** The app's store page, in the Play Store app when it is there. */
    @JvmStatic
    fun goGooglePlay(context: Context) {
        val intent = createViewIntent("http://play.google.com/store/apps/details?id=com.example.app")
        if (isInstalled(context, PLAY_STORE_PACKAGE)) {
            intent.setPackage(PLAY_STORE_PACKAGE)
        }
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    @JvmStatic
    val deviceName: String
        get() = Build.MANUFACTURER + " " + Build.MODEL

    @JvmStatic
    val androidVersionName: String
        get() = Build.VERSION.RELEASE

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    /** The drawable id goes in the view's tag too, so a toggle can read which one is shown. */
    @JvmStatic
    fun setImageWithTag(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
        imageView.tag = resId
    }

    private fun isInstalled(context: Context, packageName: String): Boolean =
        AndroidUtils.getPackageVersionCode(context, packageName) != -1L

    object ShareLauncher {

        /**
         * Makes dialog, when shown, share the page's title and url through the system chooser.
         * mainCategory and subCategory name the page shared; the shared text itself holds only
         * the title and the url.
         */
        @JvmStatic
        fun setupShareDialog(
            context: Context,
            dialog: android.app.Dialog,
            url: String,
            title: String,
            mainCategory: String?,
            subCategory: String?,
        ) {
            tw.com.norsatix.norsatix.util.ShareLauncher.share(context, dialog, ShareManager.joinTitleAndUrl(title, url))
        }

        @JvmStatic
        fun appVersionName(): String = AndroidUtils.getAppVersionName(NorsaTixApp.appContext())

        @JvmStatic
        fun appVersionCode(): Long = AndroidUtils.getAppVersionCode(NorsaTixApp.appContext())

        /** Opens a mail app on a new mail to address, with the given body and subject. */
        @JvmStatic
        fun sendEmail(context: Context, address: String, body: String, subject: String) {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)
            }
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.write_email)))
        }
    }
}
