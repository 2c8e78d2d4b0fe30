/*
 * Turns keyword edits into suggestion lookups and reports whether any suggestions came back. Each
 * call to searchKeywordChange cancels the previous job and launches a new lookup in
 * viewModelScope. Results arrive through the handler's resultLiveData and are mapped into
 * isSuggestionAvailable.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.search.QuerySuggestionHandler

class ShoppingSearchNewActivityViewModel(
    private val querySuggestionHandler: QuerySuggestionHandler,
) : BaseViewModel() {

    /**
     * Lazy, so the mapping is built on first access. It yields the keyword paired with true if any
     * of the three lists has items. For example, empty brand and breadcrumb lists plus one keyword
     * gives true. It yields null when the event has no content.
     */
    val isSuggestionAvailable: LiveData<Pair<String, Boolean>?> by lazy {
        querySuggestionHandler.resultLiveData.map { event ->
            val content = event.content
            if (content != null) {
                val (keyword, result) = content
                val isAvailable = result.brandList.isNotEmpty() ||
                        result.breadcrumbList.isNotEmpty() ||
                        result.keywordList.isNotEmpty()
                Pair(keyword, isAvailable)
            } else {
                null
            }
        }
    }

    /**
     * Holds only the latest lookup and stays null until the first keyword change.
     */
    private var searchJob: Job? = null

    fun cancelSearchJob() {
        searchJob?.cancel()
    }

    fun searchKeywordChange(keyword: String) {
        // Cancelling first means a lookup for an older keyword is asked to stop before the newer
        // one starts.
        cancelSearchJob()
        searchJob = viewModelScope.launch {
            querySuggestionHandler.searchForSuggestion(keyword)
        }
    }

    class ViewModelFactory(private val querySuggestionHandler: QuerySuggestionHandler) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because this factory returns this ViewModel whatever class is
            // requested.
            @Suppress("UNCHECKED_CAST")
            return ShoppingSearchNewActivityViewModel(querySuggestionHandler) as T
        }
    }
}
