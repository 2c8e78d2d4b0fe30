/*
 * Exposes a fixed list of QuestionDetailL2Category through LiveData, and its Factory passes that
 * list into the ViewModel when a provider creates it.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Category

class QAProductL2ListViewModel(l2CategoryList: List<QuestionDetailL2Category>) : BaseViewModel() {

    /**
     * The LiveData is built on the first read of categoryList and already holds the constructor's
     * list, so an active observer gets it without any later post.
     */
    private val categoryListLazy = lazy { MutableLiveData<List<QuestionDetailL2Category>>().apply { value = l2CategoryList } }
    val categoryList by categoryListLazy

    class Factory(private val categories: List<QuestionDetailL2Category>) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored and a QAProductL2ListViewModel is always returned, so the
         * unchecked cast only holds when that class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = QAProductL2ListViewModel(categories) as T
    }
}
