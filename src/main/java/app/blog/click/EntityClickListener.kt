/*
 * Routes a click on a category index row to a link. With caseId 0 the entity is treated as an item
 * section and its link is processed; with any other caseId it is treated as a footer section and
 * its text is opened as a URL.
 */
package app.blog.click

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter

class EntityClickListener(
    private val entity: CategoryIndexEntity,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseId) {
            0 -> LinkRouter.processLinkV2(
                v.context as FragmentActivity,
                (entity as CategoryItemSection).item.link,
                trackingItem = null
            )

            else -> LinkRouter.openUrl(
                v.context as FragmentActivity, (entity as CategoryFooterSection).text, true
            )
        }
    }
}
