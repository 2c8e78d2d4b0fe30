/*
 * A horizontal floor of group-buy products built on BaseHorizontalRecyclerView. It supplies a
 * click-tracked FloorProductsAdapter, fills the title row and the "see more" button from the
 * floor, and passes each product page to the adapter. Every analytics event here carries type
 * "horizontal group list" through buildProperties. The birthday prompt handler is built lazily the
 * first time bindHeader runs. The bound views, coroutineScope and the click listener must
 * therefore be in place before that.
 */
package tw.com.norsatix.norsatix.ec.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.ClickTrackingListener
import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.ec.DynamicResultType
import tw.com.norsatix.norsatix.ec.branch.panel.FloorProductsAdapter
import tw.com.norsatix.norsatix.ec.groupbuy.data.GroupBuyProducts
import tw.com.norsatix.norsatix.util.Navigator

class GroupbuyProductsHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseHorizontalRecyclerView<GroupBuyProducts>(context, attrs, defStyleAttr) {
    @BindView(R.id.floor_title_container)
    @JvmField
    var titleView: LinearLayout? = null

    @BindView(R.id.floor_title_textView)
    @JvmField
    var floorTitle: TextView? = null

    @BindView(R.id.floor_see_more_btn)
    @JvmField
    var seeMoreCategoryView: TextView? = null

    @BindView(R.id.floor_write_baby_birthday)
    @JvmField
    var writeBabyBirthdayView: TextView? = null

    var writeBabyBirthdayClickListener: WriteBabyBirthdayClickListener? = null

    /**
     * This must be assigned before encourageWrtieBabyBirthdayHandler is first read. Otherwise that
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * The listener value is captured on first access. Setting writeBabyBirthdayClickListener after
     * that does not reach the handler.
     */
    val encourageWrtieBabyBirthdayHandler by lazy {
        ShoppingMallEncourageWriteBabyBirthdayHandler(coroutineScope, writeBabyBirthdayView!!, writeBabyBirthdayClickListener)
    }

    /**
     * Each call builds a new adapter and registers one tracker per cell layout.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        //建立 Adapter 的方式
        val floorProductsAdapter = FloorProductsAdapter()
        floorProductsAdapter.setContext(context)
        // The product cell and the trailing "more" cell share buildProperties, so both clicks are
        // tracked with type "horizontal group list".
        floorProductsAdapter.addClickTracker(R.layout.cell_groupbuys_custom_width_2, object : ClickTrackingListener {
            override fun getProperties(): Map<String, Any?> = buildProperties()

            override fun getEventName(): String = "Click product/products item"
        })
        floorProductsAdapter.addClickTracker(R.layout.floor_item_shopping_more, object : ClickTrackingListener {
            override fun getProperties(): Map<String, Any?> = buildProperties()

            override fun getEventName(): String = "Click more shopping item"
        })
        return floorProductsAdapter
    }

    override fun bindHeader(floor: ApiResponse<GroupBuyProducts>) {
        // This reads the view's floor property, not the parameter. A null or empty title hides the
        // whole title row.
        if (TextUtils.isEmpty(this.floor.title)) {
            titleView!!.visibility = View.GONE
        } else {
            titleView!!.visibility = View.VISIBLE
            floorTitle!!.text = this.floor.title
        }

        // This runs even when the title is empty, so the handler always receives the current
        // title.
        encourageWrtieBabyBirthdayHandler.setGroupTitle(this.floor.title)

        // The listener is replaced on every bind, and it reads floor when the click happens.
        seeMoreCategoryView!!.setOnClickListener {
            // This cast assumes the list sits in a FragmentActivity. Any other context throws
            // ClassCastException.
            val activity = (recyclerView.context as FragmentActivity)
            Navigator.openUrl(activity, this.floor.url, true)

            val properties = buildProperties().apply {
                put("url", this@GroupbuyProductsHorizontalRecyclerView.floor.url)
            }
            Analytics.getInstance().trackEventWithProperties("Click floor show all", properties)
        }
    }

    override fun setRecycledViewPoolRecyclerView(recyclerView: RecyclerView) {
        // All instances share one view pool, so cells can be recycled between floors.
        recyclerView.setRecycledViewPool(BaseHorizontalRecyclerView.sharedViewPool)
    }

    override fun bindItems(
        adapter: RecyclerView.Adapter<*>,
        products: ArrayList<GroupBuyProducts>,
        position: Int,
        clickTrackingSupplyMap: Map<String, String>
    ) {
        val floorProductsAdapter = adapter as FloorProductsAdapter
        // valueOf throws IllegalArgumentException when floor.type is not the exact name of a
        // DynamicResultType constant.
        val type = DynamicResultType.valueOf(floor.type)
        val showMore = floor.isShowMore

        floorProductsAdapter.setItems(type, products, showMore, floor.url, position, clickTrackingSupplyMap)
    }

    /**
     * apply returns the map from super with "type" added. A later put with the same key, such as
     * in the see-more click, would overwrite it.
     */
    override fun buildProperties(): MutableMap<String, Any?> {
        return super.buildProperties().apply {
            put("type", "horizontal group list")
        }
    }

    interface WriteBabyBirthdayClickListener {
        fun onWriteBabyBirthdayClick()
    }
}
