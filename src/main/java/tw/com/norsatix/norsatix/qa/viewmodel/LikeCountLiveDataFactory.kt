package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Lazily creates the live data holding the like count.
 */
internal object LikeCountLiveDataFactory : () -> MutableLiveData<Int> {
    /**
     * Each call returns a new, empty instance; callers must keep the one they observe.
     */
    override fun invoke() = MutableLiveData<Int>()
}
