package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

/**
 * 訂閱成功事件生產器
 *
 * - 初始值為 null（沒有待處理事件）
 * - `.value = Event(Unit)` 送出事件（從 [AddSubscribeBlock] 呼叫）
 */
internal object AddSubscribeSuccessEventFactory : () -> MutableLiveData<Event<Unit>?> {
    /**
     * Each call returns a new LiveData, so callers must keep and share one instance.
     */
    override fun invoke() = MutableLiveData<Event<Unit>?>()
}
