@file:JvmName("ViewMarginExtKt")

package tw.com.norsatix.norsatix.extension

import android.view.View
import android.view.ViewGroup

/** The view's start margin in px; set as setStartMargin does. */
var View.startMargin: Int
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    set(value) = app.util2.ViewUtils.setStartMargin(this, value)

/** This many dp in px, as [dp]. */
val Int.toPx: Int
    get() = dp
