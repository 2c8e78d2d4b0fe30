/*
 * Adds incremental list updates to the multi-type adapter. Both submitData overloads hand their
 * input to one DiffDelegate, which is bound to the given RecyclerView and to this adapter.
 */
package tw.com.norsatix.norsatix.view.recyclerview.diff

import androidx.recyclerview.widget.RecyclerView
import listupdate.ListUpdate
import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.view.recyclerview.BaseMultiTypeRecyclerAdapter

/*
* 此為含差異化更新功能的BaseMultiTypeRecyclerAdapter
* */
abstract class DiffMultiItemRecyclerAdapter<T : MultiItemEntity>(
    sourceRecyclerView: RecyclerView,
    data: List<T> = mutableListOf(),
) : BaseMultiTypeRecyclerAdapter<T>(data) {

    /**
     * Built on the first submit, so the delegate receives this adapter only after construction has
     * finished.
     */
    private val diffDelegate: DiffDelegate<T> by lazy {
        DiffDelegate(sourceRecyclerView, this)
    }

    fun submitData(data: DiffResult<T>) {
        diffDelegate.submit(data = data)
    }

    /** The Java screens post a ListUpdate, which goes to the same updater as a DiffResult's. */
    fun submitData(data: ListUpdate) {
        diffDelegate.submitUpdate(data)
    }

}
