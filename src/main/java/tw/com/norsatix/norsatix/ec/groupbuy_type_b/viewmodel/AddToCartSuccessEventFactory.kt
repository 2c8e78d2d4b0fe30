package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

/**
 * 加入購物車成功事件生產器
 *
 * - 初始值為 null（沒有待處理事件）
 * - `.value = Event(Unit)` 送出事件（從 [AddToCartBlock] 呼叫）
 */
internal object AddToCartSuccessEventFactory : () -> MutableLiveData<Event<Unit>?> {
    /**
     * Each call creates a separate LiveData, so events set on one never reach another.
     */
    override fun invoke() = MutableLiveData<Event<Unit>?>()
}
