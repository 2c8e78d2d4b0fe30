/*
 * Routes one callback argument to one of several UI handlers chosen by the selector fixed at
 * construction, and each branch casts the two captured values and the argument to the types it
 * expects. The branches cover a search submission with analytics, toggling a filter option in a
 * panel's nested selection map, forwarding list-row clicks with the item found at the holder's
 * current adapter position, styling a tag text view, and finishing a tween animation. A captured
 * value of another type fails with ClassCastException at its cast. The instance keeps no mutable
 * state of its own, so all changes land in the captured objects.
 */
package app.actions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import analytics2.Analytics

import animation2.AnimationRegistry
import animation2.TweenAnimation

import app.category.MarketFilterCategoriesPanel
import app.market.filter.MarketFilterCategoryGroup
import app.dimension.DimensionUtils
import app.mall.menu.FixedCategoryItem
import app.mall.menu.FixedThreeViewHolder
import app.mall.menu.MenuAdapter
import app.mall.menu.NotFixedOneRowObj
import app.mall.menu.NotFixedOneRowViewHolder
import app.mall.menu.NotFixedTwoRowObj
import app.mall.menu.NotFixedTwoRowViewHolder
import app.search.ui.KeyboardRunnable

import app.dialog.ClickDispatcher as ViewClickListener

import app.blog.click.FlashSaleSection

import com.chad.library.adapter.base.BaseViewHolder

import featuredproducts.SelectProductEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsListAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.qa.view.QAQuestionContentView
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import tw.com.norsatix.norsatix.view.NorsaTixSearchView

/**
 * Shared single-argument callback; [selector] picks which behaviour runs
 * with the captured [first] and [second] values. Only the selectors that the app builds are
 * kept: 7, 8 and 11 to 16, and 17 in the last branch.
 */
class ActionLambda(val first: Any?, val selector: Int, val second: Any?) : wd.l<Any?, Unit> {

