/*
 * Binds each recommended search keyword into a tag cell by writing its keyword text into the tag
 * name view.
 */
package tw.com.norsatix.norsatix.search

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeyword
import tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter

class SearchDiscoveryAdapter(
    data: MutableList<ShoppingSearchRecommendKeyword>,
) :
    BaseRecyclerAdapter<ShoppingSearchRecommendKeyword, BaseViewHolder>(R.layout.cell_search_discovery_tag_view, data) {

    /**
     * Only the keyword text is bound here, and no click handling is attached.
     */
    override fun convert(holder: BaseViewHolder, item: ShoppingSearchRecommendKeyword) {
        val textView = holder.getView<TextView>(R.id.tagNameTextView)
        textView.text = item.keyword
    }

}
