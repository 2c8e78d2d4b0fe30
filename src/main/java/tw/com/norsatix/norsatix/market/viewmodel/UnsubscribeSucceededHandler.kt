/*
 * A Unit callback that posts a one-shot Event to unsubscribeSuccessEvent; setting value needs the
 * main thread.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.util.Event

class UnsubscribeSucceededHandler(private val coroutine: UnsubscribeProductCoroutine) :
        (Unit) -> Unit {

    override operator fun invoke(unit: Unit) {
        coroutine.viewModel.unsubscribeSuccessEvent.value = Event(Unit)
    }
}
