/*
 * Creates a fresh, empty MutableLiveData of String on each call.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TitleInitializer : (() -> MutableLiveData<String>) {

    override fun invoke() = MutableLiveData<String>()
}
