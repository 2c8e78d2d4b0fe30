/*
 * Drives a Q&A search screen. Keyword searches, debounced searches from typed text, paging and
 * refresh all go through one QAGetPostHandler. The init block collects the handler's question,
 * cursor and error flows and turns them into LiveData view states. A local copy of the received
 * questions lets answer-count events from the channel bus patch a single row. The type field
 * records which kind of request was started last, and the cursor and error collectors read it to
 * decide whether to show loading or error UI.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.qa.QAGetPostHandler
import tw.com.norsatix.norsatix.qa.usecase.ClearQASearchHistoryCase
import tw.com.norsatix.norsatix.qa.usecase.GetPopularSearchKeywordCase
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostByCursorCase
import tw.com.norsatix.norsatix.qa.usecase.GetQASearchHistoryCase
import tw.com.norsatix.norsatix.qa.usecase.SaveQASearchHistoryCase
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RangeDiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class QASearchViewModel (
        getPostByCursorCase: GetQAPostByCursorCase,
        private val getPopularSearchKeywordCase: GetPopularSearchKeywordCase,
        private val getQASearchHistoryCase: GetQASearchHistoryCase,
        private val saveQASearchHistoryCase: SaveQASearchHistoryCase,
        private val clearQASearchHistoryCase: ClearQASearchHistoryCase,
        private val channelBus: ChannelBus
) : BaseViewModel() {

    /**
     * Set by search and autoSearch; recordSearchHistory does nothing until it is true, so no
     * history is saved before the first accepted search.
     */
    private var searchTriggered = false

    /**
     * Holds the current keyword and paging state; it gets viewModelScope, so its work is cancelled
     * along with this ViewModel.
     */
    private val postHandler = QAGetPostHandler(viewModelScope, getPostByCursorCase)

    /**
     * Mirrors the list on screen: a SET diff replaces it, other diffs append to it, and
     * answer-count updates replace entries by index, so its positions must match the adapter's
     * positions.
     */
    private val questions = mutableListOf<QAQuestion>()

    /**
     * submitKeyword writes typed text here, and the debounced collector in init reads it.
     */
    private val channel = Channel<String>(Channel.BUFFERED)

    // 當前搜尋方式
    private var type = SearchType.CLICK_SEARCH

    /**
     * Read by onItemCountChanged and the error collector; AUTO_SEARCH suppresses both the
     * first-page loading view and all error UI.
     */
    private enum class SearchType {
        CLICK_SEARCH,  // 搜尋關鍵字
        AUTO_SEARCH,   // 自動搜尋
        REFRESH        // 重新整理
    }

    // 當前搜尋的關鍵字
    val searchKeyword: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    // 已歷史搜尋記錄
    val searchKeywordHistory: MutableLiveData<List<SearchKeyword>> by lazy {
        MutableLiveData<List<SearchKeyword>>()
    }

    // Question DiffResult list
    val questionDiffList: MutableLiveData<DiffResult<QAQuestion>> by lazy {
        MutableLiveData<DiffResult<QAQuestion>>()
    }

    // 執行讀取下一頁動作等待
    val loadMoreState: MutableLiveData<RecyclerViewLoadMoreState> by lazy {
        MutableLiveData<RecyclerViewLoadMoreState>()
    }

    // 當前關鍵字搜尋結果 UI 畫面狀態
    val searchResultViewState: MutableLiveData<ViewState> by lazy {
        MutableLiveData<ViewState>()
    }

    // 搜尋等待狀態
    val loadingViewState: MutableLiveData<ViewState> by lazy {
        MutableLiveData<ViewState>()
    }

    // 空頁狀態view
    val emptyViewState: MutableLiveData<ViewState> by lazy {
        MutableLiveData<ViewState>()
    }

    // 錯誤頁狀態
    val errorViewState: MutableLiveData<ViewState> by lazy {
        // Starts as Idle, so observers get a value before any request runs.
        MutableLiveData<ViewState>().apply {
            this.value = ViewState.Idle
        }
    }

    // 熱門關鍵字
    val hotKeywordList: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    // 錯誤資訊用於UI顯示
    val error: MutableLiveData<Throwable> by lazy {
        MutableLiveData<Throwable>()
    }

    /**
     * True for empty text or for text equal to the handler's current keyword, so repeating the
     * same keyword starts no new search; e.g. searching "abc" twice runs only once.
     */
    private fun isBlankKeyword(keyword: String) =
            keyword.isEmpty() || keyword == postHandler.keyword

    /**
     * Maps each question diff onto every view state in one pass; e.g. a SET with zero items gives
     * searchResultViewState Idle, emptyViewState LoadingState and loadMoreState NO_MORE_DATA.
     */
    private fun applyQuestionDiff(diffResult: DiffResult<QAQuestion>) {
        questionDiffList.value = diffResult
        val isSetAction = diffResult.action == DiffAction.SET

        searchResultViewState.value = if (isSetAction && diffResult.items.isEmpty()) {
            // 搜尋為第一頁但無搜尋結果
            ViewState.Idle
        } else {
            ViewState.LoadingState
        }

        // Any diff with no items, on the first page or a later one, marks paging as finished.
        loadMoreState.value = if (diffResult.items.isEmpty()) {
            RecyclerViewLoadMoreState.NO_MORE_DATA
        } else {
            RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
        }

        loadingViewState.value = ViewState.Idle
        errorViewState.value = ViewState.Idle
        emptyViewState.value = if (isSetAction && diffResult.items.isEmpty()) {
            // 第一頁無搜尋結果時顯示空頁
            ViewState.LoadingState
        } else {
            ViewState.Idle
        }

        // Clearing must come before addAll, or a new search would keep the previous results in the
        // mirror list.
        if (isSetAction) {
            // 通知是一資料集修改清空先前所有資料
            questions.clear()
        }
        questions.addAll(diffResult.items)
    }

    /**
     * Shows the loading view only for cursor 0 during a CLICK_SEARCH; auto searches and refreshes
     * update without it.
     */
    private fun onItemCountChanged(cursor: Int) {
        if (cursor == 0 && type == SearchType.CLICK_SEARCH) {
            loadingViewState.value = ViewState.LoadingState
        }
    }

    init {
        // Build observer to flow
        viewModelScope.launch {
            postHandler.questionFlow.collect {
                applyQuestionDiff(it)
            }
        }

        viewModelScope.launch {
            postHandler.cursorFlow.collect {
                onItemCountChanged(it)
            }
        }

        viewModelScope.launch {
            postHandler.errorFlow.collect {
                // Failures of auto searches are dropped, and the loading and empty states are left
                // as they were.
                if (type != SearchType.AUTO_SEARCH) {
                    Logger.d(it.second)
                    loadingViewState.value = ViewState.Idle
                    emptyViewState.value = ViewState.Idle

                    // NorsaTixException goes to error for the UI to show; any other failure shows
                    // the error page.
                    if (it.second is NorsaTixException) {
                        error.value = it.second
                    } else {
                        errorViewState.value = ViewState.LoadingState
                    }
                }
            }
        }

        // debounce(500) passes on only the latest text once 500 ms pass with no new input; e.g.
        // "a", "ab" and "abc" typed quickly trigger one autoSearch("abc").
        viewModelScope.launch {
            channel.consumeAsFlow()
                    .debounce(500)
                    .collect {
                        autoSearch(it)
                    }
        }

        // Listen answer count event
        viewModelScope.launch {
            channelBus.observe(AnswerCountEvent::class.java)
                    .mapNotNull {
                        // mapNotNull drops events for questions that are not in the current list.
                        val idx = questions.indexOfFirst { item -> item.id == it.id }
                        if (idx != -1) Pair(idx, it) else null
                    }
                    .collect {
                        val (idx, event) = it
                        val modifyQuestion = questions[idx].let { question ->
                            val meta = question.meta.copy(event.answerCount, question.meta.likeCount, question.meta.shouldMaskImage)
                            QAQuestion.withMeta(question, meta)
                        }

                        val diff = listOf(modifyQuestion)
                        // A one-item range update at idx redraws only that row; questions is
                        // updated right after, so the mirror list stays in step with the adapter.
                        questionDiffList.value = RangeDiffResult(
                                action = DiffAction.UPDATE_RANGE,
                                items = diff,
                                position = idx
                        )

                        questions[idx] = modifyQuestion
                    }
        }
    }

    /**
     * Unlike search, this sets no loading or error state, does not update searchKeyword and
     * records no history.
     */
    private fun autoSearch(text: String) {
        if (isBlankKeyword(text)) return

        searchTriggered = true
        type = SearchType.AUTO_SEARCH
        postHandler.search(text)
    }

    /**
     * 搜尋下一頁搜尋結果
     */
    fun loadNextPage() {
        // The next page comes back through the questionFlow collector in init.
        postHandler.reload()
    }

    fun recordSearchHistory() {
        if (!searchTriggered) return

        // Runs on IO and reads the handler's keyword when the coroutine runs, not at call time.
        viewModelScope.launch(Dispatchers.IO) {
            val param = SaveQASearchHistoryCase.Params(postHandler.keyword)
            saveQASearchHistoryCase.execute(param)
        }
    }

    /**
     * 重新整理當前搜尋結果
     */
    fun refreshSearch() {
        type = SearchType.REFRESH
        // type is set before restart, so the collectors see REFRESH: no first-page loading view,
        // but errors are still shown.
        postHandler.restart()
    }

    fun submitKeyword(keyword: String) {
        // trySend does not suspend; when the buffered channel is full it fails and the keyword is
        // dropped.
        channel.trySend(keyword)
    }

    /**
     * 最終搜尋
     */
    fun search(keyword: String) {
        if (isBlankKeyword(keyword)) return

        searchTriggered = true

        // Set before postHandler.search, so the cursor and error emissions from this request count
        // as a click search.
        type = SearchType.CLICK_SEARCH
        loadingViewState.value = ViewState.LoadingState
        errorViewState.value = ViewState.Idle

        postHandler.search(keyword)
        searchKeyword.value = keyword

        // searchTriggered was just set to true, so this call always saves the keyword.
        recordSearchHistory()
    }

    fun clearSearchResults() {
        // Resets the handler and the visible states; questions and questionDiffList are left
        // unchanged.
        postHandler.clearKeywords()
        searchKeyword.value = String.empty()
        loadingViewState.value = ViewState.Idle
        emptyViewState.value = ViewState.Idle
        searchResultViewState.value = ViewState.Idle
    }

    /**
     * Only runs the clearing use case; it sets no LiveData itself.
     */
    fun clearSearchHistory() = viewModelScope.launch {
        clearQASearchHistoryCase.execute(UseCase.NoParams)
    }

    /**
     * 取得熱門搜尋關鍵字
     */
    fun loadPopularSearchKeywords() = viewModelScope.launch {
        // The fetch runs on IO and the result is applied back on viewModelScope; a failure is only
        // logged and leaves hotKeywordList unchanged.
        val result = withContext(Dispatchers.IO) {
            getPopularSearchKeywordCase.executeForResult(UseCase.NoParams)
        }
        when (result) {
            is Either.Failure -> {
                Logger.d(result.error)
            }
            is Either.Success -> {
                hotKeywordList.value = result.value
            }
        }
    }

    /**
     * 取得歷史搜尋紀錄
     */
    fun loadSearchHistory() = viewModelScope.launch {
        // On success the value is a flow, and collect suspends for as long as that flow keeps
        // emitting, so each emitted list replaces searchKeywordHistory.
        when (val result = getQASearchHistoryCase.executeForResult(UseCase.NoParams)) {
            is Either.Failure -> Logger.d(result.error)
            is Either.Success -> result.value.collect {
                searchKeywordHistory.value = it
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
            private val getPostByCursorCase: GetQAPostByCursorCase,
            private val getPopularSearchKeywordCase: GetPopularSearchKeywordCase,
            private val getQASearchHistoryCase: GetQASearchHistoryCase,
            private val saveQASearchHistoryCase: SaveQASearchHistoryCase,
            private val clearQASearchHistoryCase: ClearQASearchHistoryCase,
            private val channelBus: ChannelBus = ChannelBus
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a QASearchViewModel; the cast is unchecked, so
         * asking for any other class fails only where the caller uses the result.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                QASearchViewModel(
                        getPostByCursorCase,
                        getPopularSearchKeywordCase,
                        getQASearchHistoryCase,
                        saveQASearchHistoryCase,
                        clearQASearchHistoryCase,
                        channelBus
                ) as T
    }
}
