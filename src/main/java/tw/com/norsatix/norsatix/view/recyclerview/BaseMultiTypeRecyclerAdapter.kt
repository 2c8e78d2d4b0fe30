package tw.com.norsatix.norsatix.view.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.loadmore.LoadMoreView
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState
import ui.loadmore.LoadMoreController

/**
 * Adapter of the older screens whose rows take the layout registered for their item type, with
 * paging through a load-more footer. Subclasses bind a row in convertItem, or override convert.
 */
abstract class BaseMultiTypeRecyclerAdapter<T : MultiItemEntity>(
    data: List<T> = mutableListOf(),
) : BaseMultiItemQuickAdapter<T, BaseViewHolder>(data.toMutableList()) {

    private val loadMoreController by lazy { LoadMoreController(this) }

    override fun convert(helper: BaseViewHolder, item: T) {
        convertItem(helper, item)
    }

    open fun convertItem(helper: BaseViewHolder, item: T) {}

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

    /** The Java screens hand the load state on in the controller's own type. */
    fun dispatchState(state: LoadMoreState) {
        loadMoreController.setLoadState(state)
    }
}
