package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Article
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Article

/**
 * Lazily creates the live data holding the L3 article together with the L2 article list.
 */
internal object L3ArticleLiveDataFactory : () -> MutableLiveData<Pair<QuestionDetailL3Article, List<QuestionDetailL2Article>>> {
    /**
     * Each call returns a new instance with no value set, so observers receive nothing until the
     * first assignment.
     */
    override fun invoke() = MutableLiveData<Pair<QuestionDetailL3Article, List<QuestionDetailL2Article>>>()
}
