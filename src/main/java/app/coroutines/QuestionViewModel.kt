/*
 * Holds the state of one question's detail screen: it loads the question and builds the discussion
 * list of the question, recommended products, related sections and paged answers, and it sends
 * likes, new answers and answer edits. Results reach the screen only through the LiveData fields,
 * as values or as OneShotValue events. refresh() is the entry point: it clears question,
 * pagination and answerItems, then loads the question. That load fills answerItems with three
 * fixed entries and launches two more coroutines with this view model. A change in login state
 * reruns refresh() through the init block.
 */
package app.coroutines

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.LiveDataAndSocketHelpers
import com.google.android.gms.internal.measurement.z3_2
import app.event.EventFlows
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either
import app.fetch.EmptyPayload
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import paging.hasNextPage
import paging.nextPage
import app.qa.AnswerEditParams
import app.qa.AnswerIdParam
import app.qa.AnswerTargetParam
import app.qa.IdParams
import app.queue.OneShotValue
import app.qa.PageParams
import app.qa.QaPostSource
import app.qa.QuestionContentParams
import app.qa.QuestionRefParams
import app.qa.QuestionTargetParams
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import qa.detail.AnswerItem
import qa.detail.AnswerItemData
import qa.detail.AuthorInfo
import qa.detail.BabyInfo2
import qa.detail.BaseDiscussItem
import qa.detail.AuthorSummary
import qa.detail.ContentCategory
import qa.detail.ContentItem
import qa.detail.GenericItem
import qa.detail.QuestionSummaryData
import qa.detail.SimpleItem
import qa.detail.DetailItemType
import qa.detail.IntBoolPair
import qa.detail.MoreRelatedQuestionItem
import qa.detail.NoAnswerItem
import qa.detail.ProgressItem
import qa.detail.PromotionItem2
import qa.detail.QARecommendProductItem
import qa.detail.RecommendProductsItem
import qa.detail.RelatedArticlesItem
import qa.detail.RelatedQuestionItem
import qa.detail.SearchTrendsItem
import qa.detail.SectionTitleItem
import qa.detail.ShoppingGuideItem
import qa.detail.ToggleItem
import tw.com.norsatix.norsatix.data.pagination.PaginationV3
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswersResult
import tw.com.norsatix.norsatix.data.qa.QAMemberAnswer
import tw.com.norsatix.norsatix.data.qa.QAPromotionAnswer
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.data.qa.QAQuestionSectionsInfo
import tw.com.norsatix.norsatix.data.qa.QARecommendProductsInfo
import app.user.UserSession
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import java.io.File

/**
 * Every request is built with questionId. Each QaPostSource is called through execute with its own
 * params type, and its result is either a Failure carrying an error or a Success carrying a value.
 */
