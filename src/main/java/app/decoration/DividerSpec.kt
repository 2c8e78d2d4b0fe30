package app.decoration

import androidx.annotation.ColorRes

/** The gap below a row: its height in pixels and its colour. The last value is the caller's defaults mask. */
class DividerSpec(val height: Int, @ColorRes val colorRes: Int, val mask: Int = 0)
