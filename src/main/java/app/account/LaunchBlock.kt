package app.account

import androidx.lifecycle.LiveDataScope

// caseIndex selects which flow is collected into the live data scope
class LaunchBlock(private val holder: SettingViewModel, private val caseIndex: Int) {
    /**
     * Any index outside 0..2 collects the subscription channel; each collector is tagged with its
     * case's number. collect suspends until that flow ends.
     */
    suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (caseIndex) {
            0 -> holder.userBadge.couponFlow.collect(UserBadgeCollector(scope, 0))
            1 -> holder.userBadge.replenishmentFlow.collect(UserBadgeCollector(scope, 1))
            2 -> holder.userBadge.cashFlow.collect(UserBadgeCollector(scope, 2))
            else -> holder.userSubscribeManager.subscribeChannel.collect(UserBadgeCollector(scope, 3))
        }
    }
}
