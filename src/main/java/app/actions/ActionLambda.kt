package app.actions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import analytics.SensorHelper

import animation.AnimationBody
import animation2.AnimationRegistry

import clicks.ViewClickListener

import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.gms.internal.measurement.z3_2
import com.google.firebase.crashlytics.KeyValueBuilder

import app.coupon.CouponItem

import couponlist.CouponRow
import couponlist.CouponSection

import couponpage.CouponListBuilder

import dispatch.HandlerScheduler

import errors.ErrorKind

import featured.FeaturedProductSection

import filters.FilterGroup
import filters.FilterOption

import filtersheet.FilterSheet

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import menu.FixedCategoryViewHolder
import menu.OneRowViewHolder
import menu.ShoppingMenuAdapter
import menu.TwoRowViewHolder

import listupdate.ListUpdate
import listupdate.LoadMoreState
import paging.UpdateMode

import prefs.EditablePrefs

import responses.PageResponse

import app.review4.ReviewItemFragment

import reviews.MarketReview

import shop.FilterPanel
import shop.ProductCard

import state.EmptyState
import app.fetch.LoadedState

import store.ValueStore

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.ApiError
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.api.result.RetrofitException
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid
import tw.com.norsatix.norsatix.data.user.CouponMissionEntity
import tw.com.norsatix.norsatix.data.user.WishlistResult
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsListAdapter
import tw.com.norsatix.norsatix.ec.branch.menu.MenuCustomerObject.FixedCategoryObj
import tw.com.norsatix.norsatix.ec.branch.menu.MenuCustomerObject.NotFixedOneRowObj
import tw.com.norsatix.norsatix.ec.branch.menu.MenuCustomerObject.NotFixedTwoRowObj
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchItemEntity.ShoppingMallBranchFlashSaleEntity
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.qa.view.QAQuestionContentView
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import tw.com.norsatix.norsatix.view.NorsaTixSearchView
import tw.com.norsatix.norsatix.view.component.ReviewView

import util.ContextHolder

import viewmodels.PagedListViewModel
import viewmodels.WishlistViewModel

import views.SearchViewRunnable

/**
 * Shared single-argument callback; [selector] picks which behaviour runs
 * with the captured [first] and [second] values.
 */
class ActionLambda(val first: Any?, val selector: Int, val second: Any?) : (Any?) -> Any? {

