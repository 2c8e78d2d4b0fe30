package tracking

import android.os.Bundle
import analytics.FirebaseTracker
import com.google.firebase.analytics.FirebaseAnalytics
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView

/**
 * Impression reports of the mall's sections, sent as Firebase item-list views.
 */
object InsightReportLogger {

    /** The flash-sale card was shown with its products; nothing is sent before its data is set. */
    @JvmStatic
    fun flashSale(view: ShoppingMallBranchFlashSaleView) {
        val data = view.data ?: return
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "flash_sale_section")
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, data.seeMoreUrl)
        FirebaseTracker.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params)
    }
}
