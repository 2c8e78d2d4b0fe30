/*
 * Fetches query suggestions for a keyword and publishes them, paired with that keyword, as
 * one-shot events on a shared LiveData. Each call cancels the previous job, then answers from an
 * in-memory cache or runs the use case on the IO dispatcher. Only successes are cached, so a
 * failure posts an empty result and is retried on the next call. Because the job runs inside
 * coroutineScope, each call suspends until its job finishes.
 */
package tw.com.norsatix.norsatix.search

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.search.QuerySuggestionResult
import tw.com.norsatix.norsatix.search.usecase.QuerySuggestionUseCase
import tw.com.norsatix.norsatix.util.EventHolder

object QuerySuggestionHandler {

    private var searchJob: Job? = null

    val resultLiveData = MutableLiveData<EventHolder.Event<Pair<String, QuerySuggestionResult>>>()

    val searchUseCase = QuerySuggestionUseCase()

    private val resultCache = mutableMapOf<String, QuerySuggestionResult>()

    suspend fun searchForSuggestion(keyword: String) {
        searchJob?.cancel()

        coroutineScope {
            searchJob = launch {
                // Cache keys are exact keyword strings, so keywords that differ only in case or
                // spacing miss the cache.
                if (resultCache.containsKey(keyword)) {
                    resultLiveData.value = EventHolder.Event(Pair(keyword, resultCache.getValue(keyword)))
                    searchJob = null
                    return@launch
                }
                // The value is set after returning from IO onto the caller's context, and
                // LiveData.setValue requires the main thread.
                val either = withContext(Dispatchers.IO) {
                    searchUseCase.executeForResult(QuerySuggestionUseCase.Params(keyword))
                }

                if (either.isSuccess()) {
                    resultLiveData.value = EventHolder.Event(Pair(keyword, either.asRight()))
                    resultCache[keyword] = either.asRight()
                } else {
                    resultLiveData.value = EventHolder.Event(
                        Pair(
                            keyword,
                            QuerySuggestionResult(
                                brandList = listOf(),
                                breadcrumbList = listOf(),
                                keywordList = listOf(),
                            )
                        )
                    )
                }

                searchJob = null
            }
        }
    }


}
