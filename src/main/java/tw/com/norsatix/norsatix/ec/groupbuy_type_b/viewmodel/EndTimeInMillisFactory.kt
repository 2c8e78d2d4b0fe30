/*
 * Creates a new MutableLiveData<Long> with no initial value on every invocation.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData

private object EndTimeInMillisFactory : () -> MutableLiveData<Long> {
    override fun invoke(): MutableLiveData<Long> = MutableLiveData()
}
