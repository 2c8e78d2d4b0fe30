/*
 * Supplies a new MutableLiveData for the action button type on each call, holding no value until
 * one is set.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import app.search.ui.ActionButtonType

/**
 * 建立 actionViewState 用的 LiveData（未設定初始值）
 */
internal object ActionViewStateFactory : () -> MutableLiveData<ActionButtonType?> {
    override fun invoke() = MutableLiveData<ActionButtonType?>()
}
