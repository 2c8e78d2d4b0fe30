package mallfilter

import android.widget.TextView
import androidx.lifecycle.t_2
import app.util2.ViewUtils

/**
 * The "write your baby's birthday" button of a branch's group-buy floor: it shows only while the
 * member has no baby recorded, and a tap runs the given listener. position and title say which
 * floor the button belongs to.
 */
class MallFilterState(
    val lifecycleOwner: t_2?,
    val button: TextView,
    val onClick: () -> Unit,
) {
    var position: Int = 0
    var title: String? = null

    fun update(show: Boolean) {
        if (show) {
            ViewUtils.makeVisible(button)
            button.setOnClickListener { onClick() }
        } else {
            ViewUtils.makeGone(button)
            button.setOnClickListener(null)
        }
    }
}
