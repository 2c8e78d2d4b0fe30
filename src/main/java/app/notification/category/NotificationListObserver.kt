/*
 * Routes values observed by NotificationCategoryFragment to view model and view updates, picking
 * the branch by the kind fixed at construction. The branches clear the error state, unpack a
 * per-category result map and show the prompt. They also toggle the state view and refresh
 * spinner, and feed list updates and load-more state into the RecyclerView adapter. Branches 8 and
 * above act only when a one-shot value yields a non-null take() result. Every call returns Unit.
 */
package app.notification.category

import app.errors.ErrorHandler
import app.fetch.EmptyPayload
import app.fetch.ResultBase
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import app.actions.LinkRouter
import app.notification.CategoryResultHandler
import app.notification.NotificationPromptType
import listupdate.ListUpdate
import listupdate.LoadMoreState
import listupdate.PositionedListUpdate
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.notification.NotificationCategoryAdapter

// 依 kind 處理通知分類頁所觀察的各項資料
class NotificationListObserver(
    val owner: NotificationCategoryFragment,
    val kind: Int
) : wd.l<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val q = owner
        when (kind) {
            0 -> {
                // Ignores p1 and resets the error LiveData to EmptyPayload.
                q.getProductViewModel().getErrorLiveData().setValue(
                    EmptyPayload
                )
            }

            1 -> {
                val map = p1 as Map<String, *>
                val productViewModel0 = q.getProductViewModel()
                // getValue throws NoSuchElementException when the map has no entry for this
                // fragment's category path segment, so each emitted map must hold that key.
                val resultEither = map.getValue(q.getCategory().pathSegment)
                val onSuccess = CategoryResultHandler(productViewModel0, 0)

                // A Failure goes to ErrorHandler together with the error LiveData, and a Success
                // passes its value to CategoryResultHandler; any other value throws.
                when (resultEither) {
                    is Failure<*> -> ErrorHandler.handleError(
                        resultEither.error as Throwable,
                        productViewModel0.getErrorLiveData(),
                    )

                    is Success<*> -> onSuccess.invoke(resultEither.value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val pair = p1 as Pair<NotificationPromptType?, String>
                // Branches 2 and 3 behave identically, so two observed sources share one prompt
                // display path.
                NotificationCategoryFragment.showPrompt(
                    q,
                    pair.first,
                    pair.second,
                )
            }

            3 -> {
                val pair = p1 as Pair<NotificationPromptType?, String>
                NotificationCategoryFragment.showPrompt(
                    q,
                    pair.first,
                    pair.second,
                )
            }

            4 -> {
                val state = p1 as ResultBase
                // EmptyPayload hides the state view; any other result shows it and renders that
                // result.
                if (state is EmptyPayload) {
                    q.getBinding().stateView.hide()
                } else {
                    q.getBinding().stateView.show()
                    q.getBinding().stateView.setViewState(
                        state
                    )
                }
            }

            5 -> {
                q.getBinding().swipeRefreshLayout.isRefreshing = p1 as Boolean
            }

            6 -> {
                val update = p1 as ListUpdate
                // The cast fails unless the RecyclerView's adapter is a
                // NotificationCategoryAdapter, which branches 7 and 8 also require.
                val adapter = q.getBinding().recyclerView.adapter as NotificationCategoryAdapter
                adapter.submitData(update)
            }

            7 -> {
                val state = p1 as LoadMoreState
                val adapter = q.getBinding().recyclerView.adapter as NotificationCategoryAdapter
                adapter.dispatchState(state)
            }

            8 -> {
                // Positioned updates arrive as one-shot values, unlike the plain ListUpdate
                // handled in branch 6.
                val value = (p1 as OneShotValue<*>?)?.take()
                if (value != null) {
                    val update = value as PositionedListUpdate
                    val adapter = q.getBinding().recyclerView.adapter as NotificationCategoryAdapter
                    adapter.submitData(update)
                }
            }

            9 -> {
                val value = (p1 as OneShotValue<*>?)?.take()
                if (value != null) {
                    val url = value as String
                    // requireActivity throws if the fragment is not attached when the URL event is
                    // handled.
                    LinkRouter.openUrl(q.requireActivity(), url, true, false, null)
                }
            }

            else -> {
                val value = (p1 as OneShotValue<*>?)?.take()
                if (value != null) {
                    // A new NotificationRefreshListener is built for each event, and its onRefresh
                    // is called directly.
                    NotificationRefreshListener(q).onRefresh()
                }
            }
        }
        return Unit
    }
}
