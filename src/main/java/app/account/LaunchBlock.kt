/*
 * Collects one of four flows into a live data scope, tagging each UserBadgeCollector with the case
 * index; indices 0 to 2 read shared UserBadgeStore flows, any other reads the holder's
 * subscription channel.
 */
package app.account

import androidx.lifecycle.LiveDataScope

import app.actions.UserBadgeStore

import kotlin.coroutines.Continuation

// caseIndex selects which flow is collected into the live data scope
class LaunchBlock(private val holder: SettingViewModel, private val caseIndex: Int) : suspend (LiveDataScope<Any?>) -> Unit {

    /**
     * The continuation is ignored; only holder and index are kept.
     */
    constructor(holder: SettingViewModel, completion: Continuation<*>?, caseIndex: Int) : this(holder, caseIndex)

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (caseIndex) {
            0 -> UserBadgeStore.couponFlow.collect(UserBadgeCollector(scope, 0))
            1 -> UserBadgeStore.replenishmentFlow.collect(UserBadgeCollector(scope, 1))
            2 -> UserBadgeStore.cashFlow.collect(UserBadgeCollector(scope, 2))
            else -> holder.userSubscribeManager.subscribeChannel.collect(UserBadgeCollector(scope, 3))
        }
    }
}
