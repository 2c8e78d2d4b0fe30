/*
 * A custom ConstraintLayout that lists heartbeat items in a two-column grid. Assigning a different
 * heartbeatInfo clears and refills the shared items list, shows or hides the bottom "see more"
 * row, and attaches the inner adapter. The adapter turns items of type "groupbuy" or "curation"
 * into full-width group cells and all other items into product cards. The product cards take
 * coroutineScope, listener and algoliaTrackingItem from this view. onFinishInflate builds the
 * layout manager and gaps once.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.databinding.CellGroupbuyBHeartbeatGroupBinding
import tw.com.norsatix.norsatix.databinding.GroupbuyBHeartbeatBuyNowBinding
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatDataInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatInfo
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.gridImageSize
import tw.com.norsatix.norsatix.extension.toProduct
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.productcard.Cart3LinesHeightProductCardView
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class GroupbuyBHeartbeatBuyNow @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs){
    /**
     * Binds to the already inflated children of this view, so the first access must come after
     * inflation, as it does in onFinishInflate.
     */
    private val binding: GroupbuyBHeartbeatBuyNowBinding by lazy {
        GroupbuyBHeartbeatBuyNowBinding.bind(this)

    }

    var groupBuyId = "1"
    var heartbeatInfo: HeartbeatInfo? = null
        set(value) {
            // Assigning a value equal to the current one skips the rebind.
            if (field != value) {
                field = value
                bindHeartbeatInfo()
            }
        }

    /**
     * Adapter data: cleared and refilled by bindHeartbeatInfo and read by position in every
     * adapter callback.
     */
    private val items = mutableListOf<HeartbeatDataInfo>()

    private val adapter = HeartbeatBuyNowAdapter()

    /**
     * Both lateinit values are read in onCreateViewHolder, so they must be assigned before the
     * first product row is created, or the access throws.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var listener: GroupBuyActionDialog.OnActionListener
    var algoliaTrackingItem: AnalyticsTracker? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        with(binding) {

            tvHeartbeatSeeMore.setOnClickListener {
                // Tapping does nothing unless header.attach.link exists; the cast assumes this
                // view lives in a FragmentActivity.
                heartbeatInfo?.header?.attach?.link?.let { deeplink ->
                    val activity = context as FragmentActivity
                    Navigator.openUrl(activity, deeplink.getUrl(), true)
                }
            }

            rvHeartbeatBuyNow.apply {
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(context, 2).apply {
                    // Group cells take both spans and product cells take one. For example, types
                    // [row, row, groupbuy, row] give one row pair, then a full-width group cell,
                    // then a lone row on the left.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when(this@GroupbuyBHeartbeatBuyNow.adapter.getItemViewType(position)) {
                                R.layout.cell_groupbuy_b_heartbeat_group -> 2
                                else -> 1
                            }
                        }

                    }
                }
                addItemDecoration(GapItemDecorationV2(
                        this,
                        6.dp,
                        4.dp,
                        R.color.transparent
                ).apply {
                    // Group cells get their own gap entry for their layout, separate from the
                    // default gap given above.
                    val verticalItem = GapItem(0, 10.dp, R.color.transparent)
                    setGapItem(R.layout.cell_groupbuy_b_heartbeat_group, verticalItem)
                })
            }
        }
    }

    private fun bindHeartbeatInfo() {
        items.clear()
        // After clear there is no notify following addAll, so the new items appear only through
        // the adapter assignment in setupRecycler.
        adapter.notifyDataSetChanged()
        heartbeatInfo?.let {
            with(binding) {
                items.addAll(it.data)
                // A missing attach hides the bottom row; otherwise its text becomes the label
                // before it is shown.
                layoutHeartbeatBuyNowBottom.visibility = if (it.header?.attach == null) {
                    View.GONE
                } else {
                    tvHeartbeatSeeMore.text = it.header!!.attach!!.text
                    View.VISIBLE
                }
                setupRecycler()
            }
        }
    }

    private fun setupRecycler() {
        binding.rvHeartbeatBuyNow.adapter = this.adapter
    }

    inner class HeartbeatBuyNowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Computed once on the first product cell and reused for all later ones.
         */
        private val imageSize by lazy {
            gridImageSize(context, 10.dp, 10.dp, 10.dp, 2)
        }

        override fun getItemCount(): Int = items.size

        /**
         * View types are layout resource ids, so onCreateViewHolder can inflate viewType directly.
         * For example, type "curation" maps to the group layout and any other type maps to the row
         * layout.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            val type = item.type
            return if (type == "groupbuy" || type == "curation") {
                R.layout.cell_groupbuy_b_heartbeat_group
            } else {
                R.layout.cell_groupbuy_b_heartbeat_row_new
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return if (viewType == R.layout.cell_groupbuy_b_heartbeat_group) {
                HeartbeatGroupViewHolder(CellGroupbuyBHeartbeatGroupBinding.bind(view))
            } else {
                // Scope, listener and image size are set once per holder at creation, not on every
                // bind.
                HeartbeatProductViewHolder(view).apply {
                    card.imageSize = imageSize
                    card.setCoroutineScope(coroutineScope)
                    card.actionExecuteListener = listener
                }
            }
        }

        override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (viewholder) {
                is HeartbeatGroupViewHolder -> viewholder.binding.heartbeatGroupView.data = item
                is HeartbeatProductViewHolder -> {
                    // groupBuyId is read at bind time, so a change affects only rows bound
                    // afterwards.
                    val product: Product = item.toProduct(groupBuyId)
                    viewholder.card.setProduct(product)
                    // The listener is replaced on every bind so a recycled card opens the product
                    // it now shows.
                    viewholder.card.setOnClickListener { v: View? ->
                        Navigator.openLink(
                                context as FragmentActivity, product.link, algoliaTrackingItem = algoliaTrackingItem)
                    }
                }
            }
        }
    }

    class HeartbeatProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The row layout must contain productCardView; otherwise the !! throws while the holder is
         * created.
         */
        val card = view.findViewById<Cart3LinesHeightProductCardView>(R.id.productCardView)!!
    }

    class HeartbeatGroupViewHolder(val binding: CellGroupbuyBHeartbeatGroupBinding)
        : RecyclerView.ViewHolder(binding.root)
}
