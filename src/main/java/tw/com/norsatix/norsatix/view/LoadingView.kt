package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.dp

/**
 * Customized loading view showing a large progress bar in its center.
 * It consumes click events so that they don't reach the views behind it.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
	: LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * The bar takes none of this view's XML attributes, and the bar is a fixed 50dp square.
	 */
	private val progressBar : ProgressBar = ProgressBar(
			context,
			null,
			android.R.attr.progressBarStyleLarge).apply {
		id = View.generateViewId()
		layoutParams = LinearLayout.LayoutParams(50.dp, 50.dp)
	}

	init {
		gravity = Gravity.CENTER
		addView(progressBar)

		context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background)).apply {
			val resId = this.getResourceId(0, 0)
			this.recycle()

			if (resId == 0) {
				setBackgroundResource(R.color.white)
			}
		}

		// Clicks are consumed here so they never reach the views under the loading screen.
		setOnClickListener(LoadingViewNoOpClickListener)
	}

	override fun setVisibility(visibility: Int) {
		super.setVisibility(visibility)
		// This keeps the progress bar's own visibility in step with the container's.
		progressBar.visibility = visibility
	}

	private object LoadingViewNoOpClickListener : OnClickListener {
		override fun onClick(v: View?) {
			// No operation, just for blocking click events for prevent from passing to other views.
		}
	}

}
