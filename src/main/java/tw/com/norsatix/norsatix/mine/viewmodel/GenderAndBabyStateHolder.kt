/*
 * Each invoke returns a new String MutableLiveData that holds no value yet.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal object GenderAndBabyStateHolder : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
