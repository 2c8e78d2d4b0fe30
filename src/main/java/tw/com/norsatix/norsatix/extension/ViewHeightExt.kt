@file:JvmName("ViewHeightExtKt")

package tw.com.norsatix.norsatix.extension

import android.view.View
import android.view.ViewGroup

/** Changes only the height of the view's layout params, creating wrap-width ones if it has none. */
fun View.setHeight(height: Int) {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)).also {
        it.height = height
    }
}
