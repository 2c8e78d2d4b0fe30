/*
 * Reacts to values for the refund product-selection screen in one of three ways chosen by the
 * mode. Mode 0 turns the apply info into rows on the RefundListViewModel and publishes them as a
 * SET update on headerState. Mode 1 passes such updates to the adapter. Any other mode consumes a
 * one-shot selection, stores it on the OrderViewModel and posts to that view model's
 * refundLiveData.
 */
package refund

import androidx.lifecycle.MutableLiveData
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import app.events.BundleFactory.postEvent
import app.order2.OrderViewModel
import app.order2.RefundListViewModel
import app.queue.OneShotValue
import app.refund.ShippingOrderRefundApplyInfo
import app.refund.ShippingOrderRefundApplySelectItem
import tw.com.norsatix.norsatix.refund.RefundSelectProductAdapter

class RefundSelectObserver(private val fragment: RefundSelectProductFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (mode) {
            0 -> {
                val it = p0 as ShippingOrderRefundApplyInfo
                with(fragment.productViewModel.value as RefundListViewModel) {
                    rows = arrayListOf<Any>().apply {
                        // The e-ticket direction row is added once, at the top, and only if some
                        // order item is an e-ticket.
                        if (it.orderItems.any { order -> (order as ShippingOrderRefundApplySelectItem).isETicket })
                            add(RefundSimpleItem(RefundItemType.E_TICKET_DIRECTION))

                        add(RefundSimpleItem(RefundItemType.SECTION_HEADER))

                        // Each order item is cast to ShippingOrderRefundApplySelectItem, so an
                        // item of another type throws.
                        val modifiedList = it.orderItems.map { order -> RefundProductItem2(order as ShippingOrderRefundApplySelectItem) }
                        addAll(modifiedList)
                    }

                    (headerState.value as MutableLiveData<Any>).value = ListUpdate(ListUpdateOperation.SET, rows)
                }
            }

            1 -> {
                val it = p0 as ListUpdate
                fragment.binding.recyclerView.adapter.let { adapter ->
                    (adapter as RefundSelectProductAdapter).submitData(it)
                }
            }

            else -> {
                // When the event is null or take() yields null, nothing is stored or posted.
                val event = p0 as OneShotValue<*>?
                event?.take()?.let { order ->
                    val selected = order as List<ShippingOrderRefundApplySelectItem>
                    val mainViewModel = fragment.stateViewModel.value as OrderViewModel
                    mainViewModel.checkoutLiveData.value = selected
                    postEvent(Unit, mainViewModel.refundLiveData)
                }
            }
        }
    }
}
