@file:JvmName("ViewExtKt")

package tw.com.norsatix.norsatix.extension

import android.view.View
import android.view.ViewGroup
import text.TextUtil

fun View.show() {
    visibility = View.VISIBLE
}

// Hidden views take no space in the layout.
fun View.hide() {
    visibility = View.GONE
}

fun show(vararg views: View) {
    views.forEach { it.show() }
}

fun hide(vararg views: View) {
    views.forEach { it.hide() }
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.showView() = show()

fun View.hideView() = hide()

fun View.setSize(width: Int, height: Int) {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(width, height)).also {
        it.width = width
        it.height = height
    }
}

fun View.setViewSize(width: Int, height: Int) = setSize(width, height)

/** Changes only the start margin; the view's layout params must be margin params. */
fun View.setStartMargin(startMargin: Int) = app.util2.ViewUtils.setStartMargin(this, startMargin)

/** Changes only the top margin; the view's layout params must be margin params. */
fun View.setTopMargin(topMargin: Int) = app.util2.ViewUtils.setTopMargin(this, topMargin)

fun View.setLayoutHeight(height: Int) = app.util2.ViewUtils.setLayoutHeight(this, height)

/** The same padding, in pixels, on all four sides. */
fun View.applyPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

/** The same padding, in pixels, on the left and right; top and bottom stay. */
fun View.applyHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

/** The elevation in pixels, through ViewCompat so older platforms ignore it. */
fun View.setViewElevation(elevation: Int) {
    androidx.core.view.ViewCompat.setElevation(this, elevation.toFloat())
}

/** Shows text, or hides the view when text is null or empty. */
fun android.widget.TextView.setTextOrHide(text: CharSequence?) = TextUtil.setTextOrGone(this, text)
