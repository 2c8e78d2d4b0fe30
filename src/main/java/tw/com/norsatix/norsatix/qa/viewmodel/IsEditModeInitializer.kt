/*
 * Each call returns a new MutableLiveData<Boolean> with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

object IsEditModeInitializer : () -> MutableLiveData<Boolean> {

    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

}
