package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.qa.QAGetPostHandler
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostByCursorCase
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostCategoryCase
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class TabDiscussCategoryViewModel : BaseViewModel() {

    val shareUrl by lazy { MutableLiveData<String>() }

    val openDiscussCategoryEvent by lazy { MutableLiveData<Event<Pair<QACategory, QACategory>>>() }

    val openPostQuestionEvent by lazy { MutableLiveData<Event<Int>>() }

    val showDiscussSortTypeEvent by lazy { MutableLiveData<Event<QADiscussSortType>>() }

    val questionDiffList by lazy { MutableLiveData<DiffResult<QAQuestion>>() }

    val loadingViewState by lazy { MutableLiveData<ViewState>() }

    val loadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    /** The loaded questions in list order; the bus listeners look questions up here. */
    internal val questions: MutableList<QAQuestion> = mutableListOf()

    /** Fetches the QA categories that the screen's category is picked from. */
    internal val categoryCase = GetQAPostCategoryCase()

    /** Id of the situational tag the screen opens on; 0 opens on the category alone. */
    internal var pageSize = 0

    /** Id of the category the screen opens on when no tag is given. */
    internal var tabPosition = 0

    private var category: QACategory? = null

    private var selectedCategory: QACategory? = null

    private var postHandler: QAGetPostHandler? = null

    private var postJob: Job? = null

    internal fun setCategory(category: QACategory) {
        this.category = category
    }

    internal fun setSelectedCategory(category: QACategory) {
        selectedCategory = category
    }

    internal suspend fun categoryEither() = categoryCase.executeForResult(UseCase.NoParams)

    /**
     * With a tag id, the category holding that situational tag is picked together with the tag;
     * otherwise the category with the opening id. The posts of the pick are then loaded.
     */
    internal fun selectCategories(categoryList: List<QACategory>) {
        if (pageSize != 0) {
            val category = categoryList.first { category ->
                category.situationalTags?.any { it.id == pageSize } == true
            }
            setCategory(category)
            setSelectedCategory(category.situationalTags!!.first { tag -> tag.id == pageSize })
        } else {
            setCategory(categoryList.first { category -> category.id == tabPosition })
        }
        reinitialize()
    }

    /** Builds the post loader for the current category and tag, then loads its first page. */
    internal fun reinitialize() {
        postJob?.cancel()
        val handler = QAGetPostHandler(viewModelScope, GetQAPostByCursorCase(), category, selectedCategory)
        postHandler = handler
        postJob = viewModelScope.launch {
            handler.questionFlow.collect { applyQuestionDiff(it) }
        }
        reloadPosts()
    }

    internal fun reloadPosts() {
        loadingViewState.value = ViewState.LoadingState
        postHandler?.restart()
    }

    internal fun dispatchQuestionUpdate(question: QAQuestion) {
        questionDiffList.value = DiffResult(DiffAction.UPDATE, listOf(question))
    }

    /** SET replaces the kept questions, any other action appends; an empty page ends paging. */
    private fun applyQuestionDiff(diff: DiffResult<QAQuestion>) {
        if (diff.action == DiffAction.SET) {
            questions.clear()
        }
        questions.addAll(diff.items)
        questionDiffList.value = diff
        loadMoreState.value = if (diff.items.isEmpty()) {
            RecyclerViewLoadMoreState.NO_MORE_DATA
        } else {
            RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
        }
        loadingViewState.value = ViewState.Idle
    }

    /**
     * Returns at once; selection happens later, inside the coroutine.
     */
    private fun loadCategory() {
        viewModelScope.launch {
            // The lookup runs on IO, and selectCategories is then called on viewModelScope's main
            // dispatcher.
            val categoryEither = withContext(Dispatchers.IO) {
                categoryEither()
            }

            // A Left result is dropped, so no selection is made and every LiveData keeps its
            // value.
            categoryEither.onRight {
                selectCategories(it)
            }
        }
    }
}
