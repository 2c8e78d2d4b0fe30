package app.click

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.model.KeyValue
import app.groupbuy5.PaymentMethod
import app.product.toProductCardItem
import app.queue.OneShotValue
import app.util.DimensionUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.CoroutineDispatcher as ContinuationDispatcher
import search.BreadcrumbItemEntity
import search.BrandItemEntity
import search.GenericItemEntity
import search.KeywordItemEntity
import search.QuerySuggestionBrandInfoItemEntity
import search.QuerySuggestionItemEntity
import search.SearchItemType
import search2.QuerySuggestionBrand
import search2.QuerySuggestionBreadcrumb
import search2.QuerySuggestionKeyword
import search2.QuerySuggestionResult
import tw.com.norsatix.norsatix.api.result.ApiDataResult
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.product.ProductOptionV3
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity
import tw.com.norsatix.norsatix.ui.OvalTextView

/**
 * One-argument function shared by many call sites; [kind] selects what it does with its argument.
 * Kinds 0 to 3 and 24 are the do-nothing defaults of click listeners, 4, 21 and 22 set up a view
 * a ViewPool has just created, the others map a value.
 */
class ViewBindingLambda(val kind: Int) : wd.l<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Default menu item and coupon description listeners: nothing happens until the owner
            // sets its own.
            0, 1, 2, 3, 24 -> Unit
            // Baby avatars of the member page: round, cropped and spaced.
            4 -> {
                val view = p1 as ShapeableImageView
                val size = DimensionUtils.dpToPx(40)
                view.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                    marginEnd = DimensionUtils.dpToPx(8)
                }
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .build()
            }
            // The payment records loaded at start: their ids join the set the purchase tracking checks, so a payment
            // recorded before is not reported again.
            5 -> (p1 as List<*>).forEach { app.actions.VisitedSet.visited.add((it as payment3.PaymentRecord).paymentId) }
            // The push-token response: whether the server took the device ({"status": "success"}).
            8 -> return (p1 as Map<*, *>)["status"] == "success"
            // A further wish-list page: the result callback of the view model has stored it, and
            // unlike the first page no page event is sent.
            10 -> Unit
            9 -> return (p1 as ApiSingleDataResult<*>).data
            13 -> return (p1 as ApiDataResult<*>).data
            14 -> return (p1 as KeyValue).value
            // Which suggestion groups came back, in the order brand, breadcrumb, keyword; the
            // event is read, not taken, so the suggestion list can still take it.
            15 -> {
                val suggestion = ((p1 as OneShotValue<*>).value as Pair<*, *>).second as QuerySuggestionResult
                return OneShotValue(
                    Triple(
                        (suggestion.brandList as List<*>).isNotEmpty(),
                        (suggestion.breadcrumbList as List<*>).isNotEmpty(),
                        (suggestion.keywordList as List<*>).isNotEmpty(),
                    )
                )
            }
            16 -> {
                val pair = (p1 as OneShotValue<*>).value as Pair<*, *>
                return Pair(pair.first as String, buildSuggestions(pair.second as QuerySuggestionResult))
            }
            // The key of a ContinuationDispatcher in a coroutine context.
            17 -> return p1 as? ContinuationDispatcher
            // Text badges of the price view.
            21 -> {
                val view = p1 as OvalTextView
                view.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { marginEnd = DimensionUtils.dpToPx(4) }
                view.textSize = 12f
                view.setPadding(
                    DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2),
                    DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(2),
                )
            }
            // Icon badges of the price view.
            22 -> {
                val view = p1 as ImageView
                view.layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DimensionUtils.dpToPx(20),
                ).apply { marginEnd = DimensionUtils.dpToPx(4) }
                view.adjustViewBounds = true
            }
            23 -> return (p1 as PaymentMethod).name
            25 -> return (p1 as ProductOptionV3).name
            // Rows are built over a window that moves on, so each row keeps its own list: the
            // window's products as large cards.
            26 -> return (p1 as List<*>).map { (it as MarketProductCardV3Entity).toProductCardItem() }
            else -> throw IllegalArgumentException("ViewBindingLambda kind $kind")
        }
        return Unit
    }

    /**
     * Groups always come in the order brands, breadcrumbs, keywords; an empty group adds nothing,
     * not even its header. The first brand is flagged, and the last row of the other two groups
     * hides its divider.
     */
    private fun buildSuggestions(suggestion: QuerySuggestionResult): List<QuerySuggestionItemEntity> {
        val items = ArrayList<QuerySuggestionItemEntity>()
        val brands = suggestion.brandList as List<QuerySuggestionBrand>
        if (brands.isNotEmpty()) {
            items.add(
                BrandItemEntity(
                    ArrayList(brands.mapIndexed { index, brand -> QuerySuggestionBrandInfoItemEntity(brand, index == 0) })
                )
            )
        }
        val breadcrumbs = suggestion.breadcrumbList as List<QuerySuggestionBreadcrumb>
        if (breadcrumbs.isNotEmpty()) {
            items.add(GenericItemEntity(SearchItemType.BREADCRUMB_HEADER))
            breadcrumbs.forEachIndexed { index, breadcrumb ->
                items.add(BreadcrumbItemEntity(breadcrumb, index == breadcrumbs.lastIndex))
            }
        }
        val keywords = suggestion.keywordList as List<QuerySuggestionKeyword>
        if (keywords.isNotEmpty()) {
            items.add(GenericItemEntity(SearchItemType.KEYWORD_HEADER))
            keywords.forEachIndexed { index, keyword ->
                items.add(KeywordItemEntity(keyword, index == keywords.lastIndex))
            }
        }
        return items
    }
}
