@file:JvmName("TextViewHtmlExtKt")

package tw.com.norsatix.norsatix.extension

import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView
import k.b.a.a
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.view.HtmlTextView

/**
 * Shows the HTML text with its links underlined, bold and in the link colour, as HtmlTextView
 * does for plain TextViews.
 */
fun TextView.setHtmlText(text: String?) {
    val spanText = Html.fromHtml(text ?: "") as Spannable
    spanText.getSpans(0, spanText.length, URLSpan::class.java).forEach {
        val start = spanText.getSpanStart(it)
        val end = spanText.getSpanEnd(it)
        spanText.setSpan(HtmlTextView.LinkUnderlineSpan(true), start, end, 0)
        spanText.setSpan(ForegroundColorSpan(context.getColorCompat(R.color.blue_link_hint)), start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spanText)
}

/**
 * Makes the links of this TextView tappable. The listener gets the view and the link's url and
 * returns true when it has handled the tap; otherwise the link opens as usual.
 */
fun TextView.setOnUrlClickListener(listener: (TextView, String) -> Boolean) {
    a.i(this).m { textView, url -> listener(textView, url) }
}

/** Same as setOnUrlClickListener: the interceptor returns true when it has handled the link. */
fun TextView.setLinkInterceptor(interceptor: (TextView, String) -> Boolean) = setOnUrlClickListener(interceptor)
