/*
 * Runs one notification-list job on a coroutine against the shared state of a
 * NotificationListViewModel, with the job chosen by an integer kind. The paging branch fetches the
 * page stored in the view model, appends the items, posts an ADD update and advances the page
 * counter. The reload branches hand the work to loadFirstPage. The view model's page field is the
 * shared cursor, so a reload resets it before paging resumes.
 */
package app.notification

import app.data.params.PageParams
import app.data.params.SeenParams
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.data.notification.NotificationListApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Coroutine body picked by kind: 0 loads the next page, 1 and 2 reload the first page, else marks the category seen.
class NotificationListLambda(
    private val kind: Int,
    private val viewModel: NotificationListViewModel
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens launch: (view model, continuation, kind).
    constructor(viewModel: NotificationListViewModel, continuation: Continuation<*>?, kind: Int) : this(kind, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> when (val result = viewModel.getCategoryNotificationListCase.execute<PageParams, NotificationListApiResult>(
                PageParams(
                    viewModel.category,
                    viewModel.page
                )
            )) {
                is Success -> {
                    val data = result.value
                    // Items are appended before the ADD update is posted, so the kept list already
                    // holds them when observers react.
                    viewModel.notifications.addAll(data.data)
                    viewModel.notificationListHolder.value.value =
                        ListUpdate(ListUpdateOperation.ADD, data.data)
                    // The next page comes from the response: nextPage 3 stores 3 and reports
                    // LOAD_MORE_COMPLETE, while nextPage 0 stores 0 and reports NO_MORE_DATA.
                    viewModel.page = data.meta.pagination.nextPage
                    viewModel.getLoadStateLiveData().value =
                        if (viewModel.page != 0) LoadMoreState.LOAD_MORE_COMPLETE
                        else LoadMoreState.NO_MORE_DATA
                }

                is Failure -> viewModel.getLoadStateLiveData().value = LoadMoreState.NO_MORE_DATA
            }
            1 -> {
                viewModel.loadFirstPage()
                // Only kind 1 clears the loading flag, and only after the first page has finished
                // loading; kind 2 leaves the flag alone.
                viewModel.loadingStateHolder.value.value = false
            }
            2 -> viewModel.loadFirstPage()
            else -> viewModel.updateNotificationsSeenCase.sendAsync(SeenParams(viewModel.category))
        }
    }
}
