/*
 * Renders an HTML string as styled text and restyles each link span. It can take its first HTML
 * from the first attribute of its XML styleable. Init and setHtmlText share one path, so text set
 * in XML gets the default underline and link colour.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView as w
import k.b.a.a
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.RippleStyleable
import tw.com.norsatix.norsatix.extension.getColorCompat

/**
 * Customized HTML TextView.
 */
class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
		w(context, attrs, defStyleAttr) {

	init {
		val a = context.obtainStyledAttributes(attrs, RippleStyleable.HtmlTextView)
		// Null or empty attribute values are skipped, which leaves the view's existing text in
		// place.
		a.getString(0).let {
			if (!it.isNullOrEmpty()) {
				setHtmlText(it)
			}
		}
		a.recycle()
	}

	fun setHtmlText(
			text: String?,
			underline: Boolean = true,
			color: Int = R.color.blue_link_hint
	) {
		val spanText = Html.fromHtml(text) as Spannable

		// Each URLSpan keeps its range; the two added spans only change how that range is drawn.
		spanText.getSpans(0, spanText.length, URLSpan::class.java).forEach {
			spanText.setSpan(LinkUnderlineSpan(underline), spanText.getSpanStart(it),
					spanText.getSpanEnd(it), 0)
			spanText.setSpan(ForegroundColorSpan(getColorCompat(this.context, color)),
					spanText.getSpanStart(it), spanText.getSpanEnd(it),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		super.setText(spanText)
	}

	fun setOnLinkClickListener(listener: a.d?) {
		a.i(this).apply {
			m(listener)
		}
	}

	class LinkUnderlineSpan(private val underline: Boolean) : UnderlineSpan() {
		override fun updateDrawState(tp: TextPaint) {
			// Fake bold is applied to every link, even when underline is false.
			tp.isUnderlineText = underline
			tp.isFakeBoldText = true
		}
	}

}
