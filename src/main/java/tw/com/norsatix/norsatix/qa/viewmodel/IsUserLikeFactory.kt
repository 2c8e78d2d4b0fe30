/*
 * Each call to invoke yields a distinct, unset MutableLiveData<Boolean>.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsUserLikeFactory : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
