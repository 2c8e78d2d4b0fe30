/*
 * Holds a factory that creates an empty MutableLiveData for DiffResult updates of MarketListItem
 * rows, which publish changes to the market data list.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.market.MarketListItem
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

/**
 * 資料清單更新的 event.
 */
private object DataListInitializer : () -> MutableLiveData<DiffResult<MarketListItem>> {
    override fun invoke(): MutableLiveData<DiffResult<MarketListItem>> {
        return MutableLiveData()
    }
}