    /**
     * The suppression covers the cast of optionsMap to its nested mutable map type in branch 8.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Unit {
        // Every branch ends in Unit, so the when yields Unit, and selectors other than 7, 8 and 11
        // to 16 all fall into the else branch.
        return when (selector) {

            7 -> {
                val topSearchActivity = first as NewQASearchActivity
                val searchView = second as NorsaTixSearchView
                val keyword = argument as String
                // An empty keyword does nothing, with no search, no keyboard change and no
                // analytics event.
                if (keyword.isNotEmpty()) {
                    topSearchActivity.viewModel().search(keyword)
                    // Kind 1 hides the keyboard once the search has started.
                    searchView.post(KeyboardRunnable(searchView, 1))
                    // For the keyword "shoes" the event is "Search" with the single pair
                    // key.analytics.search.term to "shoes".
                    val map = mapOf(
                        Pair("key.analytics.search.term", keyword)
                    )
                    Analytics.instance.trackEventWithParams("Search", map)
                }
                Unit
            }

            8 -> {
                val group = first as MarketFilterCategoryGroup
                val sheet = second as MarketFilterCategoriesPanel
                val isSelected = argument as Boolean

                // Only the first category and its first option are used. An empty categories or
                // options list throws.
                val section = group.categories[0]
                // Casting to List<*> is enough because the option is only stored and removed,
                // never read as a typed value.
                val option = (section.options as List<*>)[0]
                // The group and category containers are created on first use, so a first
                // selection needs no setup.
                (sheet.optionsMap as MutableMap<String, MutableMap<String, MutableList<Any?>>>)
                    .getOrPut(group.key) { LinkedHashMap() }
                    .getOrPut(section.key) { ArrayList() }
                    .run {
                        // The inner list is an ArrayList, so a repeated true appends the same
                        // option again, and false removes only its first equal entry.
                        if (isSelected) {
                            add(option)
                        } else {
                            remove(option)
                        }
                    }

                // This runs after the map change so that the panel reads the updated selection.
                sheet.updateSelectedState()
                Unit
            }

            11 -> {
                val adapter = this.first as ShoppingMallBranchAdapter
                val helper = this.second as BaseViewHolder
                val category = argument as String

                // The position is read when the click happens, so the section is the one bound to
                // this row at that moment.
                val section = adapter.getItem(helper.bindingAdapterPosition) as FlashSaleSection
                adapter.flashSaleSeeMoreButtonClickListener(section.sectionName, category)
                Unit
            }

            12 -> {
                val context = first as Context
                val contentView = second as QAQuestionContentView
                val tv = argument as RadiusCornerTextView

                // This replaces any earlier layout params with wrap-content FrameLayout params.
                tv.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The colors are resolved from the captured context on every call, and the two
                // sizes pass through DimensionUtils before use.
                tv.setStyle(
                    Color.WHITE,
                    ContextCompat.getColor(context, R.color.ripple),
                    ContextCompat.getColor(
                        context,
                        R.color.grey_D8D8D8
                    ),
                    DimensionUtils.dpToPx(1),
                    DimensionUtils.dpToPxFloat(4f)
                )
                tv.setTextColor(ContextCompat.getColor(context, R.color.grey_929292))
                tv.setTextSize(13f)
                tv.setTypeface(null, Typeface.BOLD)
                tv.setPadding(DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(5), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(5))
                // The click goes to a ClickDispatcher built over contentView, the code 26 and this
                // same view, so the handler receives the tapped tag.
                tv.setOnClickListener(
                    ViewClickListener(
                        contentView,
                        26,
                        tv
                    )
                )
                Unit
            }

            13 -> {
                val adapter = first as FeaturedProductsListAdapter
                val helper = second as BaseViewHolder
                val originalProduct = argument
                // The row's rank goes along with the product, as for the add-to-cart button.
                val data = adapter.getItem(helper.bindingAdapterPosition)!! as SelectProductEntity
                // The listener gets the clicked product from the argument, while the rank comes
                // from the row's own item.
                adapter.subscribeButtonClickListener.invoke(originalProduct, data.ranking.first)
                Unit
            }

            14 -> {
                val adapter = first as MenuAdapter
                val bind = second as FixedThreeViewHolder
                val tag = argument as ShoppingMenuGrid
                // Branches 14, 15 and 16 differ only in holder and row types, and each one reports
                // the row's category name with the tapped grid's link url.
                val data = adapter.items[bind.bindingAdapterPosition] as FixedCategoryItem
                adapter.categoryClickListener.invoke(data.categoryName, tag.link.url)
                Unit
            }

            15 -> {
                val adapter = first as MenuAdapter
                val bind = second as NotFixedOneRowViewHolder
                val tag = argument as ShoppingMenuGrid
                val data = adapter.items[bind.bindingAdapterPosition] as NotFixedOneRowObj
                adapter.categoryClickListener.invoke(data.categoryName, tag.link.url)
                Unit
            }

            16 -> {
                val adapter = first as MenuAdapter
                val bind = second as NotFixedTwoRowViewHolder
                val tag = argument as ShoppingMenuGrid
                val data = adapter.items[bind.bindingAdapterPosition] as NotFixedTwoRowObj
                adapter.categoryClickListener.invoke(data.categoryName, tag.link.url)
                Unit
            }

            else -> {
                val animationBody = first as TweenAnimation
                val coroutineScope = second as CoroutineScope
                val error = argument as Throwable?
                // The finished job's entry is dropped; a completed job is not cancelled again.
                AnimationRegistry.cancelExisting(animationBody)
                val failed = error != null
                // If the scope is no longer active, neither requestManager method runs.
                if (coroutineScope.isActive) {
                    val callback = animationBody.requestManager
                    if (callback != null) {
                        // A non-null Throwable selects l, and a null one selects m.
                        if (failed) {
                            callback.l()
                        } else {
                            callback.m()
                        }
                    }
                }
                Unit
            }
        }
    }
}
