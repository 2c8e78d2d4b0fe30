/*
 * Factory function object: each invocation returns a new, empty MutableLiveData for
 * GroupBuyTypeBInfo values.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData

internal object GroupBuyTypeBInfoInitializer : () -> MutableLiveData<GroupBuyInfoTypeBViewModel.GroupBuyTypeBInfo> {
    override fun invoke(): MutableLiveData<GroupBuyInfoTypeBViewModel.GroupBuyTypeBInfo> = MutableLiveData()
}
