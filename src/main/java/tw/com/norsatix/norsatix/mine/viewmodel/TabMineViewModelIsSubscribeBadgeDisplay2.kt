/*
 * Builds a LiveData that mirrors the view model's subscribe badge flow and emits each badge's
 * display flag, or false when the badge is null.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect

internal class TabMineViewModelIsSubscribeBadgeDisplay2(
    private val viewModel: TabMineViewModel
) : () -> LiveData<Boolean> {
    override fun invoke(): LiveData<Boolean> {
        // The block collects only while the LiveData has active observers, and it runs in the view
        // model scope's context.
        return liveData(viewModel.viewModelScope.coroutineContext) {
            viewModel.userBadge.subscribeBadge.collect { badge ->
                emit(badge?.isDisplay ?: false)
            }
        }
    }
}
