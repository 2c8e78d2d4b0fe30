package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import tw.com.norsatix.norsatix.R.id as ViewIds

/**
 * Customized TabView.
 */
class CustomerTabView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	/**
	 * Hide the badge of the tab view.
	 */
	fun hideBadge() {
		// INVISIBLE rather than GONE keeps the badge's space, so the tab does not shift when the
		// badge hides.
		findViewById<RelativeLayout>(ViewIds.wrapper_notification_badge_of_custom_tab).visibility = View.INVISIBLE
	}

  /**
   * Show the badge of the tab view.
   * @param number The number which will be show in the tab.
   */
  fun showBadge(number: Int) {
	  findViewById<RelativeLayout>(ViewIds.wrapper_notification_badge_of_custom_tab).visibility = View.VISIBLE
		findViewById<TextView>(ViewIds.badge_count_of_notification_of_custom_tab).text = number.toString();
		// The new count can change the badge width (e.g. 9 to 10), so layout is requested again.
		requestLayout()
  }

}
