/*
 * Factory function object: each call yields a new MutableLiveData for InstallmentDataInfoV2,
 * initially holding no value.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2

internal object InstallmentDataInfoInitializer : () -> MutableLiveData<InstallmentDataInfoV2> {
    override fun invoke(): MutableLiveData<InstallmentDataInfoV2> = MutableLiveData()
}
