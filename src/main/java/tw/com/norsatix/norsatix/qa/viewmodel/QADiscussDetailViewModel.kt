/*
 * Drives a question detail screen by loading the question, the user's follow and owner state, the
 * first page of answers with their personalize data, and related L3/L2 articles and products into
 * LiveData. Each load runs in a viewModelScope coroutine, calls its use case on Dispatchers.IO and
 * folds the Either into LiveData, with failures sent to errorEvent or pageViewState. The detail
 * sets the answer total that refreshAnswer uses for hasMoreAnswer, so loadQuestion runs detail,
 * personalize and answers in that order. Personalize results and channelBus like events change the
 * cached answer objects in place.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.LifecycleHandler
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QANeedHelpQuestion
import tw.com.norsatix.norsatix.data.qa.QAPersonalize
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Category
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Article
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Product
import tw.com.norsatix.norsatix.event.qa.AnswerLikeChangeEvent
import tw.com.norsatix.norsatix.extension.delegate
import tw.com.norsatix.norsatix.extension.nullableDelegate
import tw.com.norsatix.norsatix.qa.data.QAAnswerPage
import tw.com.norsatix.norsatix.qa.usecase.DeleteAnswerUseCase
import tw.com.norsatix.norsatix.qa.usecase.DeleteQuestionUseCase
import tw.com.norsatix.norsatix.qa.usecase.FollowDiscussUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetAnswerListUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetPersonalizeUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQAQuestionAnswerPersonalizeCase
import tw.com.norsatix.norsatix.qa.usecase.GetQuestionDetailL2UseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQuestionDetailL3UseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQuestionDetailUseCase
import tw.com.norsatix.norsatix.qa.usecase.PostQALikeAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAUnlikeAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAUnlikeQuestionCase
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.event.SingleLiveEvent
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

class QADiscussDetailViewModel(
    internal val questionId: Int,
    private val getQAQuestionDetailCase: GetQuestionDetailUseCase,
    private val getQAQuestionPersonalizeCase: GetPersonalizeUseCase,
    private val postQALikeQuestionCase: FollowDiscussUseCase,
    private val postQAUnlikeQuestionCase: PostQAUnlikeQuestionCase,
    private val getQAAnswerByCursorCase: GetAnswerListUseCase,
    private val getAnswerPersonalizeCase: GetQAQuestionAnswerPersonalizeCase,
    private val postQALikeAnswerCase: PostQALikeAnswerCase,
    private val postQAUnlikeAnswerCase: PostQAUnlikeAnswerCase,
    private val deleteQAQuestionCase: DeleteQuestionUseCase,
    private val getQAQuestionL3Case: GetQuestionDetailL3UseCase,
    private val getQAQuestionL2Case: GetQuestionDetailL2UseCase,
    private val deleteQAAnswerCase: DeleteAnswerUseCase,
    internal val norsaTixUser: NorsaTixUser,
    internal val channelBus: ChannelBus
) : BaseViewModel() {

    /**
     * Payload for opening the full answer list; isWannaTyping is true for the write and edit entry
     * points, and editAnswer is set only by editAnswer.
     */
    data class LaunchAnswerListData(
        val questionDetail: QAQuestionDetail,
        val answerList: List<QAAnswer>,
        val answerCount: Int,
        val isWannaTyping: Boolean,
        val editAnswer: QAAnswer?
    )

    /**
     * Builds the view model with the given use cases, defaulting the user and the bus to the
     * NorsaTixUser and ChannelBus objects.
     */
    class ViewModelFactory(
        private val questionId: Int,
        private val getQAQuestionDetailCase: GetQuestionDetailUseCase,
        private val getQAQuestionPersonalizeCase: GetPersonalizeUseCase,
        private val postQALikeQuestionCase: FollowDiscussUseCase,
        private val postQAUnlikeQuestionCase: PostQAUnlikeQuestionCase,
        private val getQAAnswerByCursorCase: GetAnswerListUseCase,
        private val getAnswerPersonalizeCase: GetQAQuestionAnswerPersonalizeCase,
        private val postQALikeAnswerCase: PostQALikeAnswerCase,
        private val postQAUnlikeAnswerCase: PostQAUnlikeAnswerCase,
        private val deleteQAQuestionCase: DeleteQuestionUseCase,
        private val getQAQuestionL3Case: GetQuestionDetailL3UseCase,
        private val getQAQuestionL2Case: GetQuestionDetailL2UseCase,
        private val deleteQAAnswerCase: DeleteAnswerUseCase,
        private val norsaTixUser: NorsaTixUser = NorsaTixUser,
        private val channelBus: ChannelBus = ChannelBus
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked; the unchecked cast assumes the caller asked for this view
            // model.
            return QADiscussDetailViewModel(
                questionId, getQAQuestionDetailCase, getQAQuestionPersonalizeCase,
                postQALikeQuestionCase, postQAUnlikeQuestionCase, getQAAnswerByCursorCase,
                getAnswerPersonalizeCase, postQALikeAnswerCase, postQAUnlikeAnswerCase,
                deleteQAQuestionCase, getQAQuestionL3Case, getQAQuestionL2Case,
                deleteQAAnswerCase, norsaTixUser, channelBus
            ) as T
        }
    }

    /**
     * Tracks only the question detail request: Loading before it, then Content or Error with the
     * throwable.
     */
    val pageViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val loadingHudViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    /**
     * Used only around deleteAnswer, and set back to Content before the delete result is
     * inspected.
     */
    val loadingViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val title: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val category: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val questionDetail: MutableLiveData<QAQuestionDetail> by lazy { MutableLiveData<QAQuestionDetail>() }
    val situationalTags: MutableLiveData<List<QACategory>> by lazy { MutableLiveData<List<QACategory>>() }
    val likeCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val isUserLike: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Carries isOwner as it stood at the last personalize result, so the sheet can offer
     * owner-only actions.
     */
    val openActionSheetEvent: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData<Event<Boolean>>() }
    val needLoginEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    /**
     * Every emission in this class uses DiffAction.SET with the whole first page.
     */
    val answerList: MutableLiveData<DiffResult<QAAnswer>> by lazy { MutableLiveData<DiffResult<QAAnswer>>() }
    val totalAnswerCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * True when the total from the question detail exceeds the loaded page, e.g. total 12 with 5
     * loaded.
     */
    val hasMoreAnswer: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val needHelpQuestionList: MutableLiveData<List<QANeedHelpQuestion>> by lazy { MutableLiveData<List<QANeedHelpQuestion>>() }
    val openMoreAnswerEvent: MutableLiveData<Event<LaunchAnswerListData>> by lazy { MutableLiveData<Event<LaunchAnswerListData>>() }
    val openEditQuestionEvent: MutableLiveData<Event<QAQuestionDetail>> by lazy { MutableLiveData<Event<QAQuestionDetail>>() }
    val discussCategory: MutableLiveData<QACategory> by lazy { MutableLiveData<QACategory>() }
    val openDiscussCategoryEvent: MutableLiveData<Event<Int>> by lazy { MutableLiveData<Event<Int>>() }
    val deleteQuestionEvent: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val openCategoryEvent: MutableLiveData<Event<Int>> by lazy { MutableLiveData<Event<Int>>() }
    val l3Article: MutableLiveData<Pair<QuestionDetailL3Article, List<QuestionDetailL2Article>>> by lazy {
        MutableLiveData<Pair<QuestionDetailL3Article, List<QuestionDetailL2Article>>>()
    }
    val l2Article: MutableLiveData<List<QuestionDetailL2Article>> by lazy { MutableLiveData<List<QuestionDetailL2Article>>() }
    val l3Product: MutableLiveData<Pair<QuestionDetailL3Product, List<QuestionDetailL2Category>>> by lazy {
        MutableLiveData<Pair<QuestionDetailL3Product, List<QuestionDetailL2Category>>>()
    }
    /**
     * The Int is the count of items over all L2 product categories, not the number of categories.
     */
    val l2Product: MutableLiveData<Pair<Int, List<QuestionDetailL2Category>>> by lazy {
        MutableLiveData<Pair<Int, List<QuestionDetailL2Category>>>()
    }
    val errorEvent: MutableLiveData<Event<Throwable>> by lazy { MutableLiveData<Event<Throwable>>() }
    /**
     * Holds single answer updates from the like-change collector; refreshAnswer clears it because
     * a fresh page already carries the new state.
     */
    val likeStateChangeEvent: SingleLiveEvent<Event<DiffResult<QAAnswer>>> by lazy {
        SingleLiveEvent<Event<DiffResult<QAAnswer>>>()
    }

    val lifecycleHandler = LifecycleHandler()

    /**
     * The answer page last loaded successfully, null until the first one arrives; items are the
     * same objects emitted in answerList and are mutated in place.
     */
    internal var answers: List<QAAnswer>? = null

    /**
     * Updated only by personalize results and reset to false when that request fails.
     */
    private var isOwner: Boolean = false

    /**
     * Each property is bound to the LiveData passed to its delegate helper; the handlers below
     * change follow state, like count, answer total and detail only through these.
     */
    private var _isUserLike: Boolean by delegate(isUserLike, false)
    private var _likeCount: Int by delegate(likeCount, 0)
    private var _totalAnswerCount: Int by delegate(totalAnswerCount, 0)
    private var _questionDetail: QAQuestionDetail? by nullableDelegate(questionDetail, null)

    /*
     * The use cases, the follow state and the answer total under the names the load, follow and
     * answer-event handlers of this screen read them by.
     */
    internal val getQuestionL3Case: GetQuestionDetailL3UseCase
        get() = getQAQuestionL3Case
    internal val getQuestionL2Case: GetQuestionDetailL2UseCase
        get() = getQAQuestionL2Case
    internal val deleteQuestionCase: DeleteQuestionUseCase
        get() = deleteQAQuestionCase
    internal val postLikeQuestionCase: FollowDiscussUseCase
        get() = postQALikeQuestionCase
    internal val unfollowDiscussUseCase: PostQAUnlikeQuestionCase
        get() = postQAUnlikeQuestionCase
    internal val questionPersonalizeCase: GetPersonalizeUseCase
        get() = getQAQuestionPersonalizeCase
    internal val deleteAnswerCase: DeleteAnswerUseCase
        get() = deleteQAAnswerCase

    internal var hasLiked: Boolean
        get() = _isUserLike
        set(value) {
            _isUserLike = value
        }
    internal var likeCountValue: Int
        get() = _likeCount
        set(value) {
            _likeCount = value
        }
    internal var totalAnswerCountFor: Int
        get() = _totalAnswerCount
        set(value) {
            _totalAnswerCount = value
        }
    /**
     * Same backing value as totalAnswerCountFor, so writing either one changes totalAnswerCount.
     */
    internal var answerCount: Int
        get() = _totalAnswerCount
        set(value) {
            _totalAnswerCount = value
        }

    /**
     * The wrappers below forward unchanged; reloadAnswers and refreshAnswers both run the same
     * first-page refresh.
     */
    internal fun handleQuestionPersonalizeResult(either: Either<Throwable, QAPersonalize>) =
        setQuestionPersonalizeByEither(either)

    internal suspend fun applyAnswerPersonalizes(list: List<QAAnswer>) = updateAnswerPersonalize(list)

    internal fun applyPersonalizesFor(answers: List<QAAnswer>, personalizes: List<QAAnswerPersonalize>) =
        onPersonalizeLoaded(answers, personalizes)

    internal suspend fun reloadAnswers() = refreshAnswer()

    internal suspend fun refreshAnswers() = refreshAnswer()

    /**
     * The four coroutines start together and finish in any order; answers are not fetched here, so
     * answers stays null and emitAnswerList does nothing until loadQuestionData or a refresh runs.
     */
    init {
        viewModelScope.launch {
            getQuestionDetail()
        }
        viewModelScope.launch {
            getQuestionL3AndL2()
        }
        viewModelScope.launch {
            getQuestionPersonalize()
        }
        // Keeps the cached answers in sync with likes changed on other screens
        viewModelScope.launch {
            channelBus.observe(AnswerLikeChangeEvent::class.java)
                .collect { event ->
                    val answer = answers?.firstOrNull { item -> item.id == event.answer.id }
                    if (answer != null) {
                        answer.personalize?.isUserLike = event.isLike
                        // Adjusts the count by one, e.g. 3 becomes 4 on a like and 2 on an unlike.
                        answer.meta.likeCount =
                            if (event.isLike) answer.meta.likeCount + 1 else answer.meta.likeCount - 1
                        // The UPDATE result is emitted only while lifecycleHandler reports
                        // stopped; otherwise only the cached objects change.
                        if (lifecycleHandler.isStopped) {
                            likeStateChangeEvent.value = Event(DiffResult(DiffAction.UPDATE, listOf(answer)))
                        }
                    }
                }
        }
    }

    /**
     * Detail, personalize and answers run in one coroutine in order, while the L3/L2 lookup runs
     * in a separate coroutine beside it.
     */
    fun loadQuestionData() {
        loadQuestion()
        loadL3AndL2()
    }

    fun openAnswerList() {
        emitAnswerList(false, null)
    }

    fun openWriteAnswer() {
        emitAnswerList(true, null)
    }

    fun editAnswer(answer: QAAnswer) {
        emitAnswerList(true, answer)
    }

    fun openActionSheet() {
        openActionSheetEvent.value = Event(isOwner)
    }

    /**
     * On success the first page is refetched with the current total, which this path does not
     * change.
     */
    fun deleteAnswer(answerId: Int) {
        loadingViewState.value = ViewState.LoadingState
        viewModelScope.launch {
            val deleteEither = withContext(Dispatchers.IO) {
                deleteQAAnswerCase.executeForResult(DeleteAnswerUseCase.DeleteAnswerParams(answerId))
            }
            loadingViewState.value = ViewState.ContentState
            when (deleteEither) {
                is Either.Success -> refreshAnswer()
                is Either.Failure -> errorEvent.value = Event(deleteEither.error)
            }
        }
    }

    /**
     * Success only emits deleteQuestionEvent; the question and answers held here are left as they
     * were.
     */
    fun deleteQuestion() {
        viewModelScope.launch {
            val deleteEither = withContext(Dispatchers.IO) {
                deleteQAQuestionCase.executeForResult(DeleteQuestionUseCase.DeleteQuestionParams(questionId))
            }
            deleteEither.fold({
                errorEvent.value = Event(it)
            }, {
                deleteQuestionEvent.value = Event(Unit)
            })
        }
    }

    /**
     * Does nothing until a detail has loaded successfully.
     */
    fun openEditQuestion() {
        val question = _questionDetail
        if (question != null) {
            openEditQuestionEvent.value = Event(question)
        }
    }

    fun openCategory() {
        val question = _questionDetail
        if (question != null) {
            // Uses the last entry of categories, matching the category name shown in
            // onQuestionSuccess; an empty list throws.
            openCategoryEvent.value = Event(question.categories.last().categoryId)
        }
    }

    fun selectDiscussCategory(category: QACategory) {
        openDiscussCategoryEvent.value = Event(category.id)
    }

    /**
     * If personalize has not loaded or failed, _isUserLike is false and this follows.
     */
    fun toggleFollow() {
        if (_isUserLike)
            unfollowDiscuss()
        else
            followDiscuss()
    }

    fun follow() {
        followDiscuss()
    }

    /**
     * The logged-out check reads the injected norsaTixUser, while follow, personalize and answer
     * loading read the NorsaTixUser object.
     */
    fun clickLikeButton(answerId: Int, isLike: Boolean) {
        if (norsaTixUser.isLoggedOut) {
            needLoginEvent.value = Event(Unit)
            return
        }
        // The use case result is not read; cached answers change only when an
        // AnswerLikeChangeEvent arrives through channelBus in init.
        viewModelScope.launch(Dispatchers.IO) {
            if (isLike) {
                postQALikeAnswerCase.execute(PostQALikeAnswerCase.PostQALikeAnswerParams(answerId))
            } else {
                postQAUnlikeAnswerCase.execute(PostQAUnlikeAnswerCase.PostQAUnlikeAnswerParams(answerId))
            }
        }
    }

    private suspend fun getQuestionDetail() {
        pageViewState.value = ViewState.LoadingState
        val detailEither = withContext(Dispatchers.IO) {
            getQAQuestionDetailCase.executeForResult(GetQuestionDetailUseCase.GetQuestionDetailParams(questionId))
        }
        // The first lambda handles Failure and the second Success, which is the order every fold
        // in this class follows.
        detailEither.fold(::onQuestionFailure, ::onQuestionSuccess)
    }

    /**
     * total is taken as given, not recounted from the page.
     */
    internal suspend fun setAnswerByEither(either: Either<Throwable, QAAnswerPage>, total: Int) {
        when (either) {
            is Either.Failure -> {
                // On failure the cached answers and hasMoreAnswer keep their previous values while
                // the shown list is emptied.
                _totalAnswerCount = 0
                answerList.value = DiffResult(DiffAction.SET, emptyList())
            }
            is Either.Success -> {
                val list = either.value.answers
                answers = list
                _totalAnswerCount = total
                hasMoreAnswer.value = total > list.size
                // When logged in, answerList is set only after the personalize call succeeds; a
                // personalize failure leaves it unchanged.
                if (NorsaTixUser.isLoggedIn)
                    updateAnswerPersonalize(list)
                else
                    answerList.value = DiffResult(DiffAction.SET, list)
            }
        }
    }

    /**
     * State changes only after the server confirms, e.g. a count of 10 becomes 11 on success and
     * stays 10 on failure.
     */
    private fun followDiscuss() {
        if (!NorsaTixUser.isLoggedIn) {
            needLoginEvent.value = Event(Unit)
            return
        }
        viewModelScope.launch {
            val followEither = withContext(Dispatchers.IO) {
                postQALikeQuestionCase.executeForResult(FollowDiscussUseCase.FollowDiscussParams(questionId))
            }
            followEither.fold({
                errorEvent.value = Event(it)
            }, {
                _isUserLike = true
                _likeCount += 1
            })
        }
    }

    /**
     * Mirrors followDiscuss, clearing the flag and taking one off the count only on success.
     */
    private fun unfollowDiscuss() {
        if (!NorsaTixUser.isLoggedIn) {
            needLoginEvent.value = Event(Unit)
            return
        }
        viewModelScope.launch {
            val unfollowEither = withContext(Dispatchers.IO) {
                postQAUnlikeQuestionCase.executeForResult(PostQAUnlikeQuestionCase.PostQAUnlikeQuestionParams(questionId))
            }
            unfollowEither.fold({
                errorEvent.value = Event(it)
            }, {
                _isUserLike = false
                _likeCount -= 1
            })
        }
    }

    private fun loadQuestion() {
        viewModelScope.launch {
            getQuestionDetail()
            getQuestionPersonalize()
            refreshAnswer()
        }
    }

    private fun loadL3AndL2() {
        viewModelScope.launch {
            getQuestionL3AndL2()
        }
    }

    private suspend fun getQuestionL3AndL2() {
        // Related articles are optional, so failures leave the section empty
        val l3Either = withContext(Dispatchers.IO) {
            getQAQuestionL3Case.executeForResult(GetQuestionDetailL3UseCase.GetQuestionDetailL3Params(questionId))
        }
        val l2Either = withContext(Dispatchers.IO) {
            getQAQuestionL2Case.executeForResult(GetQuestionDetailL2UseCase.GetQuestionDetailL2Params(questionId))
        }
        // The single L3 item travels with its L2 list; without one, a non-empty L2 list is shown
        // alone.
        l3Either.fold({ }, { l3 ->
            l2Either.fold({ }, { l2 ->
                if (l3.article != null) l3Article.value = l3.article to l2.articleList
                else if (l2.articleList.isNotEmpty()) l2Article.value = l2.articleList
                // With no L3 product, the L2 categories go out with their summed item count, e.g.
                // categories with 3 and 2 items give 5.
                if (l3.product != null) l3Product.value = l3.product to l2.productList
                else if (l2.productList.isNotEmpty()) l2Product.value = l2.productList.sumOf { it.itemList.size } to l2.productList
            })
        })
    }

    private fun onQuestionFailure(throwable: Throwable) {
        pageViewState.value = ViewState.ErrorState(throwable)
    }

    /**
     * Seeds the like count and answer total from the detail, so a refreshAnswer that runs after
     * this uses the fresh total.
     */
    private fun onQuestionSuccess(detail: QAQuestionDetail) {
        pageViewState.value = ViewState.ContentState

        _questionDetail = detail
        _likeCount = detail.likeCount
        _totalAnswerCount = detail.answerCount

        title.value = detail.detailName
        // Expects at least one category; last() throws on an empty list.
        category.value = detail.categories.last().categoryName
    }

    internal suspend fun refreshAnswer() {
        val answerEither = withContext(Dispatchers.IO) {
            // Always asks for the same first page of five from position 0, so a refresh replaces
            // rather than extends the list.
            getQAAnswerByCursorCase.executeForResult(GetAnswerListUseCase.LoadAnswersParams(questionId, 0, 5))
        }
        setAnswerByEither(answerEither, _totalAnswerCount)
        likeStateChangeEvent.clear()
    }

    private suspend fun getQuestionPersonalize() {
        // Logged-out users keep the false and isOwner defaults, since no request is made.
        if (!NorsaTixUser.isLoggedIn)
            return
        val personalizeEither = withContext(Dispatchers.IO) {
            getQAQuestionPersonalizeCase.executeForResult(GetPersonalizeUseCase.GetPersonalizeParams(questionId))
        }
        setQuestionPersonalizeByEither(personalizeEither)
    }

    internal suspend fun updateAnswerPersonalize(list: List<QAAnswer>) {
        // An empty page needs no personalize call, so the empty list is emitted directly.
        if (list.isEmpty()) {
            answerList.value = DiffResult(DiffAction.SET, list)
            return
        }
        // All answer ids of the page are sent in one request.
        val answerIdList = list.map { it.id }
        val personalEither = withContext(Dispatchers.IO) {
            getAnswerPersonalizeCase.executeForResult(GetQAQuestionAnswerPersonalizeCase.AnswerPersonalizeParams(questionId, answerIdList))
        }
        personalEither.fold({
            errorEvent.value = Event(it)
        }, {
            // Personalize data is attached to the same objects before they are emitted, so the
            // list and the answers cache show it.
            onPersonalizeLoaded(list, it)
            answerList.value = DiffResult(DiffAction.SET, list)
        })
    }

    private fun onPersonalizeLoaded(answers: List<QAAnswer>, personalizes: List<QAAnswerPersonalize>) {
        personalizes.forEach { answerPersonalize ->
            val answer = answers.first { it.id == answerPersonalize.answerId }
            answer.personalize = answerPersonalize.personalize
        }
    }

    private fun setQuestionPersonalizeByEither(either: Either<Throwable, QAPersonalize>) {
        // A failed request counts as not following and not owner, rather than keeping earlier
        // values.
        either.fold({
            _isUserLike = false
            isOwner = false
        }, {
            _isUserLike = it.isUserLike
            isOwner = it.isOwner
        })
    }

    private fun emitAnswerList(isWannaTyping: Boolean, answer: QAAnswer?) {
        // Both the answer page and the detail must have loaded; otherwise the request is dropped
        // without any event.
        if (answers != null && _questionDetail != null) {
            openMoreAnswerEvent.value = Event(
                LaunchAnswerListData(_questionDetail!!, answers!!, _totalAnswerCount, isWannaTyping, answer)
            )
        }
    }
}
