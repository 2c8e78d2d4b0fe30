/*
 * Feeds a horizontal RecyclerView row from the list the constructor receives, binding each
 * ProdItemCard to an inflated ProdRelativeBrandItemView by its position. updateItems refills that
 * list in place and then redraws the whole row.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market.data.ProdItemCard

/**
 * One ProdRelativeBrandItemView per product card, for the product page's horizontal card rows.
 */
class ProdCardAdapter(private val items: ArrayList<ProdItemCard>) :
    RecyclerView.Adapter<ProdCardAdapter.CardViewHolder>() {

    class CardViewHolder(val cardView: ProdRelativeBrandItemView) : RecyclerView.ViewHolder(cardView)

    /** Replaces the cards; null leaves the row empty. */
    fun updateItems(cards: ArrayList<ProdItemCard>?) {
        /**
         * The constructor's ArrayList itself is cleared and refilled, so any caller still holding
         * that list sees the change.
         */
        items.clear()
        if (cards != null) items.addAll(cards)
        notifyDataSetChanged()
    }

    /**
     * The cast needs the root of cell_prod_card_item to be a ProdRelativeBrandItemView; any other
     * root throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_prod_card_item, parent, false) as ProdRelativeBrandItemView
        )

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.cardView.setData(items[position])
    }

    override fun getItemCount(): Int = items.size
}
