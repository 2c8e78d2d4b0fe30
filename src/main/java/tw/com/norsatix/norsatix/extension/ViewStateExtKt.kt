@file:JvmName("ViewStateExtKt")

package tw.com.norsatix.norsatix.extension

import app.fetch.EmptyPayload
import app.fetch.EmptyState
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.ResultBase
import tw.com.norsatix.norsatix.base.ViewState

/**
 * A view model's page state as the state view takes it: loading states show the loading view
 * (EmptyPayload), errors the retry view, an empty result the empty view (EmptyState), and every
 * other state hides the overlay (LoadedState).
 */
fun ViewState.toResultBase(): ResultBase = when (this) {
    ViewState.Loading, ViewState.LoadingState, ViewState.Refreshing -> EmptyPayload
    is ViewState.Error -> ErrorResult(throwable)
    is ViewState.ErrorState -> ErrorResult(throwable)
    ViewState.Empty -> EmptyState
    else -> LoadedState
}
