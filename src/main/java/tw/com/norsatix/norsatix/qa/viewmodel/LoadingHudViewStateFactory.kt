package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

/**
 * Lazily creates the live data holding the loading HUD view state.
 */
internal object LoadingHudViewStateFactory : () -> MutableLiveData<ViewState> {
    /**
     * Each call returns a new, empty instance with no initial view state.
     */
    override fun invoke() = MutableLiveData<ViewState>()
}
