/*
 * Flags a successful group buy subscription by posting a new one-shot Event to the view model's
 * subscribeSuccessEvent.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import tw.com.norsatix.norsatix.util.EventHolder.Event

// Signals a successful group buy subscription.
internal class PublishGroupBuyAction(
    private val viewModel: ShoppingSearchResultViewModel
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        viewModel.subscribeSuccessEvent.value = Event(Unit)
    }

}
