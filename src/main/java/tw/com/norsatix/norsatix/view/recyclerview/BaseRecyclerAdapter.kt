package tw.com.norsatix.norsatix.view.recyclerview

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState
import ui.loadmore.LoadMoreController

/**
 * Single-layout adapter of the older screens, with paging through a load-more footer.
 */
abstract class BaseRecyclerAdapter<T, VH : BaseViewHolder>(
    @LayoutRes layoutResId: Int,
    data: List<T> = mutableListOf(),
) : BaseQuickAdapter<T, VH>(layoutResId, data.toMutableList()) {

    private val loadMoreController by lazy { LoadMoreController(this) }

    /**
     * Calls the listener when the list is scrolled near its end; spec is the footer shown meanwhile.
     */
    fun setOnLoadMoreListener(
        recyclerView: RecyclerView,
        spec: LoadMoreView = DefaultItemDecorationSpec(),
        onLoadMoreListener: OnLoadMoreListener,
    ) {
        loadMoreController.attach(recyclerView)
        loadMoreController.bind(recyclerView, spec, onLoadMoreListener)
    }

    fun setLoadMoreState(state: RecyclerViewLoadMoreState) {
        loadMoreController.setLoadState(LoadMoreState.valueOf(state.name))
    }
}
