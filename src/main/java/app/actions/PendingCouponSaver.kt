/*
 * Packs a key, value and weight into a payment record input and sends it through the payment
 * record task.
 */
package app.actions

import payment.PaymentRecordInput
import payment.PaymentRecordTask

class PendingCouponSaver(
    private val key: String,
    private val value: String,
    private val weight: Double
) {
    suspend fun save() {
        val input = PaymentRecordInput(key, value, weight)
        val visited = VisitedSet.visited
        PaymentRecordTask(1).sendAsync(input)
    }
}
