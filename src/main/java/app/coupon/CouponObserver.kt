/*
 * Forwards values observed by CouponsActivity to its views, and kind decides how value is cast. A
 * ResultBase sets the page state, and a ListUpdate goes to the recycler view's CouponItemAdapter.
 * Any other kind opens a one-shot link.
 */
package app.coupon

import app.actions.LinkRouter
import app.queue.OneShotValue
import app.fetch.ResultBase
import listupdate.ListUpdate
import tw.com.norsatix.norsatix.mycoupon.CouponItemAdapter
import tw.com.norsatix.norsatix.mycoupon.CouponsActivity

class CouponObserver(
    private val activity: CouponsActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as ResultBase
                val binding = activity.binding;
                binding.pageStateView.setViewState(it);
            }
            1 -> {
                val it = value as ListUpdate;
                val binding = activity.binding;
                (binding.recyclerView.getAdapter() as CouponItemAdapter).submitData(it);
            }
            else -> {
                val linkOnce = value as OneShotValue<String>?;
                // A null event, or a null from take, opens nothing.
                val link = linkOnce?.take()
                if (link != null) {
                    LinkRouter.openUrl(activity, link)
                }
            }
        }
    }
}
