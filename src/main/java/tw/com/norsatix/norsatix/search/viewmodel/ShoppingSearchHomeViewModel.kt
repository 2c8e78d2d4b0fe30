/*
 * Backs a shopping search home screen by exposing search history and the discovery and popular
 * keyword categories as LiveData, and by turning keyword clicks into search events that carry
 * tracking info. Use-case calls run on Dispatchers.IO, and their results are set on LiveData back
 * inside viewModelScope. Both load methods skip repeat work, so a screen can call them each time
 * it starts. Factory builds the view model from the three use cases.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.data.search.SearchInfo
import tw.com.norsatix.norsatix.data.search.SearchTrackingInfo
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeyword
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory
import tw.com.norsatix.norsatix.data.search.SourceType
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.search.usecase.DeleteShoppingSearchHistoryCase
import tw.com.norsatix.norsatix.search.usecase.GetShoppingSearchHistoryCase
import tw.com.norsatix.norsatix.search.usecase.GetShoppingSearchRecommendKeywordCase
import tw.com.norsatix.norsatix.util.Event

class ShoppingSearchHomeViewModel(
  private val getSearchHistoryCase: GetShoppingSearchHistoryCase,
  private val deleteSearchHistoryCase: DeleteShoppingSearchHistoryCase,
  private val getRecommendKeywordCase: GetShoppingSearchRecommendKeywordCase
) : BaseViewModel() {

  class Factory(
    private val getSearchHistoryCase: GetShoppingSearchHistoryCase,
    private val deleteSearchHistoryCase: DeleteShoppingSearchHistoryCase,
    private val getRecommendKeywordCase: GetShoppingSearchRecommendKeywordCase
  ) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds this view model; the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return ShoppingSearchHomeViewModel(
        getSearchHistoryCase,
        deleteSearchHistoryCase,
        getRecommendKeywordCase
      ) as T
    }
  }

  /**
   * Filled only by the collector started in loadSearchHistory.
   */
  val keywordHistoryList by lazy { MutableLiveData<List<SearchKeyword>>() }

  val discoveryRecommendCategory by lazy { MutableLiveData<ShoppingSearchRecommendKeywordCategory>() }
  val popularRecommendCategory by lazy { MutableLiveData<ShoppingSearchRecommendKeywordCategory>() }

  /**
   * Each click sets a fresh Event wrapping the SearchInfo built by one of the three click
   * handlers.
   */
  val doSearchEvent by lazy { MutableLiveData<Event<SearchInfo>>() }

  val deleteHistoryEvent by lazy { MutableLiveData<Event<Unit>>() }

  /**
   * Also serves as the loaded flag for loadSearchHistory, because it is assigned only after the
   * use case returns.
   */
  private lateinit var searchHistoryFlow: Flow<List<SearchKeyword>>
  private var recommendKeywordLoaded = false

  fun clickDeleteHistory() {
    viewModelScope.launch {
      // Set before the delete starts on IO, so observers react without waiting for the deletion to
      // finish.
      deleteHistoryEvent.value = Event(Unit)

      withContext(Dispatchers.IO) {
        deleteSearchHistoryCase.executeForResult(NoParams)
      }
    }
  }

  fun onDiscoveryKeywordClicked(searchKeyword: ShoppingSearchRecommendKeyword) {
    val searchInfo = SearchInfo(
      keyword = searchKeyword.keyword,
      url = searchKeyword.link?.url,
      trackingInfo = SearchTrackingInfo(
        section = "discovery",
        type = "link",
        sourceType = SourceType.SOURCE_TYPE_DISCOVERY
      )
    )
    doSearchEvent.value = Event(searchInfo)
  }

  fun onHistoryKeywordClicked(historyKeyword: SearchKeyword) {
    val searchInfo = SearchInfo(
      keyword = historyKeyword.keyword,
      url = historyKeyword.ctaUrl,
      trackingInfo = SearchTrackingInfo(
        section = "history",
        type = if (historyKeyword.ctaUrl.isNotEmpty()) "link" else "static_keyword",
        sourceType = SourceType.SOURCE_TYPE_HISTORY
      )
    )
    doSearchEvent.value = Event(searchInfo)
  }

  fun onPopularKeywordClicked(searchKeyword: ShoppingSearchRecommendKeyword) {
    val searchInfo = SearchInfo(
      keyword = searchKeyword.keyword,
      url = searchKeyword.link?.url,
      trackingInfo = SearchTrackingInfo(
        section = "popular",
        type = "static_keyword",
        sourceType = SourceType.SOURCE_TYPE_POPULAR
      )
    )
    doSearchEvent.value = Event(searchInfo)
  }

  fun loadRecommendKeyword() {
    viewModelScope.launch {
      // The flag is set only on a Right result, so after a failed load a later call fetches again.
      if (recommendKeywordLoaded) {
        return@launch
      }

      val retCategories = withContext(Dispatchers.IO) {
        getRecommendKeywordCase.executeForResult(NoParams)
      }

      retCategories.onRight { categories ->
        recommendKeywordLoaded = true
        // Categories whose type is neither "discovery" nor "popular" are ignored. If two
        // categories share a type, the later one in the list is kept.
        categories.forEach { category ->
          when (category.type) {
            "discovery" -> discoveryRecommendCategory.value = category
            "popular" -> popularRecommendCategory.value = category
          }
        }
      }
    }
  }

  fun loadSearchHistory() {
    viewModelScope.launch {
      // The history flow is collected only once per view model
      if (::searchHistoryFlow.isInitialized) {
        return@launch
      }

      searchHistoryFlow = withContext(Dispatchers.IO) {
        getSearchHistoryCase.executeForResult(NoParams).right
      }

      // collect keeps suspending while the flow emits, until viewModelScope is cancelled when the
      // view model is cleared. Each emission replaces keywordHistoryList.
      searchHistoryFlow.collect { keywordList ->
        keywordHistoryList.value = keywordList
      }
    }
  }

}
