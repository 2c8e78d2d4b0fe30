package tw.com.norsatix.norsatix.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tw.com.norsatix.norsatix.data_new.user.UserBadgeData
import tw.com.norsatix.norsatix.data_new.user.UserBadgeInfo

/**
 * The member badges last fetched from the server: the total shown on the member tab, and the
 * coupon, restock-subscription ("replenishment") and shopping-cash entries of the member page.
 * Values are posted, so update may run on any thread.
 */
object UserBadge {

    @JvmStatic
    val instance: UserBadge
        get() = this

    private val badgeCount = MutableStateFlow(0)

    private val _couponBadgeCount = MutableLiveData(0)
    val couponBadgeCount: LiveData<Int> = _couponBadgeCount

    private val _shoppingCartBadgeCount = MutableLiveData(0)
    val shoppingCartBadgeCount: LiveData<Int> = _shoppingCartBadgeCount

    private val _shoppingCashAmount = MutableLiveData(0)
    val shoppingCashAmount: LiveData<Int> = _shoppingCashAmount

    // The coupon, replenishment and cash entries as last fetched, null before any fetch.
    private val _couponBadge = MutableStateFlow<UserBadgeData?>(null)
    val couponBadge: Flow<UserBadgeData?> = _couponBadge

    private val _subscribeBadge = MutableStateFlow<UserBadgeData?>(null)
    val subscribeBadge: Flow<UserBadgeData?> = _subscribeBadge

    private val _shoppingCashBadge = MutableStateFlow<UserBadgeData?>(null)

    /** The shopping-cash entry, whose text is the amount as shown. */
    fun flow(): Flow<UserBadgeData?> = _shoppingCashBadge

    fun badgeCountFlow(): Flow<Int> = badgeCount

    fun update(info: UserBadgeInfo) {
        badgeCount.value = info.meta.totalBadgeNumber
        _couponBadge.value = info.badgeList.firstOrNull { it.type == "coupon" }
        _subscribeBadge.value = info.badgeList.firstOrNull { it.type == "replenishment" }
        _shoppingCashBadge.value = info.badgeList.firstOrNull { it.type == "cash" }
        _couponBadgeCount.postValue(countOf(info.badgeList.firstOrNull { it.type == "coupon" }))
        _shoppingCartBadgeCount.postValue(countOf(info.badgeList.firstOrNull { it.type == "replenishment" }))
        // The cash entry's text is the amount, e.g. "150"; a missing entry counts as 0.
        _shoppingCashAmount.postValue(
            info.badgeList.firstOrNull { it.type == "cash" }?.text?.filter { it.isDigit() }?.toIntOrNull() ?: 0
        )
    }

    /** Back to no badges, as after a logout. */
    fun setDefaultValue() {
        badgeCount.value = 0
        _couponBadge.value = null
        _subscribeBadge.value = null
        _shoppingCashBadge.value = null
        _couponBadgeCount.postValue(0)
        _shoppingCartBadgeCount.postValue(0)
        _shoppingCashAmount.postValue(0)
    }

    fun reset() = setDefaultValue()

    // A highlighted entry counts its number, or 1 when its text holds none.
    private fun countOf(data: UserBadgeData?): Int =
        if (data == null || !data.isDisplay) 0 else data.text.toIntOrNull() ?: 1
}
