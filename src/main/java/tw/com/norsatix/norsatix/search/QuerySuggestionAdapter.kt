/*
 * Shows search suggestions as a list in which each kind of entity binds into its own layout. A
 * brand group becomes a nested list, while breadcrumbs and keywords become rows with highlighted
 * text. The shared adapter state, expanded and searchQuery, is read when a row binds or is
 * clicked, so it must be set before binding. Clicks pass the item to the constructor callbacks and
 * log an analytics section event. Breadcrumb clicks also open the item's link, and the companion
 * highlight function bolds the matched keywords.
 */
package tw.com.norsatix.norsatix.search

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.AlgoliaClickEvent
import tw.com.norsatix.norsatix.analytics.AnalyticsManager
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBrand
import tw.com.norsatix.norsatix.data.search.QuerySuggestionBreadcrumb
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItemType as AlgoliaTrackingType
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.toAdjustedPosition
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.recyclerview.BaseMultiTypeRecyclerAdapter

/**
 * The brand and breadcrumb callbacks receive the clicked item with a tracking event. The keyword
 * callback receives the keyword and the same click timestamp that is sent to analytics.
 */
class QuerySuggestionAdapter(
    private val onBrandClickListener: (QuerySuggestionBrand, AlgoliaTrackingData) -> Unit,
    private val onBreadcrumbClickListener: (QuerySuggestionBreadcrumb, AlgoliaTrackingData) -> Unit,
    private val onKeywordClickListener: (String, Long) -> Unit,
) : BaseMultiTypeRecyclerAdapter<QuerySuggestionEntity>() {

    enum class Type {
        BRAND,
        BREADCRUMB_HEADER,
        BREADCRUMB,
        KEYWORD_HEADER,
        KEYWORD
    }

    /**
     * Layouts are keyed by Type ordinal, so reordering or inserting enum constants changes which
     * layout each type id maps to.
     */
    init {
        this.addItemType(
            Type.BRAND.ordinal, R.layout.shopping_search_query_suggestion_brand_item
        )
        this.addItemType(
            Type.BREADCRUMB_HEADER.ordinal, R.layout.shopping_search_query_suggestion_breadcrumb_header_item
        )
        this.addItemType(
            Type.BREADCRUMB.ordinal, R.layout.shopping_search_query_suggestion_breadcrumb_item
        )
        this.addItemType(
            Type.KEYWORD_HEADER.ordinal, R.layout.shopping_search_query_suggestion_keyword_header_item
        )
        this.addItemType(
            Type.KEYWORD.ordinal, R.layout.shopping_search_query_suggestion_keyword_item
        )
    }

    /**
     * Once the load-more footer is tapped this stays true, so every later bind of a brand group
     * shows all brands and no footer.
     */
    var expanded = false

    /**
     * Handed to each new BrandSuggestionAdapter and sent as the typing term in analytics. Its
     * value is read at bind or click time.
     */
    var searchQuery = String.empty()

    override fun convert(holder: BaseViewHolder, entity: QuerySuggestionEntity) {
        if (entity is QuerySuggestionEntity.BrandGroup) {
            holder.getView<RecyclerView>(R.id.recyclerView).run {
                // A new layout manager and inner adapter are built on every bind, so only expanded
                // carries brand state across rebinds.
                layoutManager = LinearLayoutManager(context)
                val brandSuggestionAdapter = BrandSuggestionAdapter(
                    searchQuery,
                    onBrandClickListener,
                )
                // When collapsed, only the first brand shows. For example, three brands show one
                // row plus the footer until the footer is tapped.
                brandSuggestionAdapter.setNewData(if (expanded) entity.brands else entity.brands.take(1))
                if (entity.brands.size > 1 && !expanded) {
                    val loadMoreView = mLayoutInflater.inflate(
                        R.layout.shopping_search_query_suggestion_brand_load_more,
                        null,
                    )
                    loadMoreView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The inner adapter is refreshed directly instead of rebinding the
                            // outer row, and the flag keeps the full list on later binds.
                            expanded = true
                            brandSuggestionAdapter.removeAllFooterView()
                            brandSuggestionAdapter.setNewData(entity.brands)
                        }
                    })
                    brandSuggestionAdapter.setFooterView(loadMoreView)
                }
                adapter = brandSuggestionAdapter
            }
        } else if (entity is QuerySuggestionEntity.BreadcrumbItem) {
            holder.getView<View>(R.id.divider).visibility = if (entity.isLast.not()) View.VISIBLE else View.GONE
            holder.getView<TextView>(R.id.nameText).text = highlight(entity.item.name, entity.item.highlightKeywordList)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The position counts from the first breadcrumb in data, so it is relative to
                    // the breadcrumb section. For example, a first breadcrumb at index 2 and a
                    // clicked holder at 4 give 2 before adjustment.
                    val breadcrumbPositionId = data.indexOfFirst { item ->
                        item is QuerySuggestionEntity.BreadcrumbItem
                    }
                    val algoliaTracker = AnalyticsTracker(
                        AlgoliaTrackingType.BRAND,
                        entity.item.queryId,
                        entity.item.objectId,
                        (holder.bindingAdapterPosition - breadcrumbPositionId).toAdjustedPosition(),
                        null,
                    )
                    val trackingData = AlgoliaTrackingData(
                        AlgoliaClickEvent.CLICKED_CATEGORY_AT_SUGGESTED_PAGE.eventName,
                        algoliaTracker,
                    )
                    onBreadcrumbClickListener(entity.item, trackingData)
                    // count carries the click time in milliseconds. The navigation that follows
                    // casts the view's context to FragmentActivity, so the row must be shown
                    // inside one.
                    AnalyticsManager.trackSearchSection(
                        keyword = null,
                        section = "category",
                        count = System.currentTimeMillis(),
                        typingTerm = searchQuery,
                    )
                    // 前往選取目錄之賣場
                    Navigator.openUrl(
                        activity = (v.context as FragmentActivity),
                        url = entity.item.link,
                        algoliaTrackingItem = algoliaTracker,
                    )
                }
            })
        } else if (entity is QuerySuggestionEntity.KeywordItem) {
            holder.getView<View>(R.id.divider).visibility = if (entity.isLast.not()) View.VISIBLE else View.GONE
            holder.getView<TextView>(R.id.nameText).text = highlight(entity.item.keyword, entity.item.highlightKeywordList)
            holder.getView<TextView>(R.id.productCountText).run {
                text = context.getString(R.string.query_suggestion_keyword_product_count, entity.item.count)
            }
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The time is read once, so the analytics event and the keyword callback
                    // record the same moment.
                    val currentTimeMillis = System.currentTimeMillis()
                    val keyword = entity.item.keyword
                    AnalyticsManager.trackSearchSection(
                        keyword = keyword,
                        section = "keyword",
                        count = currentTimeMillis,
                        typingTerm = searchQuery
                    )

                    onKeywordClickListener(keyword, currentTimeMillis)
                }
            })
        }
    }

    companion object HighlightHelper {
        /**
         * Bolds each keyword in list order, matching case-insensitively, and skips any keyword
         * that is not in the text. A repeated keyword resumes where its previous match ended. For
         * example, "Tea tea" with ["tea","tea"] bolds 0..3 and then 4..7.
         */
        fun highlight(
            text: String,
            highlightKeywordList: List<String>,
        ): SpannableString {
            // Where the next search for each keyword starts, so a repeated keyword bolds a later occurrence
            val tempMap = mutableMapOf<String, Int>()
            return SpannableString(text).apply {
                highlightKeywordList.forEach { keyword ->
                    val lastIndex = tempMap.getOrDefault(keyword, -1)
                    // indexOf raises the default -1 to 0, so a keyword's first search starts at
                    // the beginning of the text.
                    val start = text.indexOf(string = keyword, startIndex = lastIndex, ignoreCase = true)
                    if (start >= 0) {
                        val end = start + keyword.length
                        tempMap[keyword] = end
                        this.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            }
        }
    }

}
