/*
 * Creates a fresh, empty MutableLiveData of Int on each call.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TotalAnswerCountInitializer : (() -> MutableLiveData<Int>) {

    override fun invoke() = MutableLiveData<Int>()
}
