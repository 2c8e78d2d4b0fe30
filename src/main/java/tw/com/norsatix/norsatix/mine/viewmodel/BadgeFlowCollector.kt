/*
 * Turns each UserBadgeData value into a Boolean for whether the badge should be shown, and emits
 * it into a LiveData scope.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.LiveDataScope

import kotlinx.coroutines.flow.FlowCollector

import tw.com.norsatix.norsatix.data_new.user.UserBadgeData

class BadgeFlowCollector(
    private val downstream: LiveDataScope<Boolean>
) : FlowCollector<UserBadgeData?> {
    override suspend fun emit(value: UserBadgeData?) {
        // A null value becomes false, so observers never receive null.
        downstream.emit(value?.isDisplay ?: false)
    }
}
