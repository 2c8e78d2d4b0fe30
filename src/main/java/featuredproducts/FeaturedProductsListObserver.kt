/*
 * Applies each observed value to FeaturedProductsListFragment's views, with kind choosing the
 * handling. Kind 0 maps a ResultBase to shimmer and retry visibility, and kind 1 drives the swipe
 * refresh indicator. Kinds 2 and 3 forward load-more state and list updates to
 * FeaturedProductsListAdapter, and kind 4 starts a page submission. Kinds 5 and above unwrap a
 * OneShotValue with take and act only when it returns non-null: they show a snackbar or, past 10,
 * open email login.
 */
package featuredproducts

import analytics2.TrackingEvent
import app.fetch.EmptyPayload
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.ResultBase
import app.actions.LinkRouter
import app.queue.OneShotValue
import app.util2.makeGone
import app.util2.makeVisible
import app.util2.ViewUtils
import app.util2.showSnackbarWithAction
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsListAdapter
import listupdate.LoadMoreState
import listupdate.ListUpdate
import kotlinx.coroutines.launch

class FeaturedProductsListObserver(
    val fragment: FeaturedProductsListFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // EmptyPayload means loading and LoadedState means done. An ErrorResult also hands
                // its throwable to the retry view, and any other result shows retry without one.
                when (val result = value as ResultBase) {
                    EmptyPayload -> {
                        fragment.binding.loadingView.startShimmer()
                        fragment.binding.errorRetryView.makeGone()
                    }
                    LoadedState -> {
                        fragment.binding.loadingView.stopShimmer()
                        fragment.binding.errorRetryView.makeGone()
                    }
                    is ErrorResult -> {
                        fragment.binding.loadingView.stopShimmer()
                        fragment.binding.errorRetryView.setThrowable(result.throwable)
                        fragment.binding.errorRetryView.makeVisible()
                    }
                    else -> {
                        fragment.binding.loadingView.stopShimmer()
                        fragment.binding.errorRetryView.makeVisible()
                    }
                }
            }
            1 -> {
                // The value must be a non-null Boolean for this cast to succeed.
                fragment.binding.swipeRefreshLayout.isRefreshing = value as Boolean
            }
            2 -> {
                (fragment.binding.recyclerView.adapter as FeaturedProductsListAdapter)
                    .dispatchState(value as LoadMoreState)
            }
            3 -> {
                (fragment.binding.recyclerView.adapter as FeaturedProductsListAdapter)
                    .submitData(value as ListUpdate)
            }
            4 -> {
                val args = value as Pair<*, *>
                // Cancel the previous submission before starting a new one
                fragment.pendingAction?.cancel(null)
                // The job is stored in pendingAction so the next kind 4 value can cancel it;
                // submitPage receives the pair unchanged.
                fragment.pendingAction = fragment.lifecycleOwner.launch {
                    fragment.submitPage(args)
                }
            }
            5 -> {
                // A null wrapper is accepted and skipped by the safe calls that follow.
                value as OneShotValue<Throwable?>?
                value?.take()?.let { throwable ->
                    fragment.binding.root.showSnackbarWithAction(throwable.message ?: throwable.toString())
                }
            }
            6 -> {
                value as OneShotValue<String?>?
                value?.take()?.let { message ->
                    fragment.binding.root.showSnackbarWithAction(message)
                }
            }
            7 -> {
                value as OneShotValue<Unit?>?
                value?.take()?.let {
                    // Kinds 7 to 10 ignore the payload and show fixed string resources: 7 and 8
                    // for notify-me subscribe and unsubscribe, 9 and 10 for adding and cancelling
                    // a subscription.
                    ViewUtils.showSnackbarWithAction(fragment.binding.root, R.string.subscribe_prod_notify_me_done_v2)
                }
            }
            8 -> {
                value as OneShotValue<Unit?>?
                value?.take()?.let {
                    ViewUtils.showSnackbarWithAction(fragment.binding.root, R.string.unsubscribe_prod_notify_me_done_v2)
                }
            }
            9 -> {
                value as OneShotValue<Unit?>?
                value?.take()?.let {
                    ViewUtils.showSnackbarWithAction(fragment.binding.root, R.string.add_subscribe)
                }
            }
            10 -> {
                value as OneShotValue<Unit?>?
                value?.take()?.let {
                    ViewUtils.showSnackbarWithAction(fragment.binding.root, R.string.cancel_subscribe)
                }
            }
            else -> {
                // Every kind above 10 lands here and opens email login with the tracking event.
                value as OneShotValue<TrackingEvent?>?
                value?.take()?.let { event ->
                    LinkRouter.openEmailLogin(fragment.requireContext(), event)
                }
            }
        }
    }
}
