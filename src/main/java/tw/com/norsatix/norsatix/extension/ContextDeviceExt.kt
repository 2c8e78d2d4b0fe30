@file:JvmName("ContextDeviceExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context
import androidx.annotation.ColorRes
import app.android.AndroidUtils

/** Same as getColorCompat. */
fun Context.getCompatColor(@ColorRes colorRes: Int): Int = getColorCompat(colorRes)

/** A short vibration as tap feedback; nothing on devices without a vibrator. */
fun Context.vibrate() = AndroidUtils.vibrateShort(this)
