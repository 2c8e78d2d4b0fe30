/*
 * Routes an observed value into AccountDeletionNoticesFragment's views by kind: kind 0 casts it to
 * ResultBase for the state view. Any other kind casts it to a DeleteAccountInfo list and replaces
 * the adapter's data.
 */
package account.deletion

import app.fetch.ResultBase
import tw.com.norsatix.norsatix.data.user.DeleteAccountInfo

class AccountDeletionObserver(
    val fragment: AccountDeletionNoticesFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.getBinding().stateView.setViewState(value as ResultBase)
            }
            else -> {
                val items = value as List<DeleteAccountInfo>
                (fragment.getBinding().recyclerView.adapter as AccountDeletionNoticeAdapter).setNewData(items)
            }
        }
    }
}
