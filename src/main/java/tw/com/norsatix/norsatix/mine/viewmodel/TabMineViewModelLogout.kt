/*
 * Logs out the user whose id is stored in preferences, runs the use case on the IO dispatcher, and
 * shows a loading state around the call.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.usecase.user.LogoutUseCase
import tw.com.norsatix.norsatix.util.Event

internal class TabMineViewModelLogout(
    private val viewModel: TabMineViewModel
) {
    suspend fun logout() {
        // Uses value, so logout must be called on the main thread, and the dialog shows before the
        // request starts.
        viewModel.loadingDialogViewState.value = ViewState.LoadingState

        val result = withContext(Dispatchers.IO) {
            viewModel.sendUserLogoutCase.executeForResult(
                LogoutUseCase.LogoutParams(
                    userId = viewModel.sharePreferenceManager.getNorsaTixUID()
                )
            )
        }

        // A failure goes to onErrorEvent; a success ignores its value and fires
        // onLogoutSuccessEvent.
        result.fold(
            fnL = { t -> viewModel.onErrorEvent.value = Event(t) },
            fnR = { viewModel.onLogoutSuccessEvent.value = Event(Unit) }
        )

        // Runs after either branch, so the loading state clears on failure as well as success.
        viewModel.loadingDialogViewState.value = ViewState.Idle
    }
}
