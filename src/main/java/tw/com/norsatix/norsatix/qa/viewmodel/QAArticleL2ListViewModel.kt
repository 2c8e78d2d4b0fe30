/*
 * Holds a fixed list of second-level question articles for display. The list passed in is
 * published once from init as a SET diff through lazily created LiveData. A factory lets
 * ViewModelProvider build the model with that list.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

class QAArticleL2ListViewModel(
    l2ArticleList: List<QuestionDetailL2Article>
) : BaseViewModel() {

    /**
     * Created on first access, which the init block triggers through getArticleList.
     */
    private val articleListData by lazy(QAArticleL2ListViewModelArticleList)

    init {
        getArticleList().setValue(
            DiffResult(
                action = DiffAction.SET,
                items = l2ArticleList
            )
        )
    }

    /**
     * 問答文章二階列表
     */
    fun getArticleList(): MutableLiveData<DiffResult<QuestionDetailL2Article>> {
        return articleListData
    }


    class ArticleL2ListViewModelFactory(
        private val l2ArticleList: List<QuestionDetailL2Article>
    ): ViewModelProvider.NewInstanceFactory() {

        /**
         * The cast is unchecked, because create returns this model whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QAArticleL2ListViewModel(l2ArticleList) as T
        }
    }

}
