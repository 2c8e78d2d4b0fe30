/*
 * Binds group-buy entries to GroupBuyCardView cells in a RecyclerView. Each new holder gets a
 * shared image size once. Each bind hands the card its GroupBuyInfo and a click that opens the
 * item's link through Navigator.
 */
package tw.com.norsatix.norsatix.mall

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import app.groupbuy6.GroupBuyInfo
import tw.com.norsatix.norsatix.extension.getGridItemWidth
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardView
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffRecyclerAdapter

internal class GroupBuyCategoryAdapter(recyclerView: RecyclerView) :
    DiffRecyclerAdapter<GroupBuyInfo, BaseViewHolder>(recyclerView, R.layout.group_buy_category_item) {

    /**
     * Computed from the RecyclerView's context when the first holder is created, then reused for
     * every card.
     */
    private val imageSize: Int by lazy {
        recyclerView.context.getGridItemWidth(10.dp, 10.dp, 10.dp, 2)
    }

    override fun convert(holder: BaseViewHolder, item: GroupBuyInfo) {
        val productCardView: GroupBuyCardView = holder.getView(R.id.productCardView)
        productCardView.setGroupBuyInfo(item)
        productCardView.setOnClickListener {
            // The card's context is cast to FragmentActivity, so the list must be hosted in one.
            Navigator.openLink(productCardView.context as FragmentActivity, item.link, true)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val groupBuyCardView: GroupBuyCardView = holder.getView(R.id.productCardView)
        groupBuyCardView.setImageSize(getImageSize())
        return holder
    }

    /**
     * Renamed on the JVM because the lazy property already produces a private getter named
     * getImageSize.
     */
    @JvmName("imageSizeOnce")
    private fun getImageSize(): Int {
        return imageSize
    }

}
