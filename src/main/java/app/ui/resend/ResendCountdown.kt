package app.ui.resend

import app.cart.CartSynchronizer
import app.cart.events.CartChangeEvent
import kotlinx.coroutines.delay

internal suspend fun VerifyCodeDialog.countdown(second: Int) {
    if (finished) return
    // With second = 3 the text shows 3, 2, 1, one second each. A value of zero or less enables
    // resend at once.
    for (i in second - 1 downTo -1 + 1) {
        sendButton.text = context.getString(getRemainingMessageRes(), i + 1)
        delay(1000)
    }
    sendButton.let {
        it.text = it.context.getString(getEmailMessageRes())
        it.isEnabled = true
    }
    job = null
}

internal suspend fun syncItems(items: Array<CartChangeEvent>) = items.forEach {
    CartSynchronizer.updateChannel.emit(it)
}

/**
 * The launch block CartSynchronizer starts for one batch of cart changes: it emits each event of
 * [items] in order on the update channel.
 */
class ResendCountdown(
    private val items: Array<CartChangeEvent>,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        syncItems(items)
    }
}
