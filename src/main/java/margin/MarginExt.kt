package margin

import android.view.View
import app.util2.ViewUtils

/**
 * Sets the margins that are given, in pixels; a side left out keeps its current margin (the flags
 * of [ViewUtils.setMarginsWithFlags]: 1 start, 2 top, 4 end, 8 bottom).
 */
fun View.setMarginsWithFlags(startPx: Int? = null, topPx: Int? = null, endPx: Int? = null, bottomPx: Int? = null) =
    ViewUtils.setMarginsWithFlags(
        this,
        startPx ?: 0,
        topPx ?: 0,
        endPx ?: 0,
        bottomPx ?: 0,
        (if (startPx == null) 1 else 0) or (if (topPx == null) 2 else 0) or
            (if (endPx == null) 4 else 0) or (if (bottomPx == null) 8 else 0)
    )
