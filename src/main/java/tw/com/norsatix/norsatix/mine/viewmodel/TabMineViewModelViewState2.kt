/*
 * Creates an empty MutableLiveData for the page's ViewState. It holds no state until first set.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.base.ViewState

/** 以下是頁面相關的狀態*/
internal object TabMineViewModelViewState2 : Function0<MutableLiveData<ViewState>> {
    override fun invoke(): MutableLiveData<ViewState> = MutableLiveData()
}