class QuestionViewModel(
    private val application: Application,
    @JvmField
    val questionId: Int,
    private val getQAQuestionCase: QaPostSource,
    val getQAQuestionSectionsCase: QaPostSource,
    private val getQAAnswersCase: QaPostSource,
    val postQALikeQuestionCase: QaPostSource,
    val postQAUnlikeQuestionCase: QaPostSource,
    val postQALikeAnswerCase: QaPostSource,
    val postQAUnlikeAnswerCase: QaPostSource,
    private val createQAAnswerCase: QaPostSource,
    private val updateQAAnswerCase: QaPostSource,
    val deleteQAQuestionCase: QaPostSource,
    val deleteQAAnswerCase: QaPostSource,
    private val norsaTixUser: UserSession,
    @JvmField
    val channelBus: EventFlows
) : BaseViewModel() {

    /**
     * Set only by a successful loadQuestion and cleared by refresh(), so it is null while a load
     * is pending or after a failed load.
     */
    @JvmField var question: QAQuestionDetail? = null
    /**
     * Paging state of the answers. Null means no page has loaded yet, so loadAnswers asks for page
     * 1. Only a successful answers load replaces it, and refresh() resets it to null.
     */
    private var pagination: PaginationV3? = null
    val refreshEvent by lazy { MutableLiveData<Any>() }
    val questionLiveData by lazy { MutableLiveData<Any>() }
    val questionLoadingLiveData by lazy { MutableLiveData<Boolean>() }
    val questionErrorLiveData by lazy { MutableLiveData<Any>() }
    /**
     * Receives ListUpdate values. loadQuestion sends a SET holding a copy of answerItems.
     */
    val answersLiveData by lazy { i0_2<Any>() }
    val questionLikeCountLiveData by lazy { MutableLiveData<Int>() }
    val questionAnswerCountLiveData by lazy { MutableLiveData<Int>() }
    val isQuestionLikedLiveData by lazy { MutableLiveData<Boolean>() }
    val answerCountLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Maps answer id to (like count, liked) for the member answers in the latest buildAnswerItems
     * result, in the order the answers arrived.
     */
    val answerMapLiveData by lazy { MutableLiveData<Map<Int, IntBoolPair>>() }
    val answerPositionEvent by lazy { MutableLiveData<Any>() }
    /**
     * Fed through _answerPosition, which updateAnswerPosition sets.
     */
    val answerPositionLiveData by lazy { MutableLiveData<Int>() }
    val errorLiveData by lazy { MutableLiveData<Any>() }
    val navigationLiveData by lazy { MutableLiveData<Any>() }
    val sectionLiveData by lazy { MutableLiveData<Any>() }
    val emptyStateLiveData by lazy { MutableLiveData<Any>() }
    val toastLiveData by lazy { MutableLiveData<Any>() }
    val shareLiveData by lazy { MutableLiveData<Any>() }
    val followLiveData by lazy { MutableLiveData<Any>() }
    val likeLiveData by lazy { MutableLiveData<Any>() }
    val deleteLiveData by lazy { MutableLiveData<Any>() }
    val editLiveData by lazy { MutableLiveData<Any>() }
    val askClickLiveData by lazy { MutableLiveData<Any>() }
    /** The loaded question's title; the screen keeps it and puts it in the toolbar. */
    val questionTitleLiveData by lazy { MutableLiveData<String>() }
    /** A title the screen puts in the toolbar at once. */
    val toolbarTitleLiveData by lazy { MutableLiveData<String>() }
    /** Opens the action sheet: (the user wrote the question, the question is liked). */
    val menuLiveData by lazy { MutableLiveData<OneShotValue<Pair<Boolean, Boolean>>>() }
    /** The question was liked (followed) or unliked; the screen shows a toast for each. */
    @JvmField val likeLive: Lazy<i0_2<OneShotValue<Unit>>> = lazy { i0_2<OneShotValue<Unit>>() }
    @JvmField val unlikeLive: Lazy<i0_2<OneShotValue<Unit>>> = lazy { i0_2<OneShotValue<Unit>>() }
    /** One event for an answer added and an answer replaced: both are answerSentLiveData. */
    @JvmField val answerChangedLive: Lazy<i0_2<OneShotValue<Unit>>> = lazy { i0_2<OneShotValue<Unit>>() }
    @JvmField val answerUpdatedLive: Lazy<i0_2<OneShotValue<Unit>>> = answerChangedLive
    /**
     * Both are read through their Lazy, so the i0_2 is created on first use by either name.
     */
    val followedLiveData by likeLive
    val unfollowedLiveData by unlikeLive
    /** An answer was created or updated: the screen clears and closes the input. */
    val answerSentLiveData by answerChangedLive
    val answerDeletedEvent by lazy { MutableLiveData<OneShotValue<Unit>>() }
    /**
     * The working copy of the discussion list, public to Java callers. refresh() empties it, and
     * loadQuestion then adds the summary and two loading placeholders at indexes 0 to 2. The
     * LiveData receives copies of this list, so later edits to it do not change a list the screen
     * already got.
     */
    @JvmField
    val answerItems: ArrayList<BaseDiscussItem> = ArrayList()
    /** The delegates behind the four properties below; the Java handlers read and write them directly. */
    @JvmField val questionLikeCount: ae.a_2<Int> = LiveDataObservable(questionLikeCountLiveData, 0)
    @JvmField val answerCount: ae.a_2<Int> = LiveDataObservable(questionAnswerCountLiveData, 0)
    @JvmField val isQuestionLiked: ae.a_2<Boolean> = LiveDataObservable(isQuestionLikedLiveData, false)
    @JvmField val answerPosition: ae.a_2<Int> = LiveDataObservable(answerPositionLiveData, 0)
    /**
     * Each read or write of these four goes through the matching delegate above. Their order must
     * stay the same as delegatedProperties in the companion object.
     */
    private var _questionLikeCount: Int by questionLikeCount
    private var _questionAnswerCount: Int by answerCount
    private var _isQuestionLiked: Boolean by isQuestionLiked
    private var _answerPosition: Int by answerPosition
    /** The session the view model was built with. */
    @JvmField val userSession: UserSession = norsaTixUser
    val toastMessage by lazy { MutableLiveData<Any>() }
    /** Held while the answer list and its update events are edited, so edits never interleave. */
    val answerLoading: Lazy<Mutex> = lazy { Mutex() }
    /** Signalled once a page of answers has been loaded into the list, on success or failure. */
    val answersLoaded: Lazy<MutableLiveData<Any>> = lazy { MutableLiveData<Any>() }

    /**
     * The collection runs in viewModelScope, so it stops when the view model is cleared.
     */
    init {
        // Reload everything whenever the login state changes
        UserSession.loggedInState.onEach { refresh() }.launchIn(viewModelScope)
    }

    /**
     * Builds the sections block in a fixed order. The shopping guide title and item always come
     * first and the search trends item always comes last. Related questions (title, items, "more")
     * and related articles (title, one item) appear only when their lists are non-empty. Example:
     * 2 related questions and no articles give 2 + 1 + 2 + 1 + 1 = 7 items.
     */
    fun buildSectionItems(info: QAQuestionSectionsInfo): ArrayList<BaseDiscussItem> {
        val items = ArrayList<BaseDiscussItem>()
        val shoppingGuide = info.shoppingGuide
        items.add(SectionTitleItem(shoppingGuide.sectionTitle))
        items.add(
            ShoppingGuideItem(
                shoppingGuide.image,
                shoppingGuide.title,
                shoppingGuide.subtitle,
                shoppingGuide.description,
                shoppingGuide.pageViewCount,
                shoppingGuide.link
            )
        )
        // takeIf yields null on an empty list, so the whole block is skipped. Only the first
        // related question gets true as its last argument.
        info.relatedQuestionsInfo.takeIf { it.questions.isNotEmpty() }?.let { related ->
            items.add(SectionTitleItem(related.sectionTitle))
            items.addAll(
                related.questions.mapIndexed { index, relatedQuestion ->
                    RelatedQuestionItem(
                        relatedQuestion.id,
                        relatedQuestion.name,
                        relatedQuestion.description,
                        relatedQuestion.image?.defaultUrl,
                        relatedQuestion.likeCount,
                        relatedQuestion.answerCount,
                        index == 0
                    )
                }
            )
            items.add(MoreRelatedQuestionItem(related.action))
        }
        info.relatedArticlesInfo.takeIf { it.articles.isNotEmpty() }?.let { related ->
            items.add(SectionTitleItem(related.sectionTitle))
            items.add(RelatedArticlesItem(related.articles))
        }
        items.add(SearchTrendsItem(info.searchTrends))
        return items
    }

    /**
     * Returns either an empty list or exactly one RecommendProductsItem that wraps every product
     * in the response order.
     */
    fun buildRecommendProductItems(info: QARecommendProductsInfo): ArrayList<BaseDiscussItem> {
        val items = ArrayList<BaseDiscussItem>()
        info.takeIf { it.products.isNotEmpty() }?.let { recommend ->
            val products = recommend.products.map { product ->
                QARecommendProductItem(
                    product.name,
                    product.link,
                    product.image,
                    product.priceInfo,
                    product.avatarUrl,
                    product.description
                )
            }
            items.add(RecommendProductsItem(recommend.sectionTitle, ArrayList(products)))
        }
        return items
    }

    /**
     * On success the new answer is not inserted locally. answerSentLiveData fires, and refresh()
     * then reloads the question and rebuilds the list. On failure nothing is reloaded. Both
     * branches set .value, so this must resume on the main thread.
     */
    suspend fun createAnswer(content: String, image: File?) {
        when (val result =
            createQAAnswerCase.execute<QuestionContentParams, Any?>(QuestionContentParams(questionId, content, image))) {
            is Failure -> errorLiveData.value = OneShotValue(result.error)
            is Success -> {
                answerSentLiveData.value = OneShotValue(Unit)
                refresh()
            }
        }
    }

    /**
     * The question's title, like and answer counts and liked flag come from this load; a failure
     * goes to errorLiveData.
     */
    private suspend fun loadQuestion() {
        when (val result = getQAQuestionCase.execute<IdParams, Any?>(IdParams(questionId))) {
            is Failure -> errorLiveData.value = OneShotValue(result.error)
            is Success -> {
                // The cast assumes the Success value is an ApiSingleDataResult whose data is a
                // QAQuestionDetail. Any other shape throws ClassCastException here.
                val detail = (result.value as ApiSingleDataResult<*>).data as QAQuestionDetail
                question = detail
                questionTitleLiveData.value = detail.detailName
                // These writes go through the delegates, so the screen sees the fresh count,
                // answer count and liked flag.
                _questionLikeCount = detail.likeCount
                _questionAnswerCount = detail.answerCount
                _isQuestionLiked = detail.isLiked
                // The list: the question, then a place each for its products and sections and for its answers, each
                // filled by its own load.
                val author = detail.author
                val summary = QuestionSummaryData(detail.detailName,
                    ArrayList(detail.categories.map { ContentCategory(it.categoryName, it.categoryLink.url) }),
                    detail.readableModifiedAt, detail.pageViewCount,
                    AuthorSummary(author.nickname, author.parentalTitle, author.avatarUrl,
                        ArrayList(author.babies.map { BabyInfo2(it.gender, it.name, it.readableAge) })),
                    detail.content, detail.tags, detail.likeCount, detail.answerCount, detail.isLiked)
                // Only refresh() calls loadQuestion, and it has just cleared answerItems, so these
                // land at indexes 0, 1 and 2.
                answerItems.addAll(listOf(ContentItem(summary), GenericItem(DetailItemType.RECOMMEND_PRODUCTS_LOADING),
                    SimpleItem(DetailItemType.ANSWERS_LOADING)))
                // The copy decouples the posted list from answerItems, which the two launched
                // coroutines may go on to change.
                answersLiveData.value = ListUpdate(ListUpdateOperation.SET, ArrayList(answerItems))
                // The two coroutines are launched separately, so neither waits for the other and
                // the order in which they finish is not fixed. One gets 0 and the other gets 1.
                viewModelScope.launch { QuestionListRefresher(this@QuestionViewModel, 0) }
                viewModelScope.launch { QuestionListRefresher(this@QuestionViewModel, 1) }
            }
        }
    }

    /**
     * Returns the raw result so the caller decides what to show. The page asked for is 1 when
     * pagination is null and current.nextPage() otherwise. A failure leaves pagination as it was,
     * so a retry asks for the same page again.
     */
    suspend fun loadAnswers(): Either<Exception, Any?> {
        val current = pagination
        val result = getQAAnswersCase.execute<PageParams, Any?>(
            PageParams(questionId, if (current != null) current.nextPage() else 1)
        )
        if (result is Success) {
            // The cast expects a QAAnswersResult. The stored meta is what buildAnswerItems later
            // uses to decide on the "more answers" row.
            pagination = (result.value as QAAnswersResult).meta.pagination
        }
        return result
    }

    /**
     * Works the same way as createAnswer, with the edited answer's id added: success signals
     * answerSentLiveData and reloads everything, and failure only reports the error.
     */
    suspend fun updateAnswer(answerId: Int, content: String, image: File?) {
        when (val result =
            updateQAAnswerCase.execute<AnswerEditParams, Any?>(AnswerEditParams(questionId, answerId, content, image))) {
            is Failure -> errorLiveData.value = OneShotValue(result.error)
            is Success -> {
                answerSentLiveData.value = OneShotValue(Unit)
                refresh()
            }
        }
    }

    // The answers start right after the input bar
    fun updateAnswerPosition() {
        // If there is no ToggleItem, indexOfFirst returns -1 and the position becomes 0. Example:
        // [content, products, input bar, ...] gives index 2, so the position is 3.
        val index = answerItems.indexOfFirst { it is ToggleItem }
        _answerPosition = index + 1
    }

    /**
     * A user who must log in is sent to navigationLiveData and no request is made. The like and
     * unlike calls are launched without waiting for them; their results set the liked flag and count.
     */
    fun toggleQuestionLike() {
        // Both branches check login the same way. The current flag only picks the code passed to
        // QaSetupCoroutine: 3 when the question is liked, 2 when it is not.
        when (_isQuestionLiked) {
            true -> {
                if (UserSession.isLoggedOut()) {
                    navigationLiveData.value = OneShotValue(Unit)
                    return
                }
                // The coroutine's own scope is passed in, so the work ends with viewModelScope.
                viewModelScope.launch { QaSetupCoroutine(this@QuestionViewModel, 3)(this) }
            }
            false -> {
                if (UserSession.isLoggedOut()) {
                    navigationLiveData.value = OneShotValue(Unit)
                    return
                }
                viewModelScope.launch { QaSetupCoroutine(this@QuestionViewModel, 2)(this) }
            }
        }
    }

    /**
     * Sends the like or unlike of answer [answerId]: [liked] is its state before the click, so a
     * liked answer is unliked. The shown count was already posted to likeLiveData by the caller.
     */
    suspend fun updateAnswerLike(liked: Boolean, answerId: Int, count: Int) {
        // A liked answer is unliked with AnswerTargetParam, and an unliked answer is liked with
        // AnswerIdParam. Success posts nothing because the screen already shows the new state.
        val result = if (liked) {
            postQAUnlikeAnswerCase.execute<AnswerTargetParam, Any?>(AnswerTargetParam(answerId))
        } else {
            postQALikeAnswerCase.execute<AnswerIdParam, Any?>(AnswerIdParam(answerId))
        }
        // This runs on Dispatchers.IO, so a failure is posted: the answer goes back to its
        // state and count from before the click, and the error is reported.
        if (result is Failure) {
            // Example: liked = true and count = 5 post (answerId, (5, true)), which puts the
            // answer back to liked with 5 likes.
            likeLiveData.postValue(OneShotValue(Pair(answerId, IntBoolPair(count, liked))))
            errorLiveData.postValue(OneShotValue(result.error))
        }
    }

    /**
     * A logged-in user gets askClickLiveData. Anyone else gets the same navigation event that
     * toggleQuestionLike sends for a logged-out user.
     */
    fun onAskClicked() {
        if (UserSession.isLoggedIn()) {
            askClickLiveData.value = OneShotValue(Unit)
            return
        }
        navigationLiveData.value = OneShotValue(Unit)
    }

    /**
     * Builds one page of answer rows without changing answerItems. It reads answerItems only to
     * look for a RecommendProductsItem. Example: on the first page, with 1 promotion, 2 member
     * answers and a next page, it gives [input bar, promotion, answer, answer, more], and the map
     * gets 2 entries.
     */
    fun buildAnswerItems(
        answers: List<QAAnswer>?,
        isFirstPage: Boolean,
        showMore: Boolean
    ): ArrayList<BaseDiscussItem> {
        val newAnswerItems = ArrayList<BaseDiscussItem>()
        if (isFirstPage) {
            val hasRecommendProducts = answerItems.any { it is RecommendProductsItem }
            val inputBar = ToggleItem(DetailItemType.INPUT_BAR)
            // The input bar starts checked only when the list holds no recommended products block.
            inputBar.checked = !hasRecommendProducts
            newAnswerItems.add(inputBar)
        }
        // When z3_2.j(answers) is false, the result is just the optional input bar and a
        // NoAnswerItem, and answerMapLiveData keeps its old value.
        if (z3_2.j(answers)) {
            val likeMap = LinkedHashMap<Int, IntBoolPair>()
            for (answer in answers.orEmpty()) {
                // The when has no else, so an answer of any other subtype adds no row and no map
                // entry.
                when (answer) {
                    is QAPromotionAnswer -> {
                        val author = answer.author
                        val link = answer.promotionLink
                        newAnswerItems.add(
                            PromotionItem2(
                                author.avatarUrl,
                                author.nickname,
                                answer.content,
                                answer.promotionImage,
                                link.thumbnail,
                                link.name,
                                link.callToAction,
                                link.url,
                                answer.isSponsored
                            )
                        )
                    }
                    is QAMemberAnswer -> {
                        val author = answer.author
                        likeMap[answer.id] = IntBoolPair(answer.likeCount, answer.isLiked)
                        val authorInfo = AuthorInfo(
                            author.nickname,
                            author.parentalTitle,
                            author.avatarUrl,
                            ArrayList(author.babies.map { BabyInfo2(it.gender, it.name, it.readableAge) })
                        )
                        // Ownership is a plain id match between the session user and the answer's
                        // author.
                        val isOwner = UserSession.userId == author.authorId
                        // Fall back to the creation time when the answer was never updated
                        var updatedAt = answer.readableUpdatedAt
                        if (updatedAt.isEmpty()) {
                            updatedAt = answer.readableCreatedAt
                        }
                        val answerItemData = AnswerItemData(
                            answer.id,
                            authorInfo,
                            isOwner,
                            answer.likeCount,
                            answer.isLiked,
                            answer.content,
                            answer.image,
                            answer.isImageMasked,
                            answer.floor,
                            updatedAt
                        )
                        newAnswerItems.add(AnswerItem(answerItemData))
                    }
                }
            }
            // This depends on the pagination stored by the latest successful loadAnswers, so that
            // load must finish before this page is built.
            if (showMore) {
                val current = pagination
                if (current != null && current.hasNextPage()) {
                    newAnswerItems.add(ProgressItem(DetailItemType.MORE_ANSWER))
                }
            }
            // The likeMap counts only member answers, so a page holding only promotions still ends
            // with a NoAnswerItem.
            if (likeMap.isEmpty()) {
                newAnswerItems.add(NoAnswerItem())
            }
            // The map is replaced with this page's entries only, and .value requires the main
            // thread.
            answerMapLiveData.value = likeMap
            return newAnswerItems
        }
        newAnswerItems.add(NoAnswerItem())
        return newAnswerItems
    }

    /**
     * The order matters. The refresh event goes out first, and the state is cleared before the
     * load starts, so the load's three entries begin at index 0 and answers restart at page 1. The
     * load runs asynchronously, so question stays null until it succeeds.
     */
    fun refresh() {
        refreshEvent.value = EmptyPayload
        question = null
        pagination = null
        answerItems.clear()
        viewModelScope.launch {
            loadQuestion()
        }
    }

    /**
     * Writes through the answerCount delegate, which was built over questionAnswerCountLiveData.
     */
    fun setQuestionAnswerCount(value: Int) {
        _questionAnswerCount = value
    }

    /**
     * Reads the current flag through the isQuestionLiked delegate.
     */
    fun isQuestionLiked(): Boolean = _isQuestionLiked

    fun getQuestionId(): Int = questionId

    fun getChannelBus(): EventFlows = channelBus

    companion object {
        /** The delegated properties, in declaration order; Java readers take the array as a local. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            QuestionViewModel::_questionLikeCount, QuestionViewModel::_questionAnswerCount,
            QuestionViewModel::_isQuestionLiked, QuestionViewModel::_answerPosition
        )

        /**
         * Lets Java read the private delegated like count without a generated getter.
         */
        @JvmStatic
        fun getQuestionLikeCount(viewModel: QuestionViewModel): Int = viewModel._questionLikeCount
    }
}
