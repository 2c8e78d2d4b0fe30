/*
 * Factory function object: each call yields a new MutableLiveData for HeartbeatInfo, starting with
 * no value.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatInfo

internal object HeartbeatInfoInitializer : () -> MutableLiveData<HeartbeatInfo> {
    override fun invoke(): MutableLiveData<HeartbeatInfo> = MutableLiveData()
}
