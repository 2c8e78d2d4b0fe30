package listing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2
import app.fetch.BaseViewModel
import app.fetch.RequestExecutor

/**
 * A paged list screen's state. DispatchCoroutine kind 1 loads page n through [fetchList]: the rows
 * go to [items] as Event(Pair(false, rows)), a failure to [error], and the loading state is set
 * back to Idle after either.
 */
class ListingViewModel(@JvmField val fetchList: RequestExecutor) : BaseViewModel() {
    val error: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }
    val items: Lazy<i0_2<Any?>> = lazy { i0_2<Any?>() }
    private val loading = i0_2<Any?>()

    fun loadingState(): i0_2<Any?> = loading
}
