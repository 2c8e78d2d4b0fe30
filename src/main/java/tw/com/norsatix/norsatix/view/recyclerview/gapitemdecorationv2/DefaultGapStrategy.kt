package tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2

import android.view.Gravity

/**
 * Which part of a gap is painted. A width or height of -1 fills the gap that way; otherwise a
 * segment of that size is placed by gravity, e.g. a 1px gap under an item with width 300 and
 * CENTER paints a centred 300px line.
 */
class DefaultGapStrategy @JvmOverloads constructor(
    val width: Int = -1,
    val height: Int = -1,
    val gravity: Int = Gravity.CENTER,
)
