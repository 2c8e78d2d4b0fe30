/*
 * Styles a text label that announces a closed group buy: white 18sp text, centred on a translucent
 * black background.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView as w
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.getColorCompat

/**
 * View represents "group buy closed".
 */
class GroupBuyClosedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
		w(context, attrs, defStyleAttr) {

	init {
		setText(R.string.group_buy_closed_view)
		setTextColor(getColorCompat(context, R.color.white))
		textSize = 18f
		setBackgroundResource(R.color.translucent_black_background)
		// Uses the same 16dp value for the left, top, right and bottom padding.
		16.dp.run { setPadding(this, this, this, this) }
		gravity = Gravity.CENTER
	}
}
