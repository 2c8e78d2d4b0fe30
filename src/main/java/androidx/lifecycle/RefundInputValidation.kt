package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import refund.FieldConfig
import refund.RefundFieldErrorCollector
import tw.com.norsatix.norsatix.refund.RefundFillUserInfoAdapter
import tw.com.norsatix.norsatix.ui.NorsaTixTextInputLayout
import kotlin.coroutines.Continuation

/**
 * The refund form's user-info check: every FieldConfig that the submit posts on the form's shared
 * input flow (refundInputHandler.bitmapPool) is shown on the five input layouts, in the order the
 * adapter gives them, by RefundFieldErrorCollector.
 */
class RefundInputValidation(
    private val adapter: RefundFillUserInfoAdapter,
    private val refundCustomerLayout: NorsaTixTextInputLayout,
    private val phoneLayout: NorsaTixTextInputLayout,
    private val addressLayout: NorsaTixTextInputLayout,
    private val bankLayout: NorsaTixTextInputLayout,
    private val bankAccountLayout: NorsaTixTextInputLayout,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val inputs = adapter.refundInputHandler.bitmapPool as Flow<Any?>
        inputs.filterIsInstance<FieldConfig>().collect(
            RefundFieldErrorCollector(
                refundCustomerLayout, phoneLayout, addressLayout, bankLayout, bankAccountLayout, adapter
            )
        )
        return Unit
    }
}
