package filter

import android.view.View
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView

/**
 * The two buttons of a MarketFilterOptionsView: kind 0 clears the chosen options, any other kind
 * confirms them to the view's listener.
 */
class ClearConfirmListener(
    private val view: MarketFilterOptionsView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> view.resetItemSelection()
            else -> view.confirmSelection()
        }
    }
}
