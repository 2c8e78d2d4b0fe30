/*
 * Supplies an empty MutableLiveData of ViewState, which TabMineViewModelLogout sets to
 * LoadingState and then Idle.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

internal object TabMineViewModelLoadingDialogViewState2 : () -> MutableLiveData<ViewState> {
    override fun invoke(): MutableLiveData<ViewState> {
        return MutableLiveData()
    }
}
