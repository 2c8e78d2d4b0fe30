/*
 * Each invoke returns a new, empty MutableLiveData of DiffResult<ShoppingSearchGroupBuyCard>, so
 * observers receive group-buy card changes as a DiffResult rather than a plain list.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

/** 團購卡片清單 */
private class GroupBuyListLiveData : (() -> MutableLiveData<DiffResult<ShoppingSearchGroupBuyCard>>) {

    override fun invoke(): MutableLiveData<DiffResult<ShoppingSearchGroupBuyCard>> {
        return MutableLiveData()
    }
}
