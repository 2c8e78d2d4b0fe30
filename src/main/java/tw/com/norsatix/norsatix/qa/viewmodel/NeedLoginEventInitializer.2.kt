package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

/**
 * Each invocation yields an unset holder; login events appear only once something is posted.
 */
internal object NeedLoginEventInitializer : (() -> MutableLiveData<Event<Unit>>) {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
