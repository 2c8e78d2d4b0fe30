/*
 * Runs one of several suspend jobs against a NotificationViewModel, picked by the kind given at
 * construction. Kind 0 fetches notifications, and kind 1 loads shopping panels, passing a success
 * to ShoppingPanelAction or a failure to eventLiveData. Kind 2 syncs or clears user data by
 * session state, and any other kind suspends on the view model's channel bus. TabShoppingFragment
 * launches kind 0 in viewModelScope from onResume.
 */
package app.home

import app.fetch.ErrorResult
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.cart.events.RefreshEvent
import app.data.DatabaseProvider
import app.user.UserSession

class ShoppingCoroutine(private val viewModel: NotificationViewModel, private val kind: Int) {

    suspend fun run() {
        when (kind) {
            0 -> {
                if (UserSession.isLoggedIn()) {
                    viewModel.fetchBubbleNotification()
                }
                // The mission fetch is skipped whenever loaded is true at this point.
                if (viewModel.loaded) return
                viewModel.fetchMissionNotification()
            }

            1 -> {
                val result =
                    viewModel.shoppingPanelsCase
                        .execute<NoParams, Any?>(NoParams)
                // Only Failure and Success are handled, and any other result does nothing; the
                // failure's error is cast to Throwable for ErrorResult.
                when (result) {
                    is Failure<*> -> {
                        viewModel.eventLiveData.value = ErrorResult(result.error as Throwable)
                    }

                    is Success<*> -> {
                        ShoppingPanelAction(viewModel, 2).invoke(
                            result.value
                        )
                    }
                }
            }

            2 -> {
                // Logged-out users get an empty babies list instead of a syllabus request.
                if (UserSession.isLoggedOut()) {
                    UserSession.setBabies(emptyList<Any>())
                } else {
                    viewModel.userSyllabusCase.sendAsync(NoParams)
                }
            }

            3 -> {
                viewModel.channelBus.awaitEvent(DatabaseProvider::class.java)
            }

            else ->
                viewModel.channelBus.awaitEvent(RefreshEvent::class.java)
        }
    }
}
