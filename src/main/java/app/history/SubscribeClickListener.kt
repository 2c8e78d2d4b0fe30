/*
 * Forwards a click on a subscribe-list row to one of the adapter's two callbacks: product when
 * position is 0, group-buy otherwise.
 */
package app.history

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.ec.branch.wishlist.UserSubscribeAdapter

class SubscribeClickListener(
    private val adapter: UserSubscribeAdapter,
    val holder: BaseViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(position) {
            0 -> {
                // The item is looked up by the holder's current adapter position at click time, so
                // it reflects moves since binding. A non-product item here is ignored.
                adapter.getItem(holder.bindingAdapterPosition).let { item ->
                    if (item is ProductEntry) {
                        adapter.productItemClickListener.invoke(item.product)
                    }
                }
            }
            else -> {
                adapter.getItem(holder.bindingAdapterPosition).let { it as GroupBuyEntry }
                    .run { adapter.groupBuyItemClickListener.invoke(data) }
            }
        }
    }

}
