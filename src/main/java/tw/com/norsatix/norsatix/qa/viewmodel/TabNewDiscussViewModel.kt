/*
 * Keeps a list of Q&A questions in step with a paging handler and an event bus, and exposes list
 * diffs and screen states as LiveData. All collectors are started in init on viewModelScope. Diffs
 * from questionFlow go to the UI and are mirrored into the local questions list, cursorFlow and
 * errorFlow drive the loading and error states, and bus events either restart loading or patch one
 * question. Event filters and index lookups read that local list, so it must absorb every diff the
 * handler emits. Public methods forward reload and paging requests to the handler and republish
 * its sortType.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.event.qa.AnswerAddedEvent
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.event.qa.AnswerRemovedEvent
import tw.com.norsatix.norsatix.event.qa.DeleteQuestionEvent
import tw.com.norsatix.norsatix.event.qa.PostDeletedEvent
import tw.com.norsatix.norsatix.event.qa.QuestionPostedEvent
import tw.com.norsatix.norsatix.extension.copyList
import tw.com.norsatix.norsatix.qa.QAGetPostHandler
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostByCursorCase
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.EventLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.RangeDiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

/**
 * 「新的討論」列表 ViewModel，負責資料載入、訊息同步與狀態管理。
 */
class TabNewDiscussViewModel(
  getPostByCursorCase: GetQAPostByCursorCase,
  channelBus: ChannelBus
) : BaseViewModel() {

  /** 以 DiffResult 形式傳遞最新的問題資料。 */
  val questionDiffList: MutableLiveData<DiffResult<QAQuestion>> by lazy { MutableLiveData() }

  /** 加載更多狀態。 */
  val loadMoreState: MutableLiveData<RecyclerViewLoadMoreState> by lazy { MutableLiveData() }

  /** 載入畫面狀態。 */
  val loadingViewState: MutableLiveData<ViewState> by lazy { MutableLiveData() }

  /** 錯誤畫面狀態。 */
  val errorViewState: MutableLiveData<ViewState> by lazy { MutableLiveData() }

  /** 目前的討論排序。 */
  val discussSortType: MutableLiveData<QADiscussSortType> by lazy { MutableLiveData() }

  /** 呼叫 [emitSortType] 時發射目前排序的一次性事件。 */
  val showDiscussSortTypeEvent: MutableLiveData<Event<QADiscussSortType>> by lazy { MutableLiveData() }

  /** 單一問題回答數變動時發射的更新事件。 */
  val answerCountChangeEvent: EventLiveData<Event<DiffResult<QAQuestion>>> by lazy {
    EventLiveData()
  }

  /** 統一處理分頁與排序的底層邏輯，透過 Flow 發射資料。 */
  private val postHandler = QAGetPostHandler(viewModelScope, getPostByCursorCase)

  /** 保留本地已載入的問題列表，方便局部更新。 */
  private val questions: MutableList<QAQuestion> = mutableListOf()

  init {
    // 監聽 Handler 發射的 DiffResult，轉換為 LiveData 更新 UI。
    viewModelScope.launch {
      postHandler.questionFlow.collect { applyQuestionDiff(it) }
    }
    // 當開始載入時切換 loading 狀態。
    viewModelScope.launch {
      postHandler.cursorFlow.collect { resetLoadingState(it) }
    }
    viewModelScope.launch {
      // Errors arrive as a cursor and error pair. Only a failure at cursor 0, the first page,
      // changes errorViewState, while failures on later pages are only logged.
      postHandler.errorFlow.collect { (cursor, error) ->
        if (cursor == 0) {
          errorViewState.value = ViewState.LoadingState
        }
        Logger.logError(error)
      }
    }

    // 依事件匯流排處理問題新增、刪除與回答數更新。
    viewModelScope.launch {
      // A posted question always restarts loading, with no check against the loaded list.
      channelBus.observe(QuestionPostedEvent::class.java)
        .collect {
          refreshPosts()
        }
    }
    viewModelScope.launch {
      // The filter drops deletions for posts not in the loaded list, so they do not restart
      // loading.
      channelBus.observe(PostDeletedEvent::class.java)
        .filter { event -> questions.any { it.id == event.postId } }
        .collect {
          refreshPosts()
        }
    }
    viewModelScope.launch {
      channelBus.observe(DeleteQuestionEvent::class.java)
        .filter { event -> questions.any { it.id == event.postId } }
        .collect {
          refreshPosts()
        }
    }
    viewModelScope.launch {
      channelBus.observe(AnswerCountEvent::class.java)
        .mapNotNull { event ->
          val index = questions.indexOfFirst { it.id == event.postId }
          // Pairs the event with the position of the matching question. An id that is not loaded
          // maps to null and is dropped by mapNotNull.
          if (index == -1) null else index to event
        }
        .collect { (index, event) ->
          val original = questions[index]
          // Builds a new QAQuestion in which only answerCount is replaced, while likeCount and
          // shouldMaskImage are kept from the original meta.
          val updated = QAQuestion.withMeta(
            original, original.meta.copy(event.answerCount, original.meta.likeCount, original.meta.shouldMaskImage)
          )
          // The diff and the list update use the same index, so the adapter row and
          // questions[index] stay aligned. For example, a count change on the third loaded
          // question sends UPDATE_RANGE at index 2 with one item.
          questionDiffList.value = RangeDiffResult(DiffAction.UPDATE_RANGE, listOf(updated), index)
          questions[index] = updated
        }
    }
    viewModelScope.launch {
      // Unlike the count event, this path changes the meta of the question held in the list
      // itself, so the local copy and the emitted item are the same object.
      channelBus.observe(AnswerAddedEvent::class.java)
        .mapNotNull { event -> questions.firstOrNull { it.id == event.postId } }
        .collect { question ->
          question.meta.answerCount += 1
          // Goes out on answerCountChangeEvent wrapped in Event, not through questionDiffList.
          emitQuestionUpdate(question)
        }
    }
    viewModelScope.launch {
      channelBus.observe(AnswerRemovedEvent::class.java)
        .mapNotNull { event -> questions.firstOrNull { it.id == event.postId } }
        .collect { question ->
          question.meta.answerCount -= 1
          emitQuestionUpdate(question)
        }
    }

    // 啟動時回報目前排序狀態給 UI。
    discussSortType.value = postHandler.sortType
  }

  /**
   * 一次性發射目前排序。
   */
  fun emitSortType() {
    showDiscussSortTypeEvent.value = Event(postHandler.sortType)
  }

  /**
   * 以預設排序重新載入，並同步目前排序。
   */
  fun reloadQuestions() {
    // The sort is read back after the handler call, so observers see the sort the handler now
    // holds.
    postHandler.reloadDefaultSort()
    discussSortType.value = postHandler.sortType
  }

  /**
   * 以熱門排序重新載入，並同步目前排序。
   */
  fun loadNextPage() {
    postHandler.reloadHotSort()
    discussSortType.value = postHandler.sortType
  }

  fun cancelRequests() {
    postHandler.reload()
  }

  /**
   * 若已有載入的問題，重新送出目前的清單；否則從第一頁開始載入。
   */
  fun onLoadMore() {
    // With questions already held, a copy of the whole list is re-sent as an ADD diff and no
    // request is made. With an empty list, loading is shown and page 0 is requested.
    if (questions.isNotEmpty()) {
      questionDiffList.value = DiffResult(DiffAction.ADD, questions.copyList())
    } else {
      loadingViewState.value = ViewState.LoadingState
      postHandler.loadPageAt(0)
    }
  }

  fun refreshPosts() {
    postHandler.restart()
  }

  /**
   * 把 DiffResult 轉為 LiveData 更新，維護內部快照。
   */
  private fun applyQuestionDiff(diff: DiffResult<QAQuestion>) {
    questionDiffList.value = diff
    // A diff with no items marks no more data, and any items mark the load as complete.
    loadMoreState.value = if (diff.items.isEmpty()) {
      RecyclerViewLoadMoreState.NO_MORE_DATA
    } else {
      RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
    }

    // A SET diff replaces the snapshot, and every other action appends, so the list keeps items in
    // the order the diffs delivered them.
    if (diff.action == DiffAction.SET) {
      questions.clear()
    }
    questions.addAll(diff.items)
    // Every delivered diff clears both the loading and the error state.
    loadingViewState.value = ViewState.Idle
    errorViewState.value = ViewState.Idle
  }

  /** 回到第一頁時切換為載入狀態。 */
  private fun resetLoadingState(cursor: Int) {
    // Only cursor 0 switches to full-screen loading, and later pages leave the states unchanged.
    if (cursor == 0) {
      loadingViewState.value = ViewState.LoadingState
      errorViewState.value = ViewState.Idle
    }
  }

  /** 發射單筆問題的更新事件。 */
  private fun emitQuestionUpdate(question: QAQuestion) {
    answerCountChangeEvent.value = Event(
      DiffResult(DiffAction.UPDATE, listOf(question))
    )
  }

  /** 建立 TabNewDiscussViewModel 的 Factory。 */
  class ViewModelFactory(
    private val getPostByCursorCase: GetQAPostByCursorCase,
    private val channelBus: ChannelBus = ChannelBus
  ) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Returns a new view model that shares the factory's use case and bus, whatever modelClass
      // is asked for. channelBus defaults to the ChannelBus object.
      return TabNewDiscussViewModel(getPostByCursorCase, channelBus) as T
    }
  }
}
