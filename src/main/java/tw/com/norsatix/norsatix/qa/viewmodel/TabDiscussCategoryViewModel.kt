package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType
import tw.com.norsatix.norsatix.util.Event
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
