package tw.com.norsatix.norsatix.ec.market_curation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market_curation.callback.CurationRecommendCallback
import tw.com.norsatix.norsatix.ec.market_curation.data.CurationProduct
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationRecommendProductView

/**
 * The recommended products of a curation, one CurationRecommendProductView each; a cell tells the
 * callback, with its index in the list, when it comes into view and when it leaves.
 */
class CurationRecommendAdapter(private val items: ArrayList<CurationProduct>) :
    RecyclerView.Adapter<CurationRecommendAdapter.RecommendHolder>() {

    private var callback: CurationRecommendCallback? = null

    fun setCallback(callback: CurationRecommendCallback?) {
        this.callback = callback
        notifyDataSetChanged()
    }

    /** null clears the list. */
    fun setItems(products: List<CurationProduct>?) {
        items.clear()
        products?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder =
        RecommendHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_curation_recommend_product, parent, false) as CurationRecommendProductView
        )

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        callback?.let { holder.view.setCallback(it) }
        holder.view.bindProduct(items[position], position)
    }

    class RecommendHolder(val view: CurationRecommendProductView) : RecyclerView.ViewHolder(view)
}
