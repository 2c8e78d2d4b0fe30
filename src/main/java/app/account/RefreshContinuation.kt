package app.account

/**
 * 处理 AccountViewModel 的异步任务：收集状态事件流并提交补货提醒
 */
private class RefreshContinuation(
    private val viewModel: AccountViewModel,
) {
    /**
     * 收集登录状态事件
     */
    suspend fun refreshLoggedInState(): Any {
        // Collects until the flow completes. The tags 0, 1 and 2 tell RefreshCollector which
        // stream each event came from.
        return viewModel.accountRepository
            .loginEvents
            .collect(RefreshCollector(viewModel, 0))
    }

    /**
     * 收集取消订阅事件
     */
    suspend fun refreshUnsubscribe(): Any {
        return viewModel.subscriptionRepository
            .unsubscribeEvents
            .collect(RefreshCollector(viewModel, 1))
    }

    /**
     * 收集订阅事件
     */
    suspend fun refreshSubscribe(): Any {
        return viewModel.subscriptionRepository
            .subscribeEvents
            .collect(RefreshCollector(viewModel, 2))
    }

    /**
     * 异步提交补货提醒
     */
    suspend fun requestReplenishment(): Any {
        // The subscribe result is not inspected, and Unit is always returned.
        viewModel.userRepository.subscribe(
            params = push.SubscriptionRequest(
                btn = app.account2.SubscriptionType.REPLENISHMENT,
            )
        )
        return Unit
    }
}
