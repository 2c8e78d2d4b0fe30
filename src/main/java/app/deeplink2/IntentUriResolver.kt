/*
 * Pushes a URI from an activity result into host.shoppingCartFlow. Kind 0 sends host.paymentUri
 * only when resultCode is -1 and null otherwise; other kinds send the returned Intent's data, or
 * null if absent.
 */
package app.deeplink2

import app.activityresult.ActivityResult
import kotlinx.coroutines.CoroutineScope

class IntentUriResolver(
    private val kind: Int,
    private val activityResult: ActivityResult,
    private val host: ResultHost
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                // Only a successful result (-1) forwards the pending URI.
                var it = if (this.activityResult.resultCode == -1) host.paymentUri else null
                host.shoppingCartFlow.emit(it)
            }
            else -> {
                host.shoppingCartFlow.emit(activityResult.data?.data)
            }
        }
    }
}
