@file:JvmName("DimensionExtKt")

package tw.com.norsatix.norsatix.extension

import dimension.DimensionUtils

// dp values in pixels of the current display, through the app's one conversion in
// dimension.DimensionUtils.

val Int.dp: Int
    get() = DimensionUtils.dpToPx(this)

val Int.dp2px: Int
    get() = DimensionUtils.dpToPx(this)

val Int.px: Int
    get() = DimensionUtils.dpToPx(this)

fun px(dp: Int): Int = DimensionUtils.dpToPx(dp)

fun dp(value: Int): Int = DimensionUtils.dpToPx(value)

@JvmName("dpOf")
fun Int.dp(): Int = DimensionUtils.dpToPx(this)

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)

fun Float.dpToPx(): Float = DimensionUtils.dpToPx(this)

fun Int.dpToPxFloat(): Float = DimensionUtils.dpToPx(this.toFloat())

@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = DimensionUtils.dpToPx(dp)
