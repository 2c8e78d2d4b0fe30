/*
 * Adds incremental updates to the single-layout adapter: submitData forwards each DiffResult to a
 * DiffDelegate bound to the given RecyclerView and this adapter.
 */
package tw.com.norsatix.norsatix.view.recyclerview.diff

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter

/*
* 此為含差異化更新功能的BaseRecyclerAdapter
* */
abstract class DiffRecyclerAdapter<T, VH : BaseViewHolder>(
    sourceRecyclerView: RecyclerView,
    @LayoutRes layoutResId: Int,
    data: List<T> = mutableListOf(),
) : BaseRecyclerAdapter<T, VH>(layoutResId = layoutResId, data = data) {

    /**
     * Built lazily on the first submitData, so the delegate never sees a partly constructed
     * adapter.
     */
    private val diffDelegate: DiffDelegate<T> by lazy {
        DiffDelegate(sourceRecyclerView, this)
    }

    open fun submitData(data: DiffResult<T>) {
        diffDelegate.submit(data = data)
    }

}
