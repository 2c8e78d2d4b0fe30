/*
 * Groups helpers that wrap Android platform services: clipboard, package lookups, toasts,
 * vibration, settings screens, activity launches, typeface weight, and bitmap blur, scaling and
 * Base64 encoding. Several methods branch on Build.VERSION.SDK_INT, so newer APIs run on devices
 * that have them and older or deprecated calls run everywhere else. The package queries go through
 * PackageInfoHelper.getPackageInfoCompat and turn NameNotFoundException into a fallback value
 * instead of throwing. copyToClipboard reuses showToast and getAppVersionCode reuses
 * getPackageVersionCode; the other helpers stand alone and keep no state between calls.
 */
package app.android

import android.app.Activity
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import image.ImageLoader
import app.pm.PackageInfoHelper
import com.google.android.gms.internal.measurement.z3_2
import tw.com.norsatix.norsatix.R
import java.io.ByteArrayOutputStream

object AndroidUtils {

    @JvmStatic
    fun copyToClipboard(context: Context, contentText: CharSequence) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text is stored as a plain-text clip labelled "Copied" and replaces whatever primary
        // clip was there before.
        cm.setPrimaryClip(ClipData.newPlainText("Copied", contentText))

        // The copy_successfully toast is shown only on API 32 (S_V2) and below; Android 13 and
        // later display their own clipboard confirmation, so no toast is shown there.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            showToast(context, R.string.copy_successfully)
        }
    }

    @JvmStatic
    fun getPackageVersionCode(context: Context, packageName: String): Long {
        try {
            val pm = context.packageManager
            val packageInfo = PackageInfoHelper.getPackageInfoCompat(pm, packageName)

            // longVersionCode exists from API 28 (P); older devices only have the int versionCode,
            // which is widened to Long.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // -1 means the package was not found, so callers must treat it as absent rather than
            // as a real version code.
            return -1
        }
    }

    @JvmStatic
    fun getAppVersionCode(context: Context): Long {
        return getPackageVersionCode(context, context.packageName)
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String {
        val packageName = context.packageName

        try {
            val pm = context.packageManager
            // versionName can be null, so a null name and a missing package both give an empty
            // string.
            return PackageInfoHelper.getPackageInfoCompat(pm, packageName).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        }
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        try {
            val pm = context.packageManager
            // The returned info is discarded; only whether the lookup throws NameNotFoundException
            // decides the result.
            PackageInfoHelper.getPackageInfoCompat(pm, packageName)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    @JvmStatic
    fun createConfigurationTypeface(
        configuration: Configuration,
        baseTypeface: Typeface?,
    ): Typeface? {
        // fontWeightAdjustment exists from API 31; Int.MAX_VALUE marks it as undefined and 0 means
        // no change, and in those cases, or with a null base typeface, the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val fontWeightAdjustment = configuration.fontWeightAdjustment
            if (fontWeightAdjustment != Int.MAX_VALUE && fontWeightAdjustment != 0 &&
                baseTypeface != null
            ) {
                // The base weight plus the adjustment is passed with the bounds 1 and 1000 to
                // z3_2.e, and its result becomes the new weight; for example, a base of 400 with
                // an adjustment of 300 passes 700.
                val newWeight = z3_2.e(
                    baseTypeface.weight + configuration.fontWeightAdjustment,
                    1,
                    1000,
                )
                // The italic flag of the base typeface is kept, so only the weight differs from
                // the base.
                return Typeface.create(baseTypeface, newWeight, baseTypeface.isItalic)
            }
        }
        return null
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent()

        // Settings.EXTRA_APP_PACKAGE is used from API 26; older versions get the same action with
        // the "app_package" and "app_uid" string extras instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            @Suppress("DEPRECATION")
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            @Suppress("DEPRECATION")
            intent.putExtra("app_package", context.packageName)
            @Suppress("DEPRECATION")
            intent.putExtra("app_uid", context.applicationInfo.uid)

        }

        // No FLAG_ACTIVITY_NEW_TASK is set, so the context is expected to be an Activity.
        context.startActivity(intent)
    }

    @JvmStatic
    fun applyBlurToView(view: ImageView, bitmap: Bitmap) {
        // On API 31 and later the blur is applied at draw time by RenderEffect, leaving the
        // bitmap's pixels unchanged; on older versions the pixels themselves are blurred with
        // RenderScript and the blurred copy is shown.
        if (Build.VERSION.SDK_INT >= 31) {
            // The blur radius is 20 in both x and y, and MIRROR tiling reflects pixels at the
            // edges.
            val blurEffect = RenderEffect.createBlurEffect(20f, 20f, Shader.TileMode.MIRROR)
            view.setImageBitmap(bitmap)
            view.setRenderEffect(blurEffect)
        } else {
            val context = view.context

            val inputBitmap = Bitmap.createBitmap(bitmap)

            // The blur script works on U8_4 elements, which match ARGB_8888, so a bitmap in any
            // other config is first redrawn with filtering onto a new ARGB_8888 bitmap.
            val outputBitmap = if (inputBitmap.config != Bitmap.Config.ARGB_8888) {
                val newBitmap = Bitmap.createBitmap(
                    inputBitmap.width,
                    inputBitmap.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(newBitmap)
                val paint = Paint().apply {
                    isFilterBitmap = true
                }
                canvas.drawBitmap(inputBitmap, 0f, 0f, paint)
                newBitmap
            } else {
                inputBitmap
            }

            val renderScript = RenderScript.create(context)
            val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
                renderScript,
                Element.U8_4(renderScript)
            )

            val inputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap)
            // The output allocation takes the input's type, so it has the same size and element
            // layout.
            val outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)

            // ScriptIntrinsicBlur accepts radii only up to 25, so 20 keeps this path within that
            // limit and matches the RenderEffect radius.
            val blurRadius = 20f
            scriptIntrinsicBlur.setRadius(blurRadius)

            scriptIntrinsicBlur.setInput(inputAllocation)
            scriptIntrinsicBlur.forEach(outputAllocation)

            // The blurred pixels are copied back into outputBitmap before the RenderScript context
            // is destroyed, which releases the script and allocations made from it.
            outputAllocation.copyTo(outputBitmap)
            renderScript.destroy()

            view.setImageBitmap(outputBitmap)
        }
    }

    @JvmStatic
    fun showToast(context: Context, @StringRes stringId: Int) {
        val toast = Toast.makeText(context, stringId, Toast.LENGTH_SHORT)
        toast.show()
    }

    @JvmStatic
    fun showToastText(context: Context, text: String) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        toast.show()
    }

    @JvmStatic
    fun startActivityWithTransition(
        context: Context,
        intent: Intent,
        transitionName: String,
        view: View
    ) {
        // The shared-element name is set on the view before the options are built, so the
        // transition pairs it with the view that has the same transitionName in the started
        // activity.
        view.transitionName = transitionName
        // The cast throws ClassCastException when the context is not an Activity.
        val activity = context as Activity
        val options = ActivityOptions.makeSceneTransitionAnimation(
            activity,
            view,
            transitionName
        )
        activity.startActivity(intent, options.toBundle())
    }

    @JvmStatic
    fun encodeBitmapToBase64(bitmap: Bitmap): String {
        // PNG is lossless, so the quality value of 100 is ignored; Base64.DEFAULT inserts line
        // breaks into the encoded string.
        ByteArrayOutputStream().use { byteArrayOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }

    @JvmStatic
    fun loadScaledBitmap(mediaUri: Uri, targetSize: Int): Bitmap? {
        val mediaUriString = mediaUri.toString()

        // targetSize is passed as both the width and the height, and a null bitmap from the loader
        // is returned as null.
        val bitmap =
            ImageLoader.downloadBitmap(
                mediaUriString,
                targetSize,
                targetSize
            )
                ?: return null

        val mediaWidth = bitmap.width
        val mediaHeight = bitmap.height

        // -1 turns scaling off, and a bitmap whose sides are both below targetSize is returned as
        // is; the longer side is at least targetSize in every other case, so images are never
        // enlarged.
        if (targetSize == -1 || mediaWidth < targetSize && mediaHeight < targetSize) {
            return bitmap
        }

        // Scales the longer side down to targetSize, keeping the aspect ratio
        val targetWidth =
            if (mediaWidth > mediaHeight) {
                // For targetSize 500, a 1000x800 bitmap becomes 500x400 and an 800x1000 one
                // becomes 400x500; a 1000x1000 square takes the else branch here and the first
                // branch below, giving 500x500.
                targetSize
            } else {
                (targetSize.toFloat() / mediaHeight * mediaWidth).toInt()
            }
        val targetHeight =
            if (mediaHeight <= mediaWidth) {
                (targetSize.toFloat() / mediaWidth * mediaHeight).toInt()
            } else {
                targetSize
            }

        // Filtering is off, so the scaling uses nearest-neighbour sampling.
        return Bitmap.createScaledBitmap(
            bitmap,
            targetWidth,
            targetHeight,
            false
        )
    }

    @JvmStatic
    fun vibrateShort(context: Context) {
        // From API 31 the VibratorManager plays one 100 ms one-shot at default amplitude on all
        // vibrators in parallel; earlier versions use the single Vibrator service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            // The hasVibrator check makes the call do nothing on devices without vibration
            // hardware.
            if (vibratorManager.defaultVibrator.hasVibrator()) {
                val vibrationEffect = VibrationEffect.createOneShot(
                    100,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                val combinedVibration =
                    CombinedVibration.createParallel(vibrationEffect)
                vibratorManager.vibrate(combinedVibration)
            }

        } else {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                // VibrationEffect exists from API 26; older devices use the deprecated millisecond
                // overload for the same 100 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(
                            100,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    )
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(100)
                }
            }
        }
    }
}
