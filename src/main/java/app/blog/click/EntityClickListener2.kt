package app.blog.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter

/**
 * Click on a curation grid entry. caseId 0 routes the card item's product link. Any other value
 * opens the footer's text as a URL.
 */
class EntityClickListener2(
    private val entity: CategoryGridEntity,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> LinkRouter.processLinkV2(
                v.context as FragmentActivity,
                (entity as CategoryGridItem).product.link,
                trackingItem = null
            )

            else -> LinkRouter.openUrl(
                v.context as FragmentActivity, (entity as CategoryGridFooter).text, true
            )
        }
    }
}
