package tw.com.norsatix.norsatix.ec.credit

import app.search.ui.MenuState
import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.core.content.pm.PackageInfoCompat
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.dialogfragment.v2.MessageDialogFragment
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class LinePayLoadingActivity : NewBaseActivity() {
    private var linePayUrl: String? = null
    private var lineChecked = false
    private var paymentNumber: String? = null
    private var trackingId: String? = null
    private var trackingPaymentType: String? = null

    /**
     * shouldTrack is true only for the automatic check in onCreate. The "Open LINE" button
     * re-checks without logging another event.
     */
    private fun checkLineState(shouldTrack: Boolean) {
        val version = getLineVersion()
        // LINE versions below 230 cannot handle LINE Pay
        val isLineInstalled = version != -1L && version >= 230
        if (shouldTrack) {
            val bundle = mapOf(
                "lineInstalled" to isLineInstalled,
                "trackingId" to trackingId,
                "paymentId" to paymentNumber,
                "paymentType" to trackingPaymentType
            )
            Analytics.getInstance().trackEventWithProperties("Redirect to Line", bundle as Map<String, Any>)
        }
        when {
            isLineInstalled -> openLinePay()
            else -> {
                // -1 means LINE is absent, so the user is told to install it. Any other version
                // below 230 gets the unsupported-version text. Both cases offer the Play Store
                // page.
                val message = when (version) {
                    -1L -> getString(R.string.line_not_installed_tips)
                    else -> getString(R.string.line_version_not_support_line_pay)
                }
                val messageDialogFragment = MessageDialogFragment().apply {
                    messageText = message
                    setPositiveButton(R.string.line_go) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=jp.naver.line.android")))
                        dismiss()
                    }
                    setNegativeButton(R.string.cancel)
                }
                messageDialogFragment.showSafely(this)
            }
        }
    }

    /**
     * Returns -1 when the LINE package is not installed, so callers can tell a missing app from an
     * outdated one.
     */
    private fun getLineVersion(): Long {
        return try {
            val packageInfo = packageManager.getPackageInfo("jp.naver.line.android", 0)
            PackageInfoCompat.getLongVersionCode(packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            -1L
        }
    }

    private fun openLinePay() {
        // The LINE Pay URL is opened 100 ms later on the current thread's looper, not immediately.
        Handler().postDelayed({
            val uri = Uri.parse(linePayUrl)
            val i = Intent(Intent.ACTION_VIEW, uri)
            startActivity(i)
        }, 100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_line_pay_loading)
        with(findViewById<NorsaTixNewToolbar>(ViewIds.toolbar)) {
            setNavigationState(NavigationState(this@LinePayLoadingActivity, NavigationIcon.EMPTY))
            setMenuState(MenuState(R.menu.menu_line_pay))
        }

        linePayUrl = intent.getStringExtra("line_pay_url")
        paymentNumber = intent.getStringExtra("keyPaymentNumber")
        trackingId = intent.getStringExtra("tracking_id")
        trackingPaymentType = intent.getStringExtra("tracking_payment_type")
        // Guards the tracked check so it runs at most once per instance.
        if (!lineChecked) {
            lineChecked = true
            checkLineState(true)
        }

        findViewById<TextView>(ViewIds.tv_open_line).setOnClickListener { checkLineState(false) }
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance().logScreen(LinePayLoadingActivity::class.java.simpleName)
    }
}
