package app.refund2

import app.refund.ShippingOrderRefundApplySelectItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import refund.FieldRule
import refund.LabeledFlag
import kotlin.coroutines.Continuation

/**
 * The two collectors a refund item view starts for its item, by kind, on the refund form's shared
 * input flow (refundInputHandler.bitmapPool): kind 0 takes the item's check results (FieldRule)
 * and kind 1 whether its comment is required (LabeledFlag). Each hands its values to the
 * ErrorTextUpdater of the same kind. Values of other items are skipped.
 */
class RefundItemStateCollector(
    private val view: RefundItemView,
    private val item: ShippingOrderRefundApplySelectItem,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val inputs = view.getRefundInputHandler().bitmapPool as Flow<Any?>
        if (kind == 0) {
            inputs.filter { it is FieldRule && it.text == item.orderItemId }
                .collect(ErrorTextUpdater(view, 0))
        } else {
            inputs.filter { it is LabeledFlag && it.label == item.orderItemId }
                .collect(ErrorTextUpdater(view, 1))
        }
        return Unit
    }
}
