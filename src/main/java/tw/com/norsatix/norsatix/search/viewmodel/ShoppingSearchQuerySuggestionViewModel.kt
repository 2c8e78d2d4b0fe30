/*
 * Turns query-suggestion results from a shared handler into a flat list for display, and records
 * the suggestion the user picks. Two lazily mapped LiveData streams read the handler's
 * resultLiveData: one builds the grouped entity list paired with the typed keyword, and the other
 * reports which of the three groups have entries. Brand and breadcrumb clicks save a
 * search-history entry and send a click tracking event, both on the IO dispatcher. A submitted
 * keyword is saved without a URL and is also emitted with its timestamp.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.core.usecase.tracking.SendAlgoliaSearchItemClickEventCase
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBrand
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBreadcrumb
import tw.com.norsatix.norsatix.data.search.QuerySuggestionResult
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.search.BrandSuggestionItem
import tw.com.norsatix.norsatix.search.QuerySuggestionEntity
import tw.com.norsatix.norsatix.search.QuerySuggestionHandler
import tw.com.norsatix.norsatix.search.usecase.SaveSearchHistoryUseCase
import tw.com.norsatix.norsatix.util.Event

class ShoppingSearchQuerySuggestionViewModel(
    private val saveShoppingSearchHistoryCase: SaveSearchHistoryUseCase,
    private val sendAlgoliaSearchItemClickEventCase: SendAlgoliaSearchItemClickEventCase,
    private val querySuggestionHandler: QuerySuggestionHandler = QuerySuggestionHandler
) : BaseViewModel() {

    /**
     * Each handler emission carries the typed keyword in content.first and the suggestion result
     * in content.second. Because of lazy, the mapping is created on first access.
     */
    val suggestionData by lazy {
        querySuggestionHandler.resultLiveData.map { event ->
            buildSuggestions(event.content.first, event.content.second)
        }
    }
    /**
     * The Triple is ordered brands, breadcrumbs, keywords. For example, a result with only brands
     * gives (true, false, false).
     */
    val queryFinishEvent by lazy {
        querySuggestionHandler.resultLiveData.map { event ->
            Event(event.content.second.run {
                Triple(brandList.isNotEmpty(), breadcrumbList.isNotEmpty(), keywordList.isNotEmpty())
            })
        }
    }

    val clickQuerySuggestionKeywordEvent by lazy { MutableLiveData<Event<Pair<String, Long>>>() }

    /**
     * Brands become a single BrandGroup entity, while breadcrumbs and keywords each get a header
     * followed by one entity per item. An empty group adds nothing, not even its header. Within
     * each group only the first item is flagged true. For example, 2 brands, 0 breadcrumbs and 3
     * keywords give five entries: BrandGroup (2 items), KeywordHeader, and then three KeywordItems
     * flagged true, false, false.
     */
    private fun buildSuggestions(
        originKeyword: String,
        suggestion: QuerySuggestionResult
    ): Pair<String, List<QuerySuggestionEntity>> {
        val suggestionList = mutableListOf<QuerySuggestionEntity>()
        if (suggestion.brandList.isNotEmpty()) {
            suggestionList.add(
                QuerySuggestionEntity.BrandGroup(
                    suggestion.brandList.mapIndexed { index, brand ->
                        BrandSuggestionItem(
                            brand,
                            index == 0
                        )
                    })
            )
        }
        if (suggestion.breadcrumbList.isNotEmpty()) {
            suggestionList.add(QuerySuggestionEntity.BreadcrumbHeader())
            suggestion.breadcrumbList.forEachIndexed { index, breadcrumb ->
                suggestionList.add(
                    QuerySuggestionEntity.BreadcrumbItem(
                        breadcrumb,
                        index == 0
                    )
                )
            }
        }
        if (suggestion.keywordList.isNotEmpty()) {
            suggestionList.add(QuerySuggestionEntity.KeywordHeader())
            suggestion.keywordList.forEachIndexed { index, keyword ->
                suggestionList.add(
                    QuerySuggestionEntity.KeywordItem(
                        keyword,
                        index == 0
                    )
                )
            }
        }
        return Pair(originKeyword, suggestionList)
    }

    private fun saveSearchHistory(keyword: String, ctaUrl: String?) {
        // The caller does not wait for the save. The launch is tied to viewModelScope, so
        // unfinished work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            saveShoppingSearchHistoryCase.execute(SaveSearchHistoryUseCase.SaveSearchHistoryParams(keyword, ctaUrl))
        }
    }

    private fun sendSearchItemClickEvent(algoliaTrackingData: AlgoliaTrackingData) {
        viewModelScope.launch(Dispatchers.IO) {
            sendAlgoliaSearchItemClickEventCase.execute(SendAlgoliaSearchItemClickEventCase.SearchItemClickEventParams(algoliaTrackingData))
        }
    }

    fun onBrandClicked(brand: QuerySuggestionBrand, algoliaTrackingData: AlgoliaTrackingData) {
        // The brand's link is stored as the history entry's ctaUrl.
        saveSearchHistory(brand.name, brand.link)
        sendSearchItemClickEvent(algoliaTrackingData)
    }

    fun onBreadcrumbClicked(
        breadcrumb: QuerySuggestionBreadcrumb,
        algoliaTrackingData: AlgoliaTrackingData
    ) {
        // Only the text before the first ">" is kept, so "Shoes > Running" saves "Shoes" with the
        // breadcrumb's link. A name without ">" is kept whole.
        val firstBreadcrumb = breadcrumb.name.split(">").first()
        saveSearchHistory(firstBreadcrumb.trim(), breadcrumb.link)
        sendSearchItemClickEvent(algoliaTrackingData)
    }

    fun onKeywordSubmitted(keyword: String, timestamp: Long) {
        // LiveData's value setter must run on the main thread. Unlike the click handlers, this
        // path sends no tracking event.
        clickQuerySuggestionKeywordEvent.value = Event(Pair(keyword, timestamp))
        saveSearchHistory(keyword, null)
    }

    class Factory(
        private val saveShoppingSearchHistoryCase: SaveSearchHistoryUseCase,
        private val sendAlgoliaSearchItemClickEventCase: SendAlgoliaSearchItemClickEventCase,
        private val querySuggestionHandler: QuerySuggestionHandler = QuerySuggestionHandler
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked: this ViewModel is returned whatever modelClass is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShoppingSearchQuerySuggestionViewModel(saveShoppingSearchHistoryCase, sendAlgoliaSearchItemClickEventCase, querySuggestionHandler) as T
        }
    }
}
