/*
 * Handles clicks on ProdSimilarItemsAdapter rows, with constructor argument order choosing the
 * mode: holder first for content rows, adapter first for footer rows. Each click reads the
 * holder's binding position when the click happens, so a row that moved since binding resolves to
 * its present item. The item's data then goes to the adapter's matching callback.
 */
package app.checkout.paymentshipping

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.ec.market.view.ProdSimilarItemsAdapter

class ProdSimilarItemsClickListener : View.OnClickListener {
    val type: Int
    val holder: BaseViewHolder
    val adapter: ProdSimilarItemsAdapter

    constructor(holder: BaseViewHolder, adapter: ProdSimilarItemsAdapter) {
        type = 0
        this.holder = holder
        this.adapter = adapter
    }

    constructor(adapter: ProdSimilarItemsAdapter, holder: BaseViewHolder) {
        type = 1
        this.holder = holder
        this.adapter = adapter
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val pos: Int = this.holder.getBindingAdapterPosition()
                val item: ContentItem = adapter.getItem(pos) as ContentItem
                adapter.itemClickListener.invoke(pos, item.content)
            }
            else -> {
                val item: FooterItem = adapter.getItem(this.holder.getBindingAdapterPosition()) as FooterItem
                adapter.footerClickListener.invoke(item.text)
            }
        }
    }
}
