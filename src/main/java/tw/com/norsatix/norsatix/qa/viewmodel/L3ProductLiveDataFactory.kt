package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Category
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL3Product

/**
 * Lazily creates the live data holding the L3 product together with the L2 product categories.
 */
internal object L3ProductLiveDataFactory : () -> MutableLiveData<Pair<QuestionDetailL3Product, List<QuestionDetailL2Category>>> {
    /**
     * Each call returns a new instance with no value set, so observers receive nothing until the
     * first assignment.
     */
    override fun invoke() = MutableLiveData<Pair<QuestionDetailL3Product, List<QuestionDetailL2Category>>>()
}
