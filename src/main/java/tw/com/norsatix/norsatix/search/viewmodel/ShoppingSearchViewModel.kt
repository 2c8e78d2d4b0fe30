/*
 * Turns the shopping search screen's user actions into one-shot LiveData events and saves search
 * history. Typed, segment, deeplink and SearchInfo submissions all go through submitSearch, which
 * emits a search event, records the keyword and saves history off the main thread. A SearchInfo
 * that carries a URL goes to openLink instead. The public entry points set LiveData values
 * directly, so they must be called on the main thread.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.data.search.SearchInfo
import tw.com.norsatix.norsatix.data.search.SourceType
import tw.com.norsatix.norsatix.search.usecase.SaveSearchHistoryUseCase
import tw.com.norsatix.norsatix.util.EventHolder

class ShoppingSearchViewModel(
    private val saveShoppingSearchHistoryCase: SaveSearchHistoryUseCase,
    private val analytics: Analytics
) : BaseViewModel() {
    /**
     * Holds the last keyword that got past submitSearch's empty check. Links opened through
     * openLink do not change it.
     */
    val searchKeyword: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val openLinkEvent: MutableLiveData<EventHolder.Event<String>> by lazy { MutableLiveData<EventHolder.Event<String>>() }
    val doSearchEvent: MutableLiveData<EventHolder.Event<Pair<String, SourceType>>> by lazy { MutableLiveData<EventHolder.Event<Pair<String, SourceType>>>() }
    val dpNoResultEvent: MutableLiveData<EventHolder.Event<List<String>>> by lazy { MutableLiveData<EventHolder.Event<List<String>>>() }
    val showKeyboardEvent: MutableLiveData<EventHolder.Event<Boolean>> by lazy { MutableLiveData<EventHolder.Event<Boolean>>() }

    /**
     * Runs on Dispatchers.IO in viewModelScope, so the write is cancelled when this ViewModel is
     * cleared. The caller gets no result.
     */
    private fun saveSearchHistory(keyword: String, ctaUrl : String?) {
        viewModelScope.launch(Dispatchers.IO) {
            saveShoppingSearchHistoryCase.execute(SaveSearchHistoryUseCase.SaveSearchHistoryParams(keyword, ctaUrl))
        }
    }

    private fun submitSearch(keyword: String, sourceType: SourceType) {
        // An empty keyword emits nothing and saves nothing. A blank one like " " gets through
        // here.
        if (keyword.isEmpty()) return

        doSearchEvent.value = EventHolder.Event(Pair(keyword, sourceType))
        searchKeyword.value = keyword
        // A null ctaUrl saves this entry as a plain keyword search, not as a link.
        saveSearchHistory(keyword, null)
    }

    private fun openLink(keyword: String, ctaUrl: String) {
        // No empty-keyword check is made on this path. The keyword is saved alongside the URL.
        openLinkEvent.value = EventHolder.Event(ctaUrl)
        saveSearchHistory(keyword, ctaUrl)
    }


    /**
     * Track submitted keyword.
     */
    private fun trackSubmittedKeyword(section: String?, type : String?, keyword: String) {
        // The section and type values may be null; the map passes them on as they are.
        val props = mapOf(
            "topic" to "mall",
            "section" to section,
            "type" to type,
            "keyword" to keyword,
            "platform" to "mobile"
        )

        // The \$ escape gives a literal dollar sign, so the prefix is "$global-search/".
        analytics.trackPrefixedEvent("\$global-search/",  "Submitted Keyword", props as Map<String, Any>)
    }


    /**
     * From keyboard enter.
     */
    fun submitTypedKeyword(keyword: String) {
        // The trimmed value is only checked, not passed on. " " is dropped, but " shoes " is
        // submitted with its spaces.
        if (keyword.trim().isEmpty()) return
        submitSearch(keyword, SourceType.SOURCE_TYPE_TYPING)
    }

    fun submitSegmentKeyword(keyword: String) = submitSearch(keyword, SourceType.SOURCE_TYPE_SEGMENT_WORD)

    fun showNoResults(autoCompleteKeywords: List<String>) {
        dpNoResultEvent.value = EventHolder.Event(autoCompleteKeywords)
    }



    fun submitSearchInfo(searchInfo: SearchInfo) {
        val trackingInfo = searchInfo.trackingInfo
        // The keyword is tracked before the branch, so it is reported even when submitSearch then
        // drops an empty keyword.
        trackSubmittedKeyword(trackingInfo.section, trackingInfo.type, searchInfo.keyword)

        if (searchInfo.url.isNullOrEmpty()) {
            submitSearch(searchInfo.keyword, trackingInfo.sourceType)
        } else {
            // The !! cannot fail here because the isNullOrEmpty check above ruled out null.
            openLink(searchInfo.keyword, searchInfo.url!!)
        }
    }

    fun submitDeeplinkKeyword(keyword: String) = submitSearch(keyword, SourceType.SOURCE_TYPE_DEEPLINK)

    /**
     * Show or hide keyboard.
     */
    fun setKeyboardVisible(show: Boolean) {
        showKeyboardEvent.value = EventHolder.Event(show)
    }

    class ShoppingSearchViewModelFactory(
        private val saveShoppingSearchHistoryCase: SaveSearchHistoryUseCase,
        private val analytics: Analytics = Analytics.getInstance()
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a ShoppingSearchViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShoppingSearchViewModel(saveShoppingSearchHistoryCase, analytics) as T
        }
    }


}
