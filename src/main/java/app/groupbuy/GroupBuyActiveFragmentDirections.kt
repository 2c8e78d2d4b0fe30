/*
 * Builds the NavDirections for the global draft action from the active group buy page. The
 * companion function wraps the group buy id, tab title and optional tracking item, and a fresh
 * Bundle is built from them each time arguments is read.
 */
package app.groupbuy

import android.os.Bundle
import androidx.navigation.NavDirections
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.R

/** Navigation actions from the active group buy destination. */
class GroupBuyActiveFragmentDirections private constructor() {
    private data class ActionGlobalDraftFragment2(
        val groupBuyId: String,
        val metaTitle: String,
        val trackingItem: TrackingItem2?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_draftFragment2

        // The same keys GroupBuyTypeBPanelFragment reads its own arguments from.
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("key_group_buy_id", groupBuyId)
                putString("key_tab_title", metaTitle)
                // A null tracking item is still written under its key, so the destination finds
                // the key present and holding null.
                putParcelable("key_algolia_tracking_item", trackingItem)
            }
    }

    companion object {
        fun actionGlobalDraftFragment2(
            groupBuyId: String,
            metaTitle: String,
            trackingItem: TrackingItem2?,
        ): NavDirections = ActionGlobalDraftFragment2(groupBuyId, metaTitle, trackingItem)
    }
}