    /**
     * Each branch casts first, second and the argument to the types that selector expects. A
     * mismatched combination throws ClassCastException here, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (selector) {

            0 -> {

                val exception = first as Throwable
                val metadata = second as Map<String, Any>?
                val analyticsBuilder = argument as KeyValueBuilder
                // ApiError is checked inside the NorsaTixException branch, so API errors get url
                // and error_code in addition to the message every NorsaTixException records.
                when (exception) {
                    is NorsaTixException -> {
                        if (exception is ApiError) {
                            analyticsBuilder.key("url", exception.url)
                            analyticsBuilder.key("error_code", exception.errorCode)
                        }
                        analyticsBuilder.key("message", exception.errorMessage)
                    }

                    is RetrofitException -> {
                        val url = exception.url
                        if (url != null) {
                            analyticsBuilder.key("url", url)
                        }
                        val response = exception.response
                        if (response != null) {
                            // status_code is recorded only when the failure carried a response.
                            analyticsBuilder.key("status_code", response.raw.code)
                        }
                        analyticsBuilder.key("error_kind", exception.kind.toString())
                        val message = exception.message
                        if (message != null) {
                            analyticsBuilder.key("message", message)
                        }
                    }

                    else -> {
                        val message = exception.message
                        if (message != null) {
                            analyticsBuilder.key("message", message)
                        }
                    }
                }

                // Caller metadata is written after the exception keys, so it is applied last. Null
                // metadata adds nothing.
                metadata?.let {
                    for ((key, value) in it) {
                        analyticsBuilder.key(key, value.toString())
                    }
                }
                Unit
            }

            1 -> {

                val store = first as ValueStore
                val value = second as String
                val containerBuilder = argument as EditablePrefs
                // The value is put under ValueStore.KEY before store.update receives the same
                // builder.
                containerBuilder.put(ValueStore.KEY, value)
                store.update(containerBuilder, value)
                // This branch returns null where the others return Unit.
                null
            }
            2 -> {
                val viewModel = first as PagedListViewModel
                val paging = second as String?
                val response = argument as PageResponse
                viewModel.cursor = response.nextCursor
                viewModel.summary.k(response.summary)
                // A null paging token means the first page, so the list is replaced (SET). Any
                // later page is appended (ADD).
                val status = if (paging != null) UpdateMode.ADD else UpdateMode.SET
                viewModel.items.k(ListUpdate(status, response.items))
                // A null nextCursor marks the end: no further load-more is offered.
                viewModel.loadMoreState.k(if (response.nextCursor != null) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA)
                viewModel.pageState.k(LoadedState)
                Unit
            }
            3 -> {
                val browser = first as WishlistViewModel
                val onSuccess = second as (Any?) -> Any?
                val result = argument as WishlistResult
                val cursor = browser.cursor
                val items = browser.rows
                val products = browser.products
                // A null cursor means a fresh load, so earlier products and rows are dropped
                // before the new page is appended.
                if (cursor == null) {
                    products.clear()
                    items.clear()
                }
                products.addAll(result.items)
                items.addAll(WishlistViewModel.toRows(result.items))
                browser.rowsData.k(z3_2.g(items))
                browser.cursor = result.page.cursor
                val loadMoreState = browser.loadMoreState
                // The asserted cursor requires result.page.cursor to be non-null; a null one
                // throws here.
                val newCursor = browser.cursor!!
                loadMoreState.k(if (CursorChecks.hasNext(newCursor)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA)
                browser.loading.k(false)
                // Empty versus loaded is decided from the accumulated products, not from this page
                // alone.
                browser.pageState.k(
                    if (products.isEmpty()) {
                        EmptyState
                    } else {
                        LoadedState
                    }
                )

                // The callback runs only after every state update above has been posted.
                onSuccess(result)
                Unit
            }
            4 -> {
                val builder = first as CouponListBuilder
                val list = second as MutableList<Any>
                val coupons = argument as List<CouponMissionEntity>
                val context = builder.context
                // The header shows the label and the coupon count, e.g. "label (3)". An empty list
                // still adds a section, titled with (0).
                val title = String.format(
                    Locale.getDefault(),
                    "%s (%d)",
                    context.getString(R.string.i_want_to_get_coupon),
                    coupons.size
                )
                val items = coupons.mapIndexed { index, thisCoupon ->
                    val durationDescription = String.format(
                        Locale.getDefault(),
                        "%s：%s",
                        context.getString(R.string.mission_description),
                        thisCoupon.description
                    )
                    val otherInfo = thisCoupon.otherInfo
                    // Coupons with empty otherInfo get no instruction line, so each row has one or
                    // two descriptions.
                    val instruction = if (otherInfo.isNotEmpty()) {
                        String.format(
                            Locale.getDefault(),
                            "%s：%s",
                            context.getString(R.string.instruction),
                            otherInfo
                        )
                    } else {
                        ""
                    }

                    val descriptions: List<String> = if (instruction.isEmpty()) {
                        listOf(durationDescription)
                    } else {
                        listOf(durationDescription, instruction)
                    }

                    val couponData = CouponItem(
                        thisCoupon.id,
                        thisCoupon.eventInfo,
                        thisCoupon.statusDescription,
                        thisCoupon.title,
                        descriptions,
                        emptyList(),
                        thisCoupon.limitOneTimePerCustomer,
                        thisCoupon.thumbnail,
                        thisCoupon.link,
                        false,
                        thisCoupon.haveCouponData
                    )
                    // Only the final row is flagged. With 3 coupons only index 2 gets true.
                    val isCouponLast = index == coupons.size - 1
                    CouponRow(couponData, isCouponLast)
                }
                list.add(CouponSection(title, items))
                Unit
            }

            5 -> {
                val view = first as ReviewView
                val adapter = second as MarketProdInfoAdapter
                val review = view.review
                // The link opens only when review, link and url are all non-null; otherwise the
                // tap does nothing.
                if (review != null) {
                    val link = (review as MarketReview).link
                    if (link != null) {
                        val url = (link as LinkV2).url
                        if (url != null) {
                            adapter.onLinkClick(url)
                        }
                    }
                }
                Unit
            }

            6 -> {
                val scheduler = first as HandlerScheduler
                val task = second as Runnable
                // Only pending posts of this task are removed; a task that isn't queued is
                // unaffected.
                scheduler.handler.removeCallbacks(task)
                Unit
            }

            7 -> {
                val topSearchActivity = first as NewQASearchActivity
                val searchView = second as NorsaTixSearchView
                val keyword = argument as String
                // An empty keyword neither searches nor sends the Search tracking event.
                if (keyword.isNotEmpty()) {
                    topSearchActivity.viewModel.search(keyword)
                    searchView.editText.post(SearchViewRunnable(searchView, 1))
                    val map = mapOf(
                        Pair("key.analytics.search.term", keyword)
                    )
                    SensorHelper.track("Search", map)
                }
                Unit
            }

            8 -> {
                val group = first as FilterGroup
                val sheet = second as FilterSheet
                val isSelected = argument as Boolean

                // Only the first section and its first option are used. An empty sections or
                // options list throws.
                val section = group.sections[0]
                val option = (section.options as List<*>)[0] as FilterOption
                // The group and section containers are created on first use, so a first selection
                // needs no setup.
                sheet.selections
                    .getOrPut(group.key) { LinkedHashMap() }
                    .getOrPut(section.key) { ArrayList() }
                    .run {
                        if (isSelected) {
                            add(option)
                        } else {
                            remove(option)
                        }
                    }

                sheet.refreshFilters()
                Unit
            }

            9 -> {

                val filter = first as String?
                val baobeiFilter = second as FilterPanel

                with(baobeiFilter) {
                    val selected = selectedFilters
                    // A null filter clears every selection; otherwise only items whose id matches
                    // are removed.
                    if (filter != null) {
                        selected.removeIf { it.id == filter }
                    } else {
                        selected.clear()
                    }

                    // Every tag is reset, whichever filter was removed.
                    val allTags = ArrayList<OvalTextView>()
                    for ((_, tags) in tagViews) {
                        allTags.addAll(tags)
                    }
                    for (baobeiTag in allTags) {
                        resetTag(baobeiTag)
                    }

                    // The first radio button of each group is its default choice.
                    for ((_, buttons) in radioGroups) {
                        val button = buttons.first()
                        // A default button that is already checked is not toggled, so its item is
                        // added back to the selections directly.
                        if (button.isChecked) {
                            selected.add(button.tag as FilterItem)
                            continue
                        }
                        button.isChecked = true
                    }

                    // The listener is notified once, after all selections and views are updated.
                    listener?.onChanged()
                }
                Unit
            }

            10 -> {
                val fragment = first as ReviewItemFragment
                val owner = second as CoroutineScope
                val exception = argument as Throwable
                // The failure flag is set even when the scope is no longer active; only the UI
                // updates are skipped.
                fragment.uploadFailed = true
                if (owner.isActive) {
                    fragment.binding.hintText.setText(R.string.you_can_upload_a_photo)
                    fragment.binding.progressView.visibility = View.GONE
                    fragment.showRetry(true)
                    val errMsg = String.format(
                        fragment.getString(R.string.review_item_fail),
                        fragment.item.name
                    )
                    // Network failures get a short toast built from the application context. Other
                    // failures get a long toast with an extra suffix.
                    if (exception is RetrofitException
                        && exception.kind == ErrorKind.NETWORK) {
                        Toast.makeText(
                            ContextHolder.appContext(),
                            errMsg,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The long toast is shown only while the fragment still has a context.
                        fragment.context?.also { context ->
                            Toast.makeText(
                                context,
                                errMsg +
                                        context.getString(
                                            R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix
                                        ),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                Unit
            }

            11 -> {
                val adapter = this.first as ShoppingMallBranchAdapter
                val helper = this.second as BaseViewHolder
                val category = argument as String

                // The position is read when the callback runs, so the item reflects the holder's
                // current position.
                val data = adapter.getItem(helper.bindingAdapterPosition) as ShoppingMallBranchFlashSaleEntity
                adapter.onFlashSaleClick(data.id, category)
                Unit
            }

            12 -> {
                val context = first as Context
                val contentView = second as QAQuestionContentView
                val tv = argument as RadiusCornerTextView

                tv.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tv.applyStyle(
                    Color.WHITE,
                    ContextCompat.getColor(context, R.color.ripple),
                    ContextCompat.getColor(
                        context,
                        R.color.grey_D8D8D8
                    ),
                    Dimens.toPx(1),
                    Dimens.toPxF(4f)
                )
                tv.setTextColor(ContextCompat.getColor(context, R.color.grey_929292))
                tv.setTextSize(13f)
                tv.setTypeface(null, Typeface.BOLD)
                tv.setPadding(Dimens.toPx(10), Dimens.toPx(5), Dimens.toPx(10), Dimens.toPx(5))
                // The same text view is passed to the listener so the handler can tell which tag
                // was clicked.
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
                val originalProduct = argument as ProductCard
                val data = adapter.getItem(helper.bindingAdapterPosition)!! as FeaturedProductSection
                // The id is narrowed with toInt, so a Long or Double id is truncated to an Int.
                val goodsId = (data.info.id as Number).toInt()
                adapter.onProductClick(
                    originalProduct,
                    goodsId
                )
                Unit
            }

            14 -> {
                val adapter = first as ShoppingMenuAdapter
                val bind = second as FixedCategoryViewHolder
                val tag = argument as ShoppingMenuGrid
                // Branches 14 to 16 differ only in the holder and item types the position is
                // resolved against.
                val data = adapter.items[bind.bindingAdapterPosition] as FixedCategoryObj
                val category = data.category
                adapter.onGridClick(category, tag.link.url)
                Unit
            }

            15 -> {
                val adapter = first as ShoppingMenuAdapter
                val bind = second as OneRowViewHolder
                val tag = argument as ShoppingMenuGrid
                val data = adapter.items[bind.bindingAdapterPosition] as NotFixedOneRowObj
                val category = data.category
                adapter.onGridClick(category, tag.link.url)
                Unit
            }

            16 -> {
                val adapter = first as ShoppingMenuAdapter
                val bind = second as TwoRowViewHolder
                val tag = argument as ShoppingMenuGrid
                val data = adapter.items[bind.bindingAdapterPosition] as NotFixedTwoRowObj
                val category = data.category
                adapter.onGridClick(category, tag.link.url)
                Unit
            }

            else -> {
                val animationBody = first as AnimationBody
                val coroutineScope = second as CoroutineScope
                val error = argument as Throwable?
                AnimationRegistry.unregister(animationBody)
                val failed = error != null
                // Callbacks run only while the scope is active and a callback is set. A non-null
                // error selects l(); a null one selects m().
                if (coroutineScope.isActive) {
                    val callback = animationBody.callback
                    if (callback != null) {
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
