package tw.com.norsatix.norsatix.base

import tw.com.norsatix.norsatix.analytics.LoginEntranceAction

/**
 * State of a page or of its loading indicator, held in a MutableLiveData by the view models and
 * observed by their screens.
 */
sealed class ViewState {

    object Default : ViewState()

    object Idle : ViewState()

    object Loading : ViewState()

    object LoadingState : ViewState()

    object Refreshing : ViewState()

    object Content : ViewState()

    object ContentState : ViewState()

    object Empty : ViewState()

    object Completed : ViewState()

    /** A failed load. `ViewState.Error` on its own is the error state with no throwable. */
    data class Error(val throwable: Throwable) : ViewState() {
        companion object : ViewState()
    }

    data class ErrorState(val throwable: Throwable) : ViewState()

    data class NeedLogin(val action: LoginEntranceAction) : ViewState()
}
