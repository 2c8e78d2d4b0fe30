package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

/**
 * Each call makes a new, empty holder; observers get nothing until a value is set.
 */
internal object LoadingViewStateInitializer : (() -> MutableLiveData<ViewState>) {

    override fun invoke() = MutableLiveData<ViewState>()
}
