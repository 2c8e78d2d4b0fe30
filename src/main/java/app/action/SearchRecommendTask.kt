/*
 * Runs the history, suggestion and search use cases of ProductSearchViewModel and fans recommended
 * keywords out to its LiveData. Cases 0, 2 and the default only execute a use case with NoParams.
 * Cases 1 and 3 run another case on Dispatchers.IO through a new task. They then update LiveData
 * on the caller's dispatcher.
 */
package app.action

import androidx.lifecycle.MutableLiveData
import app.queue.OneShotValue

import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory

/**
 * Coroutine bodies for [ProductSearchViewModel]; [caseId] selects which one runs.
 */
class SearchRecommendTask(
    val viewModel: ProductSearchViewModel, val caseId: Int,
) : suspend (CoroutineScope) -> Any? {
    // The form a coroutine launch takes (SearchHomeFragment starts case 3 this way).
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> {
            viewModel.historyCase.execute<NoParams, Any?>(NoParams)
            Unit
        }
        1 -> {
            (viewModel.errorLiveData.value as MutableLiveData<Any?>).value = OneShotValue(Unit)
            // errorLiveData is signalled before the history request starts, and the history result
            // itself is discarded.
            withContext(Dispatchers.IO) { SearchRecommendTask(viewModel, 0)() }
            Unit
        }
        2 -> {
            viewModel.suggestionCase.execute<NoParams, Any?>(NoParams)
        }
        3 -> {
            // Recommended keywords are only fetched once.
            if (!viewModel.isLoading) {
                when (val r = withContext(Dispatchers.IO) { SearchRecommendTask(viewModel, 2)() }) {
                    is Failure<*> -> ErrorLogger.log(r.error as Throwable, null)
                    is Success<*> -> {
                        // The flag is only set on success, so after a failure a later call fetches
                        // again.
                        viewModel.isLoading = true
                        for (category in r.value as List<ShoppingSearchRecommendKeywordCategory>) {
                            // Only the "discovery" and "popular" types are posted, and other types
                            // are skipped. If two categories share a type, the later one
                            // overwrites the earlier value.
                            when (category.type) {
                                "discovery" -> {
                                    (viewModel.filtersLiveData.value as MutableLiveData<Any?>).value = category
                                }
                                "popular" -> {
                                    (viewModel.sortLiveData.value as MutableLiveData<Any?>).value = category
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        else -> {
            // Returns the right value of the search result rather than the Either itself.
            viewModel.searchCase.execute<NoParams, Any?>(NoParams).right
        }
    }
}
