@file:JvmName("DisplayExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context

/**
 * The screen's density factor: 1 for mdpi, 2 for xhdpi, 3 for xxhdpi.
 */
fun Context.screenDensity(): Float = resources.displayMetrics.density
