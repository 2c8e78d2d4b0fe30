package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.EventLiveData
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

/**
 * Lazily creates the event live data that reports answer like state changes.
 */
internal object LikeStateChangeEventFactory : () -> EventLiveData<Event<DiffResult<QAAnswer>>> {
    /**
     * Each call returns a new instance, so every caller that needs the same events must share one
     * result.
     */
    override fun invoke() = EventLiveData<Event<DiffResult<QAAnswer>>>()
}
