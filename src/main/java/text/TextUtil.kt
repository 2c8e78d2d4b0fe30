package text

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Text and compound-drawable steps shared by the views. A text setter shows its view only while
 * the text is non-empty, so a null or empty text leaves the view gone.
 */
object TextUtil {

    @JvmStatic
    fun setTextOrGone(textView: TextView, text: CharSequence?) {
        textView.text = text
        textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setTextVisible(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setBadgeText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setNullableText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setTextOrHide(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setCaptionText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setCommentText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun setFormattedText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun applyText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    @JvmStatic
    fun bindText(textView: TextView, text: CharSequence?) = setTextOrGone(textView, text)

    /**
     * Puts the start and end drawables (0 for none) at their intrinsic size and clears top and
     * bottom. defaults is the compiled mask of the parameters a caller left out; the values
     * passed for them are already the defaults.
     */
    @JvmStatic
    fun setDrawables(
        textView: TextView,
        @DrawableRes start: Int = 0,
        @DrawableRes end: Int = 0,
        defaults: Int = 0
    ) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0)
    }

    @JvmStatic
    fun join(value: Int, prefix: String): String = prefix + value

    /**
     * The order list's own link, which the deep-link parser routes back to the order list:
     * "/member/order/" with path (or else the type's name in lower case) and the query.
     */
    @JvmStatic
    fun buildOrderPath(type: Enum<*>, path: String?, query: String?): String =
        "/member/order/" + (path ?: type.name.lowercase()) + (if (query.isNullOrEmpty()) "" else "?$query")
}
