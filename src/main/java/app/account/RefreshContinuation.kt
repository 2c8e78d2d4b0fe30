package app.account

import app.user.UserSession
import app.user.WishlistManager
import kotlin.coroutines.Continuation

/**
 * 处理 AccountViewModel 的异步任务：收集状态事件流并提交补货提醒
 */
class RefreshContinuation(
    private val viewModel: WishListViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    // Launched as a block: kind 0 collects the login state, 1 the option subscription changes, 2
    // the group-buy subscription changes.
    override suspend fun invoke(input: Any?) {
        when (kind) {
            0 -> refreshLoggedInState()
            1 -> refreshUnsubscribe()
            else -> refreshSubscribe()
        }
    }

    /**
     * 收集登录状态事件
     */
    suspend fun refreshLoggedInState(): Any {
        // Collects until the flow completes. The tags 0, 1 and 2 tell RefreshCollector which
        // stream each event came from.
        return UserSession.loggedInState
            .collect(RefreshCollector(viewModel, 0))
    }

    /**
     * 收集取消订阅事件
     */
    suspend fun refreshUnsubscribe(): Any {
        return WishlistManager.unsubscribeFlow
            .collect(RefreshCollector(viewModel, 1))
    }

    /**
     * 收集订阅事件
     */
    suspend fun refreshSubscribe(): Any {
        return WishlistManager.subscribeChannel
            .collect(RefreshCollector(viewModel, 2))
    }

    /**
     * 异步提交补货提醒
     */
    suspend fun requestReplenishment(): Any {
        // No kind runs it, and the wish list's view model has no replenishment request.
        throw UnsupportedOperationException("requestReplenishment")
    }
}
