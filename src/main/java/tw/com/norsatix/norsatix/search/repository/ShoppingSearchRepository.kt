/*
 * Wraps the shopping search API and the local search history store, and hands every result back as
 * an Either. Each network method calls the matching ShoppingSearchApi method first and passes its
 * result straight into request from BaseRepository. The history methods work through
 * SearchHistoryManager instead. They convert between SearchKeyword and SearchHistoryEntity at this
 * boundary, so callers only ever see SearchKeyword.
 */
package tw.com.norsatix.norsatix.search.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.ShoppingSearchApi
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.data.entity.database.SearchHistoryEntity
import tw.com.norsatix.norsatix.data.entity.database.toSearchKeyword
import tw.com.norsatix.norsatix.data.entity.database.toShoppingSearchHistoryEntity
import tw.com.norsatix.norsatix.data.search.ShoppingMultipleQueriesResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchProductIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory
import tw.com.norsatix.norsatix.database.searchhistory.SearchHistoryManager

class ShoppingSearchRepository(
    private val shoppingSearchApi: ShoppingSearchApi = ApiClients.getShoppingSearchApi(),
) : BaseRepository {

    /**
     * Returns Success once the delete call comes back, without checking any result from the
     * manager.
     */
    fun clearSearchHistory(): Either<Throwable, Unit> {
        SearchHistoryManager.deleteShoppingSearchHistory()
        return Either.Success(Unit)
    }

    suspend fun fetchMultipleQueries(
        productIds: List<String>?,
        lastSId: String?,
    ): Either<Throwable, ShoppingMultipleQueriesResult> {
        // The API call runs as the argument, before request sees it, and the same holds for the
        // other fetch methods.
        return request(shoppingSearchApi.getMultipleQueries(productIds, lastSId))
    }

    fun getSearchHistory(): Either<Throwable, Flow<List<SearchKeyword>>> {
        // Success is returned right away with a mapped flow, and the entity-to-keyword conversion
        // runs on each emission only when the flow is collected.
        return Either.Success(getSearchHistoryTransform(SearchHistoryManager.getShoppingSearchHistory()))
    }

    suspend fun fetchGroupBuyIndex(
        query: String?,
        filter: String?,
        offset: Int,
        count: Int?,
    ): Either<Throwable, ShoppingSearchGroupBuyIndexResult> {
        return request(shoppingSearchApi.searchGroupBuyIndex(query, filter, offset, count))
    }

    suspend fun fetchProductIndex(
        query: String?,
        offset: Int,
        count: Int?,
        filter: String?,
        extra: List<String>?,
    ): Either<Throwable, ShoppingSearchProductIndexResult> {
        return request(shoppingSearchApi.searchProductIndex(query, offset, count, filter, extra))
    }

    suspend fun getShoppingSearchRecommendKeywords(): Either<Throwable, List<ShoppingSearchRecommendKeywordCategory>> {
        // The lambda pulls the data field out of the response, so callers get the category list
        // rather than the wrapper.
        return request(shoppingSearchApi.getRecommendKeywords()) { it.data }
    }

    /**
     * Converts each emitted list element by element and keeps its order, so an empty list of
     * entities yields an empty list of keywords.
     */
    private fun getSearchHistoryTransform(searchHistory: Flow<List<SearchHistoryEntity>>): Flow<List<SearchKeyword>> {
        return searchHistory.map { value ->
            val transformValue = value.map { it.toSearchKeyword() }
            transformValue
        }
    }

    fun addSearchHistory(searchKeyword: SearchKeyword): Either<Throwable, Unit> {
        // The keyword is converted to a history entity before saving, which keeps entity types out
        // of the caller's hands.
        SearchHistoryManager.saveSearchHistory(searchKeyword.toShoppingSearchHistoryEntity())
        return Either.Success(Unit)
    }

}
