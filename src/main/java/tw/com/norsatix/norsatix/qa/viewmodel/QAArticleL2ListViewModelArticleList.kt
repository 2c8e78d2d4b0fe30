/*
 * Lazy initializer for the article list: each call returns a new MutableLiveData with no value, so
 * observers get nothing until a diff is set.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

internal object QAArticleL2ListViewModelArticleList : () -> MutableLiveData<DiffResult<QuestionDetailL2Article>> {
    override fun invoke(): MutableLiveData<DiffResult<QuestionDetailL2Article>> {
        return MutableLiveData()
    }
}
