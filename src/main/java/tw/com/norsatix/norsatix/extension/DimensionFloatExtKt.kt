@file:JvmName("DimensionFloatExtKt")

package tw.com.norsatix.norsatix.extension

import dimension.DimensionUtils

/** A dp length in pixels of the current display, kept as a Float (corner radii and the like). */
val Float.dpFloat: Float
    get() = DimensionUtils.dpToPx(this)
