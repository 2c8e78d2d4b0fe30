/*
 * Each invoke returns a new, unset MutableLiveData that holds a list of QuestionDetailL2Article.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article

internal object L2ArticleFactory : () -> MutableLiveData<List<QuestionDetailL2Article>> {
    override fun invoke(): MutableLiveData<List<QuestionDetailL2Article>> = MutableLiveData()
}
