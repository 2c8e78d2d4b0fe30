package app.notification

import app.fetch.EmptyState
import app.fetch.LoadedState
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.data.notification.NotificationListApiResult

// Writes the first page of a notification category back to NotificationListViewModel's LiveData
class CategoryResultHandler(
    private val viewModel: NotificationListViewModel,
    private val kind: Int                                 // 0 = first page of the category
) : (Any?) -> Unit {
    /**
     * The first page replaces the list: the items are set, the paging follows the server's
     * nextPage (0 = the end) and the state view shows the empty state for an empty page.
     */
    override fun invoke(result: Any?) {
        val page = result as NotificationListApiResult
        val items = page.data
        viewModel.notifications.clear()
        viewModel.notifications.addAll(items)
        viewModel.notificationListHolder.value.value = ListUpdate(ListUpdateOperation.SET, items)
        viewModel.page = page.meta.pagination.nextPage
        viewModel.getLoadStateLiveData().value =
            if (viewModel.page != 0) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA
        viewModel.getErrorLiveData().value = if (items.isEmpty()) EmptyState else LoadedState
    }
}
