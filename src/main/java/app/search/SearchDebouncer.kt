package app.search

import app.search.ui.CouponPopupClickListener
import app.search.ui.CouponPopupView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Auto-dismiss of a shown coupon popup: after [timeMillis] a popup that is still showing closes
 * the way its close button does (close listener, then the popup hides and its scope ends).
 */
class SearchDebouncer(
    private val timeMillis: Long,
    private val view: CouponPopupView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeMillis)
        if (view.dismissing) {
            CouponPopupClickListener(view, 1).onClick(view)
        }
    }
}
