/*
 * Returns a new, unset MutableLiveData of String on every invocation, as a Function0.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData

internal object RedirectToCurationEventFactory : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
