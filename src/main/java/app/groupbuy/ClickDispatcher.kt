/*
 * Dispatches a view click to one of four handlers picked by clickKind, each using the stored
 * position and a target cast to the type that kind expects. Kind 0 expands a bottom sheet and
 * scrolls a panel's tab list, kind 1 opens a gallery item and logs it, kind 2 passes the position
 * to an adapter's callback, and any other kind moves an action sheet's selection. A target of the
 * wrong type throws ClassCastException.
 */
package app.groupbuy

import app.callback.DispatchLambda
import app.groupbuy5.GroupBuyActionSheet
import analytics2.AnalyticsTracker
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.checkout.paymentshipping.ProdDetailAdapter
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCoverView

class ClickDispatcher(val position: Int, val clickKind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = this.position
        val target = this.target
        when (clickKind) {
            0 -> {
                target as GroupBuyTypeBPanelFragment
                val pos = position
                val rootView = target.viewHolder.root as View
                val parent = rootView.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                // 3 equals BottomSheetBehavior.STATE_EXPANDED, so a sheet in any other state is
                // expanded before the tab changes.
                if (behavior.state != 3) {
                    behavior.state = 3
                }
                // The second argument is 0 when moving to a higher index and 1 otherwise: going
                // from 2 to 5 passes 0, while 5 to 2 or 5 to 5 passes 1.
                target.updateSelectedTab(pos, if (pos > target.selectedIndex) 0 else 1)
                val recyclerTab = target.viewHolder.recyclerView as RecyclerView
                val ad = recyclerTab.adapter
                val findItemPosition = (ad as GroupBuyTypeBPanelNewAdapter).findItemPosition(pos)
                // A result of -1 means the adapter found no row for this position, so no scroll
                // happens.
                if (findItemPosition != -1) {
                    recyclerTab.smoothScrollToPosition(findItemPosition)
                }
            }
            1 -> {
                val callBack = (target as GroupbuyBCoverView).getCallBack()
                if (callBack != null) {
                    // A null view throws NullPointerException here, but only when a callback is
                    // set.
                    v!!
                    val pos = position
                    val activity = callBack
                    activity.openGalleryItem(pos, v, true)
                    AnalyticsTracker.logPhotoGalleryClick(activity.groupBuyId)
                }
            }
            2 -> {
                val prodAdapter = target as ProdDetailAdapter
                val expandableBehavior = prodAdapter.details as DispatchLambda?
                if (expandableBehavior != null) {
                    expandableBehavior.invoke(position)
                }
            }
            else -> {
                target as GroupBuyActionSheet
                val pos = position
                // The previous index is read before it is overwritten, so refreshOptionView
                // receives the old index after selectedIndex already holds the new one.
                val oldPosition = target.selectedIndex
                target.selectedIndex = pos
                target.refreshOptionView(oldPosition)
                target.bindProductState()
            }
        }
    }
}
