/*
 * Renders HTML from a styled attribute into this TextView and restyles its links. Each URLSpan
 * keeps its own span and also gets a BoldUnderlineSpan and a link-hint foreground colour over the
 * same range. With no attribute or an empty string, the text is left unchanged.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import resource.ColorResolver
import tw.com.norsatix.norsatix.R
import app.search2.BoldUnderlineSpan
import app.search2.ThemeAttrIds

class HtmlTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        val a = context.obtainStyledAttributes(attrs, ThemeAttrIds.htmlTextView)
        // Index 0 of ThemeAttrIds.htmlTextView; this is null when the attribute is not set.
        val html = a.getString(0)
        if (!html.isNullOrEmpty()) {
            // The cast assumes HtmlCompat returns a Spannable.
            val SpannableText = HtmlCompat.fromHtml(html, 0) as Spannable
            // Only ranges covered by a URLSpan are restyled; all other formatting from fromHtml
            // stays as parsed.
            for (span in SpannableText.getSpans(0, SpannableText.length, URLSpan::class.java)) {
                SpannableText.setSpan(
                    BoldUnderlineSpan(),
                    SpannableText.getSpanStart(span),
                    SpannableText.getSpanEnd(span),
                    0
                )
                SpannableText.setSpan(
                    ForegroundColorSpan(
                        ColorResolver.getColorCompat(context, R.color.blue_link_hint)
                    ),
                    SpannableText.getSpanStart(span),
                    SpannableText.getSpanEnd(span),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = SpannableText
        }

        // Reached on both paths, after the only read.
        a.recycle()
    }
}
