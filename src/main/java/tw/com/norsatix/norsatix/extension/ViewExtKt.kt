@file:JvmName("ViewExtKt")

package tw.com.norsatix.norsatix.extension

import android.view.View
import android.view.ViewGroup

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
