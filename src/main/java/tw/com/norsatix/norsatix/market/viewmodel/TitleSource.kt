/*
 * A singleton factory: each call returns a new, empty MutableLiveData of String.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData

object TitleSource : () -> MutableLiveData<String> {

    override operator fun invoke() = MutableLiveData<String>()
}
