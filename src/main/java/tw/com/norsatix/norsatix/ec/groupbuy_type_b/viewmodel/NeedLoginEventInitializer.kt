/*
 * Factory function object: each invocation returns a new, empty MutableLiveData whose values are
 * Event wrappers around LoginEntranceAction.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object NeedLoginEventInitializer : () -> MutableLiveData<Event<LoginEntranceAction>> {
    override fun invoke(): MutableLiveData<Event<LoginEntranceAction>> = MutableLiveData()
}
