/*
 * Looks up the panel dialog's views from the inflated root when the holder is constructed and
 * keeps them in fields, so handlers do not search the view tree on each use. The lookups run once
 * each, in declaration order.
 */
package app.groupbuy

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.EcCountdownView

/**
 * Views of group_buy_type_b_panel_dialog that [GroupBuyTypeBPanelFragment] and its helpers
 * (GroupBuyPanelAction, ScrollToSelectedListener, ClickDispatcher) read, looked up once.
 */
class PanelViewHolder(val root: View) {
    /**
     * Each field is declared non-null, so a layout missing any of these ids makes construction
     * fail with an exception.
     */
    val countdownView: EcCountdownView = root.findViewById(R.id.countDownView)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    val tabScrollView: HorizontalScrollView = root.findViewById(R.id.groupScrollView)
    val tabLayout: LinearLayout = root.findViewById(R.id.groupContainer)
    val closeView: View = root.findViewById(R.id.closeButton)
    val actionText: TextView = root.findViewById(R.id.actionText)
    val actionLayout: View = root.findViewById(R.id.actionLayout)
    val headerImageView: ImageView = root.findViewById(R.id.headerImage)
    val productPriceText: TextView = root.findViewById(R.id.productPriceText)
    val productNameText: TextView = root.findViewById(R.id.productNameText)
    val productIdText: TextView = root.findViewById(R.id.productIdText)
    val pagePathText: TextView = root.findViewById(R.id.pagePathText)
    val bottomTextView: TextView = root.findViewById(R.id.bottomTextView)

    // GroupBuyPanelAction reads the tag strip and the list under these names.
    val tagContainer: LinearLayout get() = tabLayout
    /**
     * These aliases return the very same view objects as tabLayout, tabScrollView and
     * recyclerView, so a change made under either name shows under both.
     */
    val tagScrollView: HorizontalScrollView get() = tabScrollView
    val productList: RecyclerView get() = recyclerView
}
