/*
 * Keeps an in-memory set of payment ids so that each payment id is saved at most once through
 * SavePaymentRecordUseCase. loadPaymentIds fills the shared set from stored records in a
 * background IO job. recordPayment checks and marks the id on the calling thread, then saves in
 * the background. Ids from storage are known only after the load job finishes, so a recordPayment
 * call made before then checks only what the shared set already holds.
 */
package tw.com.norsatix.norsatix.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import payment.PaymentRecordInput
import tw.com.norsatix.norsatix.analytics.usecase.LoadPaymentRecordsUseCase
import tw.com.norsatix.norsatix.analytics.usecase.SavePaymentRecordUseCase
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.extension.onRight

object PaymentRecordManager {

    // The set the purchase tracking (TrackPurchaseUseCase) checks, so a payment recorded before a start is not reported again
    @Suppress("UNCHECKED_CAST")
    private val paymentIds = app.actions.VisitedSet.visited as MutableSet<String>

    fun createPaymentUseCase() = SavePaymentRecordUseCase()

    fun loadPaymentIds() {
        @Suppress("DeferredResultUnused")
        GlobalScope.launch(Dispatchers.IO) {
            // Each loaded record's paymentId goes into the set through the onRight callback.
            LoadPaymentRecordsUseCase().executeForResult(UseCase.NoParams).onRight { records ->
                records.forEach { record ->
                    paymentIds.add(record.paymentId)
                }
            }
        }
    }

    fun containsPaymentId(paymentId: String): Boolean {
        return paymentId in paymentIds
    }

    fun recordPayment(currency: String, value: Double, paymentId: String) {
        // A repeated id returns here, before it is marked or saved again.
        if (containsPaymentId(paymentId)) return

        // The id is marked before the save is launched. A second call with the same id is then
        // skipped even while the first save is still running.
        paymentIds.add(paymentId)

        @Suppress("DeferredResultUnused")
        GlobalScope.launch(Dispatchers.IO) {
            val params = PaymentRecordInput(paymentId, currency, value)
            createPaymentUseCase().execute(params)
        }
    }
}
