/*
 * Handles a tap on a ProdPromotionView item by first notifying the view's optional item listener
 * with the item and its position, then opening the item's link in the activity that hosts parent.
 * The link is cast to LinkV2; a null link leaves the url null, which is still passed to
 * LinkRouter.openUrl.
 */
package app.checkout.paymentshipping

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.link.Destination
import app.actions.LinkRouter
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.ec.market.view.ProdPromotionView

class PromotionClickListener(
    val view: ProdPromotionView,
    val item: HighlightedNameData,
    val position: Int,
    val parent: ViewGroup
) : View.OnClickListener {
    override fun onClick(view: View) {
        val itemClickListener = this.view.itemClickListener
        itemClickListener?.invoke(this.item, this.position)
        val activity: FragmentActivity = this.parent.getContext() as FragmentActivity
        val link: Destination? = item.link
        val linkV2: LinkV2? = link as LinkV2?
        var linkV25: String? = null
        linkV25 = linkV2?.url
        LinkRouter.openUrl(activity, linkV25, true)
    }
}
