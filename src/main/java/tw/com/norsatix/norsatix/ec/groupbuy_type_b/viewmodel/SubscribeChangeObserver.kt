/*
 * Suspends for as long as the calling coroutine lives and keeps collecting subscription change
 * events. It refreshes the state only for events about this group buy.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

/**
 * 訂閱狀態變更觀察者
 *
 * 監聽訂閱變更事件，事件與此開團相關且資料已載入時，刷新訂閱狀態。
 */
internal class SubscribeChangeObserver(private val viewModel: GroupBuyInfoTypeBViewModel) {

    /**
     * 開始監聽訂閱狀態變更事件（suspend）
     *
     * 過濾條件：
     *
     * - `it.data == groupBuyId`：只處理與此開團相關的訂閱變更
     * - `groupBuyData != null`：確保資料已載入，才需要刷新訂閱狀態
     */
    suspend fun observe() {
        viewModel.getSubscribeEventBus.subscribeEvents()
            .filter {
                // An event that arrives before the group buy data loads is dropped here and is not
                // replayed later.
                it.data == viewModel.getGroupBuyId && viewModel.getGroupBuyData != null
            }.collect {
                viewModel.refreshSubscribeState()
            }
    }
}
