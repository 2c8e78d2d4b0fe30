/*
 * Subscribes the user to the current group buy through the view model's subscribe use case. On
 * success, it refreshes the subscription state and sends a one-shot success event.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.util.Event

/**
 * **執行訂閱**
 *
 * 呼叫 [AddSubscribeCase] 訂閱此開團，成功後刷新訂閱狀態並發送成功事件。
 *
 * ## 執行流程
 *
 * ```
 * groupBuyId → 建立 ModifiedSubscribeInfo(groupBuyId, "groupbuy")
 *   → 在 IO 執行緒呼叫 AddSubscribeCase.SubscribeParams([subInfo]) → either
 *   ├─ Left → 不做任何事
 *   └─ Right → refreshSubscribeState() + 發送訂閱成功事件
 * ```
 */
internal class AddSubscribeBlock(private val viewModel: GroupBuyInfoTypeBViewModel) {

    /**
     * 執行訂閱
     *
     * 以 [GroupBuyInfoTypeBViewModel.getGroupBuyId] 呼叫
     * [GroupBuyInfoTypeBViewModel.getAddSubscribeCase]，成功後呼叫
     * [GroupBuyInfoTypeBViewModel.refreshSubscribeState] 更新狀態，並發出
     * [GroupBuyInfoTypeBViewModel.getAddSubscribeSuccessEvent]。
     */
    suspend fun run() {
        // Only the request runs on the IO dispatcher. The LiveData write below runs back on the
        // caller's context, which must be the main thread because setting LiveData.value requires
        // it.
        val result = withContext(Dispatchers.IO) {
            val subInfo = ModifiedSubscribeInfo(viewModel.getGroupBuyId, "groupbuy")
            viewModel.getAddSubscribeCase
                .executeForResult(AddSubscribeCase.SubscribeParams(listOf(subInfo)))
        }
        // A Left result is ignored, so a failed subscription produces no error event and no log
        // line.
        result.onRight {
            viewModel.refreshSubscribeState()
            viewModel.getAddSubscribeSuccessEvent.value = Event(Unit)
        }
    }
}
