/*
 * A singleton factory whose every call returns a new, empty MutableLiveData of three Booleans.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData

object TrackingDataSource : () -> MutableLiveData<Triple<Boolean, Boolean, Boolean>> {

    override operator fun invoke() = MutableLiveData<Triple<Boolean, Boolean, Boolean>>()
}
