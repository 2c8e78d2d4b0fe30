/*
 * Each call builds a new EventLiveData of one-shot events wrapping QAAnswer diff results, rather
 * than a plain MutableLiveData.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.EventLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

object LikeStateChangeEventInitializer : () -> EventLiveData<Event<DiffResult<QAAnswer>>> {

    override fun invoke(): EventLiveData<Event<DiffResult<QAAnswer>>> {
        return EventLiveData()
    }

}
