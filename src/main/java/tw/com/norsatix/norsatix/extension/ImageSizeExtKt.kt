@file:JvmName("ImageSizeExtKt")

package tw.com.norsatix.norsatix.extension

import android.content.Context
import app.layout.ColorStateUtil

/**
 * Width of one item (and so of its square image) when [columns] items share the screen width
 * less the start and end padding and the spacing between them.
 */
fun Context.calculateImageSize(paddingStart: Int, paddingEnd: Int, spacing: Int, columns: Int): Int =
    ColorStateUtil.calculateItemWidth(this, paddingStart, paddingEnd, spacing, columns.toFloat())
