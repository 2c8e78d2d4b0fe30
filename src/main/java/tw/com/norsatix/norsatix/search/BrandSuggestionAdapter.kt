/*
 * Binds each BrandSuggestionItem into a brand row: the icon, the name with keywords highlighted by
 * QuerySuggestionAdapter.highlight, and a divider. The click handler builds one tracking item and
 * hands the same instance both to the event passed to onBrandClickListener and to
 * Navigator.openUrl. Both therefore carry the same query id, object id and position.
 */
package tw.com.norsatix.norsatix.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AlgoliaClickEvent
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBrand
import tw.com.norsatix.norsatix.extension.toAdjustedPosition
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.recyclerview.BaseRecyclerAdapter
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItem2 as AnalyticsTracker
import tracking.TrackingItemType as AlgoliaTrackingType

/**
 * The nested brand rows of a brand group in the query suggestions. A click reports the brand
 * (its position counted from 1), tells the listener, then opens the brand's link.
 */
class BrandSuggestionAdapter(
    private val searchQuery: String,
    private val onBrandClickListener: (QuerySuggestionBrand, AlgoliaTrackingData) -> Unit,
) : BaseRecyclerAdapter<BrandSuggestionItem, BaseViewHolder>(R.layout.shopping_search_query_suggestion_brand_info_item) {

    override fun convert(holder: BaseViewHolder, entity: BrandSuggestionItem) {
        val brand = entity.brand
        // Only a row with isLast false shows its divider, so the group's last brand has no
        // trailing line.
        holder.getView<View>(R.id.divider).visibility = if (entity.isLast.not()) View.VISIBLE else View.GONE
        val iconImage = holder.getView<ImageView>(R.id.iconImage)
        ImageLoader.load(iconImage.context, brand.iconUrl, iconImage, false)
        // The highlighted parts come from the brand's own highlightKeywordList.
        holder.getView<TextView>(R.id.nameText).text =
            QuerySuggestionAdapter.highlight(brand.name, brand.highlightKeywordList)
        // The tracker is built at click time, not bind time, so the position is the row's place
        // when it is tapped.
        holder.itemView.setOnClickListener { v ->
            val algoliaTracker = AnalyticsTracker(
                AlgoliaTrackingType.BRAND,
                brand.queryId,
                brand.objectId,
                holder.bindingAdapterPosition.toAdjustedPosition(),
                null,
            )
            // The tracker is paired with the event name for a brand clicked on the suggestion
            // page.
            val trackingData = AlgoliaTrackingData(
                AlgoliaClickEvent.CLICKED_BRAND_AT_SUGGESTED_PAGE.eventName,
                algoliaTracker,
            )
            // The listener runs before navigation starts, so it receives the tracking data before
            // the link opens.
            onBrandClickListener(brand, trackingData)
            // The same tracker instance given to the listener goes along with the brand's link.
            Navigator.openUrl(
                activity = (v.context as FragmentActivity),
                url = brand.link,
                algoliaTrackingItem = algoliaTracker,
            )
        }
    }
}
