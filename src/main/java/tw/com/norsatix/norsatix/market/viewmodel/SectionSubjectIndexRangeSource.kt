/*
 * A singleton factory whose every call returns a new, empty MutableLiveData holding a string list
 * and two ints.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData

object SectionSubjectIndexRangeSource : () -> MutableLiveData<Triple<List<String>, Int, Int>> {

    override operator fun invoke() = MutableLiveData<Triple<List<String>, Int, Int>>()
}
