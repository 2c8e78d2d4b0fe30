/*
 * A singleton factory: each call returns a new, empty MutableLiveData of Int.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData

object TabFilterPositionSource : () -> MutableLiveData<Int> {

    override operator fun invoke() = MutableLiveData<Int>()
}
