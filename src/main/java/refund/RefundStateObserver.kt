/*
 * Reacts to values for the refund-state screen in one of six ways chosen by the mode. Mode 1
 * rebuilds the item rows from the selected items, publishes them as a SET update through
 * refundState and keeps those items in pendingItems, while mode 3 hands list updates to the
 * adapter. Mode 0 passes refund reasons to the adapter, and mode 2 mirrors a load state onto the
 * state view and the submit button. Mode 4 and the default each consume a one-shot event, either
 * to show a contact dialog or to post to the OrderViewModel's shippingLiveData.
 */
package refund

import app.search2.RequestUtils.showLoading
import app.fetch.LoadingState
import app.fetch.ResultBase
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import app.events.BundleFactory.postEvent
import app.order2.OrderViewModel
import app.queue.OneShotValue
import app.refund.ShippingOrderRefundApplyInfo
import app.refund.ShippingOrderRefundApplySelectItem
import app.ui.resend.ContactLineToRefundDialog
import tw.com.norsatix.norsatix.refund.RefundFillStateAdapter

class RefundStateObserver(private val fragment: RefundFillStateFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val it = p0 as ShippingOrderRefundApplyInfo
                fragment.binding.recyclerView.adapter
                    .let { adapter ->
                        (adapter as RefundFillStateAdapter).refundReasonList = it.refundReasons
                    }
            }

            1 -> {
                val it = p0 as List<ShippingOrderRefundApplySelectItem>
                with(fragment.getRefundViewModel()) {
                    refundInputHandler.bitmapPool.resetReplayCache()
                    // Rows start with one section header, then one row per item: an e-ticket row
                    // when isETicket is true, otherwise a normal product row.
                    items = arrayListOf<Any>(RefundLabelItem(RefundItemKind.SECTION_HEADER)).apply {
                        it.forEach { order ->
                            if (order.isETicket) add(RefundETicketItem(order))
                            else add(RefundNormalProductItem(order))
                        }
                    }

                    (refundState.value as androidx.lifecycle.i0_2<Any>).k(ListUpdate(ListUpdateOperation.SET, items))
                    // pendingItems receives the raw selection, not the built rows.
                    pendingItems = it
                }
            }

            2 -> {
                val it = p0 as ResultBase
                fragment.binding.stateView.setViewState(it)
                // Submit stays disabled while the state is a LoadingState.
                fragment.binding.nextStepButton.isEnabled = it !is LoadingState
            }

            3 -> {
                val it = p0 as ListUpdate
                fragment.binding.recyclerView.adapter
                    .let { adapter ->
                        (adapter as RefundFillStateAdapter).submitData(it)
                    }
            }

            4 -> {
                // The taken value must be a String and is handed to the contact dialog; a null
                // event or a null take() shows nothing.
                val event = p0 as OneShotValue<*>?
                event?.take()?.let { order ->
                    val popupView = ContactLineToRefundDialog(fragment.requireContext(), order as String)
                    fragment.Z().showLoading(popupView)
                }
            }

            else -> {
                // The taken value itself is unused, and only Unit is posted.
                val event = p0 as OneShotValue<*>?
                event?.take()?.let {
                    val mainViewModel = fragment.stateViewModel.value as OrderViewModel
                    postEvent(Unit, mainViewModel.shippingLiveData)
                }
            }
        }
    }
}
