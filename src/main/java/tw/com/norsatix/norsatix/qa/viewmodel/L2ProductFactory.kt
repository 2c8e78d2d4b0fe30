/*
 * Each invoke returns a new, unset MutableLiveData holding a pair of an Int and a
 * QuestionDetailL2Category list.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QuestionDetailL2Category

internal object L2ProductFactory : () -> MutableLiveData<Pair<Int, List<QuestionDetailL2Category>>> {
    override fun invoke(): MutableLiveData<Pair<Int, List<QuestionDetailL2Category>>> = MutableLiveData()
}
