/*
 * Each invocation returns a new MutableLiveData with no value for QAAnswer diff results, so no two
 * callers share one holder.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

object AnswerListInitializer : () -> MutableLiveData<DiffResult<QAAnswer>> {
    override fun invoke(): MutableLiveData<DiffResult<QAAnswer>> {
        return MutableLiveData()
    }

}
