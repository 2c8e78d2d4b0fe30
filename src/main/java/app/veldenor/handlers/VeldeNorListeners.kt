package app.veldenor.handlers

import app.actions.LinkRouter
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity

/**
 * Kinds 0 and 3 get a menu tab index and scroll to that tab's first row. Kind 1 opens a coupon's
 * link, kind 2 a deluxe item's link and kind 4 a see-more row's link. Kind 5 gets a toolbar menu
 * item id and answers whether it handled it: the page handles none itself.
 */
class VeldeNorListeners(private val activity: VeldeNorActivity, private val kind: Int) : wd.l<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0, 3 -> {
                val row = activity.viewModel.tabs.value?.getOrNull(p1 as Int)?.first
                if (row != null) activity.scrollToPosition(row)
            }
            1 -> LinkRouter.openUrl(activity, p1 as String)
            2 -> LinkRouter.openUrl(activity, (p1 as LinkV2).url)
            4 -> LinkRouter.openUrl(activity, (p1 as GroupBuySeeMoreItem).link.url)
            else -> return false
        }
        return Unit
    }
}
