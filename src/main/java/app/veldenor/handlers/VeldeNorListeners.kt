package app.veldenor.handlers

import app.actions.LinkRouter
import app.actions.ShareManager
import app.actions.ShareType
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity

/**
 * Kinds 0 and 3 get a menu tab's item id, its floor's first row, and scroll to that row. Kind 1 opens a coupon's
 * link, kind 2 a deluxe item's link and kind 4 a see-more row's link. Kind 5 gets a toolbar menu
 * item id and answers whether it handled it: the page handles share itself.
 */
class VeldeNorListeners(private val activity: VeldeNorActivity, private val kind: Int) : wd.l<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0, 3 -> activity.scrollToPosition(p1 as Int)
            1 -> LinkRouter.openUrl(activity, p1 as String)
            2 -> LinkRouter.openUrl(activity, (p1 as LinkV2).url)
            4 -> LinkRouter.openUrl(activity, (p1 as GroupBuySeeMoreItem).link.url)
            // Share posts the event's link to the page's share event; other items are left to the toolbar.
            else -> {
                if (p1 != R.id.menu_share) return false
                activity.viewModel.shareEvent.value = OneShotValue(ShareManager.buildShareMessage(ShareType.EVENT_2,
                    ShareManager.buildShareLink(ShareType.EVENT_2, activity.eventId)))
                return true
            }
        }
        return Unit
    }
}
