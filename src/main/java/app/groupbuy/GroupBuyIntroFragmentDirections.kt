package app.groupbuy

import android.os.Bundle
import androidx.navigation.NavDirections
import tw.com.norsatix.norsatix.R

/** Navigation actions from the group buy intro destination. */
class GroupBuyIntroFragmentDirections private constructor() {
    private data class ActionGlobalDraftFragment(
        val groupBuyId: String,
        val metaTitle: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_draftFragment

        // The same keys GroupBuyTypeBPanelFragment reads its own arguments from.
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("key_group_buy_id", groupBuyId)
                putString("key_tab_title", metaTitle)
            }
    }

    companion object {
        fun actionGlobalDraftFragment(groupBuyId: String, metaTitle: String): NavDirections =
            ActionGlobalDraftFragment(groupBuyId, metaTitle)
    }
}
