/*
 * Each invoke creates a new, empty MutableLiveData of DiffResult<QAAnswer>, so every caller gets
 * its own holder.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

internal object AnswerListFactory : () -> MutableLiveData<DiffResult<QAAnswer>> {
    override fun invoke() = MutableLiveData<DiffResult<QAAnswer>>()
}
