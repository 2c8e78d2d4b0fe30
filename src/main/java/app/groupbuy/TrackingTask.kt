package app.groupbuy

import analytics2.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity

/**
 * The group-buy page's tracking job, launched when the group buy has loaded (kind 0, the only one
 * called): sends "View Groupbuy" with the group buy's tracking categories and whether it is open.
 * Nothing is sent while the page holds no group buy.
 */
class TrackingTask(
    private val activity: GroupbuyInfoTypeBActivity,
    private val isActive: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prods = activity.groupProds ?: return
        val category = prods.category
        val properties = mapOf(
            "groupbuy_id" to activity.groupBuyId,
            "L0" to category.branches,
            "L1" to category.mainCategoryList,
            "L2" to category.subCategoryList,
            "groupbuyEvent" to category.groupEvent,
            "age" to category.age,
            "hasAddToCartFunction" to false,
            "isOpenGroup" to isActive,
        )
        AnalyticsTracker.amplitudeTarget?.trackPageEvent("\$groupbuy-v2/", "View Groupbuy", properties)
    }
}
