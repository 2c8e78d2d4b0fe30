package tw.com.norsatix.norsatix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.connection.error.RetryAction

/**
 * A list whose last row is a footer: a loading row while more may come, or an error row that
 * retries when tapped. When the loading row comes into view and nothing is loading, the
 * [ReloadListener] is asked for the next page; [stopLoadMore] ends the paging.
 */
abstract class LoadMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ReloadListener {
        fun onReload()
    }

    private var loading = false
    private var hasData = false
    private var hasMore = true
    private var error: Throwable? = null
    private var retryAction: RetryAction? = null
    private var reloadListener: ReloadListener? = null

    /** Rows of the list itself, without the footer. */
    abstract fun getContentCount(): Int

    abstract fun getContentViewType(position: Int): Int

    abstract fun onCreateContentViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    fun setReloadListener(listener: ReloadListener?) {
        reloadListener = listener
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) error = null
        notifyDataSetChanged()
    }

    fun setHasData(hasData: Boolean) {
        this.hasData = hasData
        notifyDataSetChanged()
    }

    fun showError(e: Throwable?, retryAction: RetryAction) {
        error = e
        this.retryAction = retryAction
        loading = false
        notifyDataSetChanged()
    }

    /** After a pull to refresh: the error is cleared and paging may go on. */
    fun resetRefresh() {
        error = null
        hasMore = true
        notifyDataSetChanged()
    }

    /** No further page: the loading row goes away. */
    fun stopLoadMore() {
        loading = false
        hasMore = false
        notifyDataSetChanged()
    }

    private fun footerType(): Int? = when {
        error != null -> TYPE_ERROR
        loading || (hasData && hasMore) -> TYPE_LOADING
        else -> null
    }

    final override fun getItemCount(): Int = getContentCount() + if (footerType() != null) 1 else 0

    final override fun getItemViewType(position: Int): Int =
        if (position < getContentCount()) getContentViewType(position) else footerType() ?: TYPE_LOADING

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_ERROR -> R.layout.loading_error_layout_item
            TYPE_LOADING -> R.layout.cell_recycler_loading_view_match_width
            else -> return onCreateContentViewHolder(parent, viewType)
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < getContentCount()) {
            onBindContentViewHolder(holder, position)
            return
        }
        if (holder.itemViewType == TYPE_ERROR) {
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.setOnClickListener { retryAction?.retry() }
        } else if (!loading && hasData && hasMore) {
            reloadListener?.onReload()
        }
    }

    companion object {
        const val TYPE_LOADING = Int.MIN_VALUE
        const val TYPE_ERROR = Int.MIN_VALUE + 1
    }
}
