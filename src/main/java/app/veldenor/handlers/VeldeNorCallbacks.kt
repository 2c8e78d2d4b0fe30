package app.veldenor.handlers

import app.actions.LinkRouter
import app.groupbuy6.GroupBuyInfo
import app.productcard2.EssayProduct
import tw.com.norsatix.norsatix.veldenor.VeldeNorActivity

/**
 * Clicks on a card in a campaign floor: kind 0 opens a product's link, kind 1 a group buy's link.
 * The second value (the floor's highlight flag or filter text) does not change the destination.
 */
class VeldeNorCallbacks(private val activity: VeldeNorActivity, private val kind: Int) : wd.p_2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> LinkRouter.openUrl(activity, (p1 as EssayProduct).link.url)
            else -> LinkRouter.openUrl(activity, (p1 as GroupBuyInfo).link.url)
        }
    }
}
