/*
 * Creates a new MutableLiveData of ViewState per invocation, holding no value until one is
 * assigned.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

internal object ViewStateFactory : Function0<MutableLiveData<ViewState>> {
    override fun invoke(): MutableLiveData<ViewState> = MutableLiveData()
}
