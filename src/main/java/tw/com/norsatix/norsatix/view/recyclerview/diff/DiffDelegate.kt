package tw.com.norsatix.norsatix.view.recyclerview.diff

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import listupdate.AdapterUpdater
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate

/**
 * Applies a DiffResult to an adapter through AdapterUpdater; a RangeDiffResult (a DiffEvent too)
 * carries the position it applies at.
 */
class DiffDelegate<T>(recyclerView: RecyclerView, adapter: BaseQuickAdapter<T, *>) {

    private val updater = AdapterUpdater(recyclerView, adapter)

    fun submit(data: DiffResult<T>) {
        val operation = ListUpdateOperation.valueOf(data.action.name)
        val update = if (data is RangeDiffResult) {
            PositionedListUpdate(operation, data.items, data.position)
        } else {
            ListUpdate(operation, data.items)
        }
        updater.applyUpdate(update)
    }

    /** An update already in the updater's form is applied as it is. */
    fun submitUpdate(update: ListUpdate) {
        updater.applyUpdate(update)
    }
}
