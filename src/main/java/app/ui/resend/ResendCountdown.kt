package app.ui.resend

import app.cart.CartSynchronizer
import app.cart.events.CartChangeEvent
import kotlinx.coroutines.delay

internal suspend fun VerifyCodeDialog.countdown(second: Int) {
    if (finished) return
    // With second = 3 the text shows 3, 2, 1, one second each. A value of zero or less enables
    // resend at once.
    for (i in second - 1 downTo -1 + 1) {
        resendView().text = context.getString(countdownTextRes(), i + 1)
        delay(1000)
    }
    resendView().let {
        it.text = it.context.getString(resendTextRes())
        it.isEnabled = true
    }
    timer = null
}

internal suspend fun syncItems(items: Array<CartChangeEvent>) = items.forEach {
    CartSynchronizer.updateChannel.send(it)
}
