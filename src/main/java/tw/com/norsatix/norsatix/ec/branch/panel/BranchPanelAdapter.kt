/*
 * The rows are the floors list plus at most one footer row, whose kind is held in footer. setData
 * replaces the floors and drops the footer; showLoading and showError append a loading or error
 * row after the floors already shown. getItemViewType returns a floor's own type or the footer
 * constant, and both onCreateViewHolder and onBindViewHolder branch on it. Two floor types get
 * their own holders; any other floor whose view is a BaseHorizontalRecyclerView binds itself,
 * sharing the adapter's two position maps.
 */
package tw.com.norsatix.norsatix.ec.branch.panel

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.connection.error.RetryAction
import tw.com.norsatix.norsatix.ec.DynamicResultType
import tw.com.norsatix.norsatix.ec.branch.Branch2
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyProducts
import tw.com.norsatix.norsatix.ec.view.BaseHorizontalRecyclerView
import tw.com.norsatix.norsatix.ec.view.GroupbuyProductsHorizontalRecyclerView
import tw.com.norsatix.norsatix.home.HomeApiResult

/**
 * The floors of a branch page, one row each, followed by a loading or an error row while the
 * page loads or after it failed. Each floor comes from the layout DynamicResultType gives for its
 * type; a horizontal product floor is bound with its items and the floor's tracking data, a
 * branches floor with its grid of branch entries.
 */
class BranchPanelAdapter(
    private val mgmLoginLauncher: ActivityResultLauncher<Intent>,
    private val coroutineScope: CoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val floors = ArrayList<ApiResponse<Any>>()
    private var extras: Map<String, Map<String, String>>? = null
    /**
     * Owned by the adapter and passed to every horizontal floor, so a floor's scroll state
     * survives the recycling of its view.
     */
    private val firstVisiblePositions = HashMap<Any, Int>()
    private val itemOffsets = HashMap<Any, Int>()
    /**
     * The footer constants double as view types; FOOTER_NONE means there is no footer row.
     */
    private var footer = FOOTER_NONE
    private var error: Throwable? = null
    private var retryAction: RetryAction? = null
    private var writeBabyBirthdayClickListener: GroupbuyProductsHorizontalRecyclerView.WriteBabyBirthdayClickListener? = null

    /**
     * Passed to views only when onCreateViewHolder creates them, so a listener set later reaches
     * only views created after that.
     */
    fun setWriteBabyBirthdayClickListener(listener: GroupbuyProductsHorizontalRecyclerView.WriteBabyBirthdayClickListener) {
        writeBabyBirthdayClickListener = listener
    }

    /**
     * A null result or null data leaves the list empty. Since the footer is cleared as well,
     * getItemCount is then 0.
     */
    fun setData(apiResult: HomeApiResult<ArrayList<ApiResponse<Any>>>?) {
        floors.clear()
        apiResult?.data?.let { floors.addAll(it) }
        footer = FOOTER_NONE
        notifyDataSetChanged()
    }

    fun setExtras(extras: Map<String, Map<String, String>>?) {
        this.extras = extras
        notifyDataSetChanged()
    }

    fun showLoading() {
        footer = FOOTER_LOADING
        notifyDataSetChanged()
    }

    /**
     * Floors already shown stay. The error row goes after them, and a click anywhere on it calls
     * retryAction.
     */
    fun showError(e: Throwable?, retryAction: RetryAction) {
        error = e
        this.retryAction = retryAction
        footer = FOOTER_ERROR
        notifyDataSetChanged()
    }

    /** A branch page comes whole in one response, so reaching its end loads nothing further. */
    fun loadMore() {
    }

    /**
     * Example: three floors with the loading footer give 4 rows, and the last one has type
     * FOOTER_LOADING.
     */
    override fun getItemCount(): Int = floors.size + if (footer == FOOTER_NONE) 0 else 1

    override fun getItemViewType(position: Int): Int =
        if (position >= floors.size) footer else floors[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown type falls back to the loading layout so a view can still be made. Such a row
        // gets a plain holder, and nothing is bound to it unless its view is a horizontal floor.
        val layout = when (viewType) {
            FOOTER_LOADING -> R.layout.layout_footer_loading_more
            FOOTER_ERROR -> R.layout.error_retry_layout
            else -> DynamicResultType.valueOf(viewType)?.layoutRes ?: R.layout.layout_footer_loading_more
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        if (view is GroupbuyProductsHorizontalRecyclerView) {
            view.coroutineScope = coroutineScope
            view.writeBabyBirthdayClickListener = writeBabyBirthdayClickListener
        }
        return when (viewType) {
            DynamicResultType.TRIP_GROUP_BUY_ITEM.type -> FloorTripGroupbuyItemHolder(view, null)
            DynamicResultType.BRANCHES.type -> FloorBranchesHolder(view)
            else -> object : RecyclerView.ViewHolder(view) {}
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows carry no floor data; only the error row needs a click listener.
        if (position >= floors.size) {
            if (footer == FOOTER_ERROR) {
                holder.itemView.setOnClickListener { retryAction?.retry() }
            }
            return
        }
        val floor = floors[position]
        val view = holder.itemView
        when {
            // Only the first element of the floor's data is used. A row whose first element is
            // missing or of another class is left unbound.
            holder is FloorTripGroupbuyItemHolder ->
                (floor.data.firstOrNull() as? GroupBuyProducts)?.let { holder.bind(it, position) }
            holder is FloorBranchesHolder ->
                (floor.data.firstOrNull() as? Branch2)?.let { holder.bind(it) }
            // extras is keyed by floor title, and a floor without a title is looked up under the
            // same key as one with an empty title.
            view is BaseHorizontalRecyclerView<*> -> {
                // The floor keeps its scroll position across rebinds, and a floor without tracking
                // data is bound with none.
                view.setPositionMaps(firstVisiblePositions, itemOffsets)
                (view as BaseHorizontalRecyclerView<Nothing>).bindFloor(
                    floor as ApiResponse<Nothing>, position, extras?.get(floor.title.orEmpty()) ?: emptyMap()
                )
            }
        }
    }

    companion object {
        /**
         * Kept at the bottom of the Int range. getItemViewType returns them only for the footer
         * position, and onCreateViewHolder tests them before asking DynamicResultType.
         */
        private const val FOOTER_NONE = Int.MIN_VALUE
        private const val FOOTER_LOADING = Int.MIN_VALUE + 1
        private const val FOOTER_ERROR = Int.MIN_VALUE + 2
    }
}
