/*
 * Holds the state of one question's answer list screen: the loaded answers, a paging cursor, the
 * total answer count, edit mode and an attached picture, each exposed to the view through
 * LiveData. Answers start from the constructor list, grow through loadMore and shrink through
 * deleteAnswer, and every change republishes the whole list as a SET diff. sendAnswer either posts
 * a new answer or edits the one chosen by editAnswer; which one depends on edit mode, which
 * setEditMode and exitEditMode keep in step with editingAnswerId and the bitmap. Two collectors
 * started in init refresh per-user data when login status changes and copy like changes from the
 * channel bus into the cached answers.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.event.qa.AnswerLikeChangeEvent
import tw.com.norsatix.norsatix.extension.LiveDataDelegates
import tw.com.norsatix.norsatix.qa.usecase.DeleteAnswerUseCase
import tw.com.norsatix.norsatix.qa.usecase.EditQAAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.GetAnswerListUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQAQuestionAnswerPersonalizeCase
import tw.com.norsatix.norsatix.qa.usecase.PostQALikeAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAPostAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAUnlikeAnswerCase
import tw.com.norsatix.norsatix.util.BitmapUtil
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.EventLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class QAAnswerListViewModel(
    private val _questionDetail: QAQuestionDetail,
    private val initAnswerList: List<QAAnswer>,
    initialTotalAnswerCount: Int,
    private val initialAnswer: QAAnswer?,
    private val getQAAnswerByCursorCase: GetAnswerListUseCase,
    private val getAnswerPersonalizeCase: GetQAQuestionAnswerPersonalizeCase,
    private val postQALikeAnswerCase: PostQALikeAnswerCase,
    private val postQAUnlikeAnswerCase: PostQAUnlikeAnswerCase,
    private val postQAPostAnswerCase: PostQAPostAnswerCase,
    private val editQAAnswerCase: EditQAAnswerCase,
    private val deleteQAAnswerCase: DeleteAnswerUseCase,
    private val norsaTixUser: NorsaTixUser,
    internal val channelBus: ChannelBus
) : BaseViewModel() {
    /**
     * Taken once from the question detail and sent with every list, personalize, post and edit
     * request.
     */
    internal val questionId: Int = _questionDetail.detailId
    /**
     * Paging cursor sent by loadMore: the id of the last loaded answer, or 0 when the initial list
     * is empty; initial ids [5, 9] give 9.
     */
    internal var lastAnswerId: Int = if (initAnswerList.isEmpty()) 0 else initAnswerList.last().id
    /**
     * A new list, so adding and removing here leaves initAnswerList unchanged, but it holds the
     * same QAAnswer objects, so changes to personalize or likeCount show through both.
     */
    internal var answers: MutableList<QAAnswer> = ArrayList<QAAnswer>().apply { addAll(initAnswerList) }
    /**
     * Read by the like-event collector in init to decide whether to publish a like change.
     */
    val lifecycleHandler: LifecycleHandler = LifecycleHandler()

    /**
     * 目前所回答的答案 ID, 回答一般答案時為 0
     */
    private var editingAnswerId: Int = 0

    /**
     * Set to the initial list in init; deleteAnswer and loadMore then publish SET diffs carrying
     * the same mutable answers list.
     */
    val answerList: MutableLiveData<DiffResult<QAAnswer>> by lazy {
        MutableLiveData<DiffResult<QAAnswer>>()
    }
    val loadMoreState: MutableLiveData<RecyclerViewLoadMoreState> by lazy {
        MutableLiveData<RecyclerViewLoadMoreState>()
    }
    /**
     * Fired by clickLikeButton and sendAnswer instead of making a request when the user is logged
     * out.
     */
    val needLoginEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    /**
     * Seeded with the constructor's detail the first time it is read.
     */
    val questionDetail: MutableLiveData<QAQuestionDetail> by lazy {
        MutableLiveData<QAQuestionDetail>().apply {
            value = _questionDetail
        }
    }
    /**
     * Written through _totalAnswerCount, which starts it at initialTotalAnswerCount.
     */
    val totalAnswerCount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Fired only after a new answer posts successfully.
     */
    val answerSuccessEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    /**
     * Fired only after an edit succeeds, once edit mode has been left.
     */
    val editSuccessEvent: MutableLiveData<Event<Unit>> by lazy {
        MutableLiveData<Event<Unit>>()
    }
    /**
     * Written through _attachedBitmap; null means no picture is attached.
     */
    val attachedBitmap: MutableLiveData<Bitmap> by lazy {
        MutableLiveData<Bitmap>()
    }
    /**
     * Set to LoadingState before the delete and send requests start.
     */
    val loadingViewState: MutableLiveData<ViewState> by lazy {
        MutableLiveData<ViewState>()
    }
    val errorEvent: MutableLiveData<Event<Throwable>> by lazy {
        MutableLiveData<Event<Throwable>>()
    }

    /**
     * 編輯模式的 state
     */
    val isEditMode: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Carries the answer being edited so the view can fill its input from it.
     */
    val editAnswerEvent: MutableLiveData<Event<QAAnswer>> by lazy {
        MutableLiveData<Event<QAAnswer>>()
    }
    /**
     * Each event holds an UPDATE diff with the single answer whose like state changed.
     */
    val likeStateChangeEvent: EventLiveData<Event<DiffResult<QAAnswer>>> by lazy {
        EventLiveData<Event<DiffResult<QAAnswer>>>()
    }
    /**
     * Each backing property is delegated together with its paired LiveData and a starting value;
     * code in this class reads and writes the property rather than the LiveData.
     */
    private var _attachedBitmap: Bitmap? by LiveDataDelegates.nullableDelegate(attachedBitmap, null)
    private var _totalAnswerCount: Int by LiveDataDelegates.delegate(totalAnswerCount, initialTotalAnswerCount)
    private var _isEditMode: Boolean by LiveDataDelegates.delegate(isEditMode, false)

    /**
     * An empty list returns before any request is made; a failed request is ignored; on success
     * the answers are changed in place and no LiveData is published.
     */
    suspend fun updateAnswerPersonalizeAfterLogin(list: List<QAAnswer>) {
        if (list.isEmpty()) return
        getAnswerPersonalize(list).fold(
            { },
            { applyAnswerPersonalize(list, it) }
        )
    }

    init {
        // The first diff is a SET of the constructor list, before any paging or login refresh.
        answerList.value = DiffResult(DiffAction.SET, initAnswerList)
        // 登入狀態改變時重新取得個人化資料
        viewModelScope.launch {
            // Each login status emission refetches personalize data for every loaded answer.
            norsaTixUser.loginStatusFlow.collect {
                updateAnswerPersonalizeAfterLogin(answers)
            }
        }
        // 同步按讚狀態與按讚數
        viewModelScope.launch {
            // For a cached answer with the event's id, sets isUserLike (only if personalize is
            // non-null) and moves likeCount by one: 4 becomes 5 on like, 3 on unlike. Events whose
            // answer is not loaded are dropped, and the diff is published only while
            // lifecycleHandler reports stopped.
            channelBus.observe(AnswerLikeChangeEvent::class.java).collect { event ->
                answers.firstOrNull { it.id == event.answer.id }
                    ?.let { answer ->
                        answer.personalize?.isUserLike = event.isLike
                        val likeCount = answer.meta.likeCount
                        answer.meta.likeCount = if (event.isLike) (likeCount + 1) else (likeCount - 1)
                        answer
                    }?.let {
                        if (lifecycleHandler.isStopped) {
                            likeStateChangeEvent.value = Event(DiffResult(DiffAction.UPDATE, listOf(it)))
                        }
                    }
            }
        }
        // Runs after both collectors are launched, so a screen opened with an answer to edit
        // starts in edit mode.
        startInitialEdit()
    }

    private fun startInitialEdit() {
        // A null initialAnswer leaves the view model in normal answer mode.
        val answer = initialAnswer ?: return
        setEditMode(answer)
    }

    /**
     * 離開編輯模式
     */
    private fun exitEditMode() {
        _isEditMode = false
        // Resetting to 0 restores the meaning "answering a new answer".
        editingAnswerId = 0
        clearAttachedBitmap()
    }

    private fun applyAnswerPersonalize(answerList: List<QAAnswer>, personalizeList: List<QAAnswerPersonalize>) {
        // Each entry overwrites personalize on the first answer with a matching id; entries with
        // no match are skipped, and for duplicate ids the later entry wins.
        personalizeList.forEach { personalize ->
            answerList.firstOrNull { it.id == personalize.answerId }
                ?.personalize =
                personalize.personalize
        }
    }

    /**
     * 進入編輯模式
     */
    private fun setEditMode(answer: QAAnswer) {
        _isEditMode = true
        editingAnswerId = answer.id
        // The event is sent at once, while the image below is decoded in a coroutine, so
        // attachedBitmap may change after the view has received the answer.
        editAnswerEvent.value = Event(answer)
        val image = answer.image
        if (image == null) {
            // An answer without an image clears any picture left from earlier input.
            clearAttachedBitmap()
        } else {
            viewModelScope.launch {
                _attachedBitmap = BitmapUtil.fromImage(image)
            }
        }
    }

    fun clickLikeButton(answerId: Int, isLike: Boolean) {
        if (norsaTixUser.isLoggedOut) {
            needLoginEvent.value = Event(Unit)
        } else {
            // The result is not inspected here; cached answers change only when an
            // AnswerLikeChangeEvent reaches the collector in init.
            viewModelScope.launch(Dispatchers.IO) {
                if (isLike) {
                    postQALikeAnswerCase.executeForResult(PostQALikeAnswerCase.PostQALikeAnswerParams(answerId))
                } else postQAUnlikeAnswerCase.executeForResult(PostQAUnlikeAnswerCase.PostQAUnlikeAnswerParams(answerId))
            }
        }
    }

    fun deleteAnswer(answerId: Int) {
        loadingViewState.value = ViewState.LoadingState
        viewModelScope.launch {
            // On failure the list and count stay as they were and only errorEvent fires.
            deleteQAAnswerCase.executeForResult(DeleteAnswerUseCase.DeleteAnswerParams(answerId)).fold({ error ->
                errorEvent.value = Event(error)
            }, {
                // Removes every cached answer with that id, but the count drops by exactly one: 10
                // becomes 9.
                answers.removeAll { it.id == answerId }
                _totalAnswerCount -= 1
                answerList.value = DiffResult(DiffAction.SET, answers)
            })
        }
    }

    suspend fun getAnswerPersonalize(list: List<QAAnswer>): Either<Throwable, List<QAAnswerPersonalize>> {
        val answerIdList = list.map { it.id }
        // Sends the question id with the ids of the given answers, in their order, and runs the
        // request on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            getAnswerPersonalizeCase.executeForResult(
                GetQAQuestionAnswerPersonalizeCase.AnswerPersonalizeParams(
                    questionId,
                    answerIdList
                )
            )
        }
    }

    /**
     * 嘗試載入更多資料
     */
    fun loadMore(): Job = viewModelScope.launch {
        // Returning the Job lets a caller wait for or cancel the page load.
        getQAAnswerByCursorCase.executeForResult(
            GetAnswerListUseCase.LoadAnswersParams(questionId, lastAnswerId)
        ).fold({ error ->
            errorEvent.value = Event(error)
        }, { (list) ->
            if (list.isNotEmpty()) {
                // The cursor moves only on a non-empty page: lastAnswerId 9 and page [12, 15] give
                // 15, while an empty page keeps 9.
                lastAnswerId = list.last().id
            }
            answers.addAll(list)
            // Republished even when the page was empty, so observers still get a diff.
            answerList.value = DiffResult(DiffAction.SET, answers)
        })
    }

    fun selectPicture(uri: Uri) {
        viewModelScope.launch {
            // Replaces any picture already attached once decoding finishes.
            _attachedBitmap = BitmapUtil.fromUri(uri)
        }
    }

    fun sendAnswer(content: String) {
        if (norsaTixUser.isLoggedOut) {
            needLoginEvent.value = Event(Unit)
        } else {
            loadingViewState.value = ViewState.LoadingState
            viewModelScope.launch {
                // Edit mode is read when the coroutine runs, so editingAnswerId and the bitmap are
                // the values at that moment.
                if (_isEditMode) {
                    editQAAnswerCase.executeForResult(
                        EditQAAnswerCase.Param(questionId, editingAnswerId, content, _attachedBitmap)
                    ).fold({ error ->
                        errorEvent.value = Event(error)
                    }, {
                        // exitEditMode also clears the bitmap and resets editingAnswerId to 0
                        // before the success event fires.
                        exitEditMode()
                        editSuccessEvent.value = Event(Unit)
                    })
                } else {
                    postQAPostAnswerCase.executeForResult(
                        PostQAPostAnswerCase.Param(questionId, content, _attachedBitmap)
                    ).fold({ error ->
                        errorEvent.value = Event(error)
                    }, {
                        // The count rises by one, but the new answer is not added to answers here.
                        _totalAnswerCount += 1
                        clearAttachedBitmap()
                        answerSuccessEvent.value = Event(Unit)
                    })
                }
            }
        }
    }

    fun cancelEdit() {
        exitEditMode()
    }

    fun clearAttachedBitmap() {
        _attachedBitmap = null
    }

    fun editAnswer(answer: QAAnswer) {
        setEditMode(answer)
    }

    /**
     * Plain readers and writers of the backing state; the setters update the paired LiveData the
     * same way as the delegated properties.
     */
    fun readEditMode(): Boolean = _isEditMode

    fun getEditingAnswerId(): Int = editingAnswerId

    fun readAttachedBitmap(): Bitmap? = _attachedBitmap

    fun setAttachedBitmapOf(bitmap: Bitmap?) {
        _attachedBitmap = bitmap
    }

    fun readTotalAnswerCount(): Int = _totalAnswerCount

    fun setTotalAnswerCountOf(count: Int) {
        _totalAnswerCount = count
    }

    /**
     * Gives code in the same module access to the private personalize merge.
     */
    internal fun applyAnswerPersonalizeTo(answerList: List<QAAnswer>, personalizeList: List<QAAnswerPersonalize>) =
        applyAnswerPersonalize(answerList, personalizeList)

    fun getEditAnswerCase(): EditQAAnswerCase = editQAAnswerCase

    fun getPostAnswerCase(): PostQAPostAnswerCase = postQAPostAnswerCase

    internal val deleteAnswerCase: DeleteAnswerUseCase
        get() = deleteQAAnswerCase

    internal val answerByCursorCaseOf: GetAnswerListUseCase
        get() = getQAAnswerByCursorCase

    internal val user: NorsaTixUser
        get() = norsaTixUser

    /**
     * Takes the screen arguments and use cases; the user and bus default to their shared objects.
     */
    class Factory(
        private val questionDetail: QAQuestionDetail,
        private val initAnswerList: List<QAAnswer>,
        private val totalAnswerCount: Int,
        private val initialAnswer: QAAnswer?,
        private val getQAAnswerByCursorCase: GetAnswerListUseCase,
        private val getAnswerPersonalizeCase: GetQAQuestionAnswerPersonalizeCase,
        private val postQALikeAnswerCase: PostQALikeAnswerCase,
        private val postQAUnlikeAnswerCase: PostQAUnlikeAnswerCase,
        private val postQAPostAnswerCase: PostQAPostAnswerCase,
        private val editQAAnswerCase: EditQAAnswerCase,
        private val deleteQAAnswerCase: DeleteAnswerUseCase,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val channelBus: ChannelBus = ChannelBus
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a QAAnswerListViewModel whatever modelClass asks for, cast to T without
         * checking.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QAAnswerListViewModel(
                _questionDetail = questionDetail,
                initAnswerList = initAnswerList,
                initialTotalAnswerCount = totalAnswerCount,
                initialAnswer = initialAnswer,
                getQAAnswerByCursorCase = getQAAnswerByCursorCase,
                getAnswerPersonalizeCase = getAnswerPersonalizeCase,
                postQALikeAnswerCase = postQALikeAnswerCase,
                postQAUnlikeAnswerCase = postQAUnlikeAnswerCase,
                postQAPostAnswerCase = postQAPostAnswerCase,
                editQAAnswerCase = editQAAnswerCase,
                deleteQAAnswerCase = deleteQAAnswerCase,
                norsaTixUser = norsaTixUser,
                channelBus = channelBus
            ) as T
        }
    }
}
