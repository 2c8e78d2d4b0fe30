package app.product

import app.cart.events.Marker
import app.event.EventFlows
import app.result.TextHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import push.ModifiedSubscribeListParams
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

/**
 * The group-buy view model's jobs, by kind: 0 turns image taps in the page's web content
 * (TextHolder) into open-image events, 1 refreshes the action button whenever the user state
 * changes (Marker), 2 lets the waiting GroupBuyLoader go on once the adult confirmation is
 * accepted, 7 subscribes to the group buy and 8 unsubscribes, both returning the request's result.
 */
class AppUpgradeCheckTask(
    private val viewModel: GroupBuyViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend fun invoke(): Any? = when (kind) {
        0 -> EventFlows.flowOf(TextHolder::class.java).collect(SuspendCollector(viewModel, 0))
        1 -> EventFlows.flowOf(Marker::class.java).collect(SuspendCollector(viewModel, 1))
        2 -> viewModel.loginResultChannel.send(Unit)
        7 -> viewModel.addSubscribeCase.execute<Any?, Any?>(
            SubscribeInfoListParams(listOf(ModifiedSubscribeInfo(viewModel.groupBuyId, "groupbuy")))
        )
        8 -> viewModel.deleteSubscribeCase.execute<Any?, Any?>(
            ModifiedSubscribeListParams(listOf(ModifiedSubscribeInfo(viewModel.groupBuyId, "groupbuy")))
        )
        else -> throw UnsupportedOperationException("AppUpgradeCheckTask kind $kind")
    }
}
