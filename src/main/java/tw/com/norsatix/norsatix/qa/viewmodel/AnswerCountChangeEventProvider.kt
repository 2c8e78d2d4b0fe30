/*
 * Creates a new empty EventLiveData of question diff results on each invoke, usable wherever a
 * factory lambda is expected.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.EventLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

private object AnswerCountChangeEventProvider : () -> EventLiveData<Event<DiffResult<QAQuestion>>> {
    override fun invoke(): EventLiveData<Event<DiffResult<QAQuestion>>> = EventLiveData()
}
