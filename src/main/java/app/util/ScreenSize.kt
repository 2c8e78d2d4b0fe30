package app.util

import android.content.Context
import tw.com.norsatix.norsatix.extension.getScreenWidth

/** The screen width in pixels, as the panel's tab-centring code reads it. */
fun Context.screenWidth(): Int = getScreenWidth()
