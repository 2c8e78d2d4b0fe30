/*
 * Shows an inflated error layout and passes taps on its retry button to a lambda that the caller
 * supplies. The view itself has a do-nothing click listener, so taps on its background are
 * consumed here and do not reach views underneath.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.extension.inflate

/**
 * Customized error and retry view.
 */
class ErrorRetryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: FrameLayout(context, attrs, defStyleAttr) {

  init {
    addView(inflate(context, R.layout.error_retry_layout))
	  setOnClickListener(ErrorRetryNoOpClickListener)
  }

  /**
   * Looks up the button inside the layout inflated in init, so it works right after construction.
   * Each call replaces the previous retry action.
   */
  fun setOnRetryClickListener(onClickListener : () -> Unit) {
    findViewById<TextView>(ViewIds.retry_button).setOnClickListener(ErrorRetryClickListener(onClickListener))
  }

  private class ErrorRetryClickListener(
      private val onClickListener: () -> Unit) : OnClickListener {
    override fun onClick(v: View?) {
      onClickListener.invoke()
    }
  }

  private object ErrorRetryNoOpClickListener : OnClickListener {
    override fun onClick(v: View?) {
      // No operation, just for blocking click events for prevent from passing to other views.
    }
  }

}
