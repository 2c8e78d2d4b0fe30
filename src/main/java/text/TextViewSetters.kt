package text

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Shows [text], or hides the view when it is null or empty. */
fun TextView.setTextSafe(text: CharSequence?) = TextUtil.setTextOrGone(this, text)

/** Puts the start and end drawables (0 for none), each [size] pixels square. */
fun TextView.setIconDrawable(@DrawableRes start: Int, @DrawableRes end: Int, size: Int) {
    val startDrawable = if (start != 0) context.getDrawable(start)?.apply { setBounds(0, 0, size, size) } else null
    val endDrawable = if (end != 0) context.getDrawable(end)?.apply { setBounds(0, 0, size, size) } else null
    setCompoundDrawablesRelative(startDrawable, null, endDrawable, null)
}
