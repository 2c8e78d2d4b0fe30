package app.coroutines

import androidx.lifecycle.MutableLiveData
import app.model.ids.PriceRange
import app.qa.SearchKeywordParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import kotlin.coroutines.Continuation

/**
 * The question search screen's jobs, chosen by [kind]: 0 to 4 feed SearchEventHandler with the
 * same case (the pager's page, page-start and error channels, typed keywords, like counts),
 * 7 loads the popular keywords, 8 follows the search history, 9 saves the searched keyword.
 */
class SearchSuggestionTask(
    private val viewModel: QASearchViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(viewModel: QASearchViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    @OptIn(FlowPreview::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val pager = viewModel.searchPager
        when (kind) {
            0 -> pager.postChannel.receiveAsFlow().collect(SearchEventHandler(viewModel, 0))
            1 -> pager.replyChannel.receiveAsFlow().collect(SearchEventHandler(viewModel, 1))
            2 -> pager.likeChannel.receiveAsFlow().collect(SearchEventHandler(viewModel, 2))
            // Only the last keyword after 500 ms without new input is searched.
            3 -> viewModel.eventChannel.receiveAsFlow().debounce(500).collect(SearchEventHandler(viewModel, 3))
            4 -> {
                // Events for questions not in the result list are dropped before collect.
                viewModel.channelBus.flowOf(PriceRange::class.java)
                    .mapNotNull { event ->
                        val range = event as PriceRange
                        val position = viewModel.resultList.indexOfFirst { (it as QAQuestion).id == range.start }
                        if (position == -1) null else Pair(position, range)
                    }
                    .collect(SearchEventHandler(viewModel, 4))
            }
            7 -> {
                // A failure is only logged, and the shown keywords stay as they were.
                when (val result = viewModel.popularKeywordsCase.execute<NoParams, Any?>(NoParams)) {
                    is Failure -> ErrorLogger.log(result.error, null)
                    is Success -> (viewModel.popularKeywordsState.value as MutableLiveData<Any?>).value = result.value
                }
            }
            8 -> {
                // Each emission of the history flow replaces the whole list.
                when (val result = viewModel.qaSearchHistoryCase.execute<NoParams, Any?>(NoParams)) {
                    is Failure -> ErrorLogger.log(result.error, null)
                    is Success -> (result.value as Flow<Any?>).collect(SearchEventHandler(viewModel, 5))
                }
            }
            9 -> viewModel.saveHistoryCase.execute<SearchKeywordParams, Any?>(SearchKeywordParams(pager.cursor))
            else -> throw UnsupportedOperationException("task $kind")
        }
        return Unit
    }
}
