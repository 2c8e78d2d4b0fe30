/*
 * Routes one View click to one of many handlers, chosen by an integer id, so a single listener
 * class serves menu grids, history cards, search suggestions, filter chips, notification prompts,
 * login, toolbars and product pages. Each branch casts arg1 and arg2 to the types its id expects.
 * It then invokes a callback held by that view or adapter, posts a OneShotValue into a view model,
 * or hands a link to LinkRouter, often after logging through AnalyticsTracker, FirebaseTracker or
 * Support. No state is kept between clicks; everything a branch needs comes from the two captured
 * arguments.
 */
package app.click

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import app.history.GroupBuyHistoryItem
import app.history.HistoryItem
import app.history.ProductHistoryItem

import com.chad.library.adapter.base.BaseViewHolder

import search.KeywordItemEntity
import search.QuerySuggestionAdapter
import search.QuerySuggestionItemEntity
import search.SearchHomeFragment
import search.ShoppingSearchResultFragment

import app.search3.SearchKeyword

import search2.SearchInfo
import search2.SearchTrackingInfo

import app.action.ShoppingSearchResultFilterState

import app.queue.OneShotValue

import app.category.SingleCategoryPanel

import app.search2.FilterTypeItem
import app.search2.RequestUtils

import app.groupbuy.ui.BannerViewHolder
import app.groupbuy.ui.HeartbeatListAdapter

import app.groupbuy6.GroupBuyInfo

import tw.com.norsatix.norsatix.data.review.ReviewInfo

import app.notification.NotificationPromptType

import app.notification.category.NotificationCategoryFragment
import app.notification.category.NotificationListFragment

import analytics2.AnalyticsTracker
import analytics.FirebaseTracker

import analytics2.ClickEvent
import tracking.TrackingEvent
import tracking.TrackingItem2
import tracking.TrackingItemType
import app.tracking.AlgoliaSearchParams

import app.util.concurrent.Support
import app.market.filter.MarketFilterCategoryGroup
import app.market.filter.MarketFilterOption
import search.SearchPanelCallback

import bundle.BundleFactory

import app.actions.LinkRouter

import app.auth.TokenManager

import app.search.ui.NavigationState

import app.user.UserSession

import appcontext.AppContextProvider

import app.market.ProdInfoCallbacks
import app.market.SimilarItemsState

import app.checkout.paymentshipping.PriceData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink
import tw.com.norsatix.norsatix.data.market.ProdTag
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeyword
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid
import tw.com.norsatix.norsatix.ec.branch.view.MenuBranchFixedThreeView
import tw.com.norsatix.norsatix.ec.branch.view.MenuNotFixedOneRowView
import tw.com.norsatix.norsatix.ec.branch.view.MenuPagingView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyReviewListView
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoAdapter
import tw.com.norsatix.norsatix.ec.market.view.ProdBannerAdapter
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailPriceInfoView
import tw.com.norsatix.norsatix.ec.market.view.ProdRecommendProductsAdapter
import tw.com.norsatix.norsatix.ec.market.view.ProdRelatedCategoryView
import tw.com.norsatix.norsatix.launch.LaunchActivity
import tw.com.norsatix.norsatix.login.ForgetPasswordActivity
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.search.ShoppingSearchNoResultAdapter
import tw.com.norsatix.norsatix.search.ShoppingSearchResultProductRowAdapter
import tw.com.norsatix.norsatix.ui.MarketFilterView
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar
import tw.com.norsatix.norsatix.view.NorsaTixStateView
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuy3LinesHeightCardView
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardWithoutSoldCountView
import tw.com.norsatix.norsatix.view.productcard.NoCart3LinesHeightProductCardView

import kotlin.NoWhenBranchMatchedException

// Click listener shared by several views: actionId selects the action, arg1 and arg2 hold the values it works on.
class ClickDispatcher(
    val arg1: Any?,   // first captured variable
    val actionId: Int,
    val arg2: Any?,   // second captured variable
) : View.OnClickListener {
    /**
     * Casting happens inside each branch at click time, so any pair of values can be captured, but
     * a pair that doesn't match its id throws ClassCastException only when the view is actually
     * clicked.
     */
    override fun onClick(v: View) {
        // Any id without its own branch below, including negative values, is handled by the else
        // branch as a ProdRelatedCategoryView tag click.
        when (actionId) {
            // Branches 0 to 2 differ only in the menu view type: each forwards the tapped grid
            // cell to that view's itemClickListener.
            0 -> (arg1 as MenuBranchFixedThreeView).itemClickListener.invoke(arg2 as ShoppingMenuGrid)
            1 -> (arg1 as MenuNotFixedOneRowView).itemClickListener.invoke(arg2 as ShoppingMenuGrid)
            2 -> (arg1 as MenuPagingView).itemClickListener.invoke(arg2 as ShoppingMenuGrid)
            3 -> {
                // The item is typed as HistoryItem but narrowed to ProductHistoryItem on the next
                // line, so this branch only accepts product history entries; the card's context
                // must be a FragmentActivity.
                val item = arg2 as HistoryItem
                (arg1 as NoCart3LinesHeightProductCardView).run { LinkRouter.processLinkV2(context as FragmentActivity, (item as ProductHistoryItem).data.link) }
            }
            4 -> {
                // Same as branch 3 for group-buy history cards: the link comes from
                // GroupBuyHistoryItem data and the activity from the card view's context.
                val item = arg2 as HistoryItem
                (arg1 as GroupBuyCardWithoutSoldCountView).run { LinkRouter.processLinkV2(context as FragmentActivity, (item as GroupBuyHistoryItem).data.link) }
            }
            6 -> {
                // Only KeywordItemEntity suggestions fit this branch; the nested keyword string,
                // not the entity, is passed to the adapter's keywordClickListener.
                val item = arg1 as QuerySuggestionItemEntity
                (arg2 as QuerySuggestionAdapter).keywordClickListener.invoke((item as KeywordItemEntity).keyword.keyword)
            }
            7 -> {
                // Setting the value requires pagingLiveData's current value to be a
                // MutableLiveData; the search request is wrapped in OneShotValue before it is set.
                val fragment = arg1 as SearchHomeFragment
                // Tracking source is "history"; the action is "link" when ctaUrl is non-empty and
                // "static_keyword" otherwise, so an empty ctaUrl yields static_keyword and any URL
                // yields link.
                val keyword = arg2 as SearchKeyword
                (fragment.getViewModel().pagingLiveData.value as MutableLiveData<Any?>).value =
                    OneShotValue(SearchInfo(
                        keyword.keyword,
                        keyword.ctaUrl,
                        SearchTrackingInfo("history", if (keyword.ctaUrl.isNotEmpty()) "link" else "static_keyword")
                    ))
            }
            8 -> {
                val fragment = arg1 as SearchHomeFragment
                // Popular keywords always track as popular with static_keyword, even when
                // item.link is set; a null link passes a null URL into SearchInfo.
                val item = arg2 as ShoppingSearchRecommendKeyword
                (fragment.getViewModel().pagingLiveData.value as MutableLiveData<Any?>).value =
                    OneShotValue(SearchInfo(
                        item.keyword,
                        item.link?.url,
                        SearchTrackingInfo("popular", "static_keyword")
                    ))
            }
            // The keyword string chosen on the no-result page goes straight to the adapter's
            // listener.
            9 -> (arg1 as ShoppingSearchNoResultAdapter).listener.invoke(arg2 as String)
            10 -> {
                val textView = arg1 as OvalTextView
                val fragment = arg2 as ShoppingSearchResultFragment
                // The chip carries its filter state in its view tag; a missing or differently
                // typed tag ends the click here, before any analytics are sent.
                val filterState = textView.tag as? ShoppingSearchResultFilterState ?: return
                val filterKey = filterState.key
                val viewModel = fragment.getViewModel()
                // A null selection is treated as an empty map, so both the toggle and the panel
                // below always start from a map.
                val selected = (viewModel.selectedFilters
                    ?: emptyMap<String, Map<String, List<MarketFilterOption>>>()) as Map<String, Map<String, List<MarketFilterOption>>>
                // The group is found by matching key; when none matches, group is null and neither
                // the toggle nor the panel runs, but the analytics at the end are still sent.
                val group = (viewModel.getAvailableFiltersState().value as List<MarketFilterCategoryGroup>?)
                    ?.firstOrNull { it.key == filterKey }
                // Single-option toggle or multi-option panel
                if (filterState.isSingleOption) {
                    // A chip that already shows a count counts as selected, so this click removes
                    // its option; a chip without a count adds it.
                    val isSelected = filterState.hasCount()
                    group?.let {
                        // Single-option groups use only the first category and its first option;
                        // an empty category or option list throws IndexOutOfBoundsException.
                        val cat = it.categories[0]
                        val filter = (cat.options as List<MarketFilterOption>)[0]
                        // The outer map and each inner map are copied, and the option list is
                        // copied below, so the toggle edits copies rather than the maps held by
                        // the view model.
                        val m = selected.mapValuesTo(LinkedHashMap()) { (_, v) -> LinkedHashMap(v) }
                        val lists = m.getOrPut(filterKey) { LinkedHashMap() }
                        val opts = lists[cat.key].orEmpty().toMutableList()
                        if (isSelected) opts.remove(filter) else opts.add(filter)
                        lists[cat.key] = opts
                        // Empty option lists and then empty groups are dropped before saving, e.g.
                        // {"brand":{"c1":[x]}} with x removed becomes {} rather than
                        // {"brand":{"c1":[]}}.
                        viewModel.setSelectedFilters(
                            m.mapValues { (_, v) -> v.filterValues { l -> l.isNotEmpty() } }
                                .filterValues { v -> v.isNotEmpty() }
                        )
                    }
                } else {
                    // Show option panel
                    val pending = fragment.pendingDialog
                    // The panel is built only when no filter panel is pending or that one is no
                    // longer added.
                    if ((pending == null || !pending.isAdded) && group != null) {
                        // The panel starts from a copy of the whole selection; the group's entry
                        // is created empty when absent, so bindCategoryGroup always receives a
                        // map.
                        val panel = SingleCategoryPanel(fragment.requireContext())
                        val optionViews = LinkedHashMap<Any?, Any?>(selected)
                        panel.optionViews = optionViews
                        val catSel = optionViews.getOrPut(group.key) { LinkedHashMap<String, List<MarketFilterOption>>() }
                        (panel.binding.confirmButton as MarketFilterOptionsView)
                            .bindCategoryGroup(group, catSel as Map<String, List<MarketFilterOption>>)
                        // The callback is attached before show(), so it is already in place when
                        // the panel appears.
                        panel.scope = SearchPanelCallback(fragment, 0)
                        panel.show()
                    }
                }
                // Both trackers log "Clicked Filter Collection" with type "Outer Bar" for
                // single-option toggles and panel chips alike, and also when no group matched.
                Support.sendEvent(
                    "type", "Outer Bar", AnalyticsTracker.amplitudeTarget,
                    "\$ec_search/", "Clicked Filter Collection"
                )
                FirebaseTracker.selectContentWithPage(
                    "\$ec_search/", "Clicked Filter Collection",
                    Bundle().apply { putString("type", "Outer Bar") }
                )
            }
            11 -> {
                val adapter = arg1 as ShoppingSearchResultProductRowAdapter
                val holder = arg2 as BaseViewHolder
                // bindingAdapterPosition gives the row's place in this adapter; a null item at
                // that position fails the !! check with NullPointerException.
                val item = adapter.getItem(holder.bindingAdapterPosition)!!
                val product = item.product
                // The rank is sent 1-based, so the first result (position 0) is reported as 1.
                val trackingInfo = TrackingItem2(TrackingItemType.PRODUCT, item.queryId, product.id, item.position + 1, null)
                // The event label depends on stock: in-stock products use the in-stock click
                // event, sold-out ones the out-of-stock event.
                val event = if (!android.support.v4.media.session.ProductHelpers.isSoldOut(product)) ClickEvent.CLICKED_IN_STOCK_ITEM_AT_RESULT_PAGE
                            else ClickEvent.CLICKED_OUT_OF_STOCK_ITEM_AT_RESULT_PAGE
                val clickEvent = TrackingEvent(event.label, trackingInfo)
                val fragment = adapter.actionListener.fragment
                val viewModel = fragment.getViewModel()
                // The click report runs on the IO dispatcher inside viewModelScope, so it is
                // cancelled with the view model, and the navigation below does not wait for it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.algoliaSearchItemClickCase.execute<AlgoliaSearchParams, Any?>(AlgoliaSearchParams(clickEvent))
                }
                val type = viewModel.searchType.apiValue
                // Login state goes to Amplitude as a Boolean but to Firebase as its string form.
                val logged = UserSession.isLoggedIn()
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$ec_search/", "Clicked Item Card",
                    mapOf("action" to "go to market", "type" to type, "config_property_1" to logged)
                )
                FirebaseTracker.selectContentWithPage(
                    "\$ec_search/", "Clicked Item Card",
                    BundleFactory.bundleOf("action", "go to market", "type", type)
                        .also { it.putString("config_property_1", logged.toString()) }
                )
                // The same TrackingItem2 sent in the click report is handed to the router, with
                // false as the third argument.
                LinkRouter.processLinkV2(fragment.requireActivity(), product.link, false, trackingInfo)
            }
            12 -> {
                // The review's link is nullable; the check on the line below skips navigation when
                // it is null.
                val link = (arg1 as ReviewInfo).link
                val view = arg2 as GroupBuyReviewListView
                // A null review link makes the click do nothing.
                link?.let { LinkRouter.openUrl(view.context as FragmentActivity, it.url) }
            }
            13 -> {
                val namedLink = arg1 as NamedNullableLink
                val view = arg2 as TextView
                // A null link leaves the click with no effect; the activity comes from the
                // TextView's context.
                namedLink.link?.let { LinkRouter.processLinkV2(view.context as FragmentActivity, it) }
            }
            14 -> {
                val view = arg1 as GroupBuy3LinesHeightCardView
                val groupBuy = arg2 as GroupBuyInfo
                // Unlike the history cards, the group-buy card opens the link's URL with openUrl
                // and true as the third argument.
                LinkRouter.openUrl(view.context as FragmentActivity, groupBuy.link.url, true)
            }
            // Only the product id string reaches the adapter's productClickListener.
            15 -> (arg1 as HeartbeatListAdapter).productClickListener.invoke(arg2 as String)
            16 -> {
                val cb = arg1 as Function1<Int, Unit>
                val holder = arg2 as BannerViewHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no
                // longer bound; the callback receives that value unchanged.
                cb.invoke(holder.bindingAdapterPosition)
            }
            17 -> {
                val action = arg1 as NotificationPromptType?
                val fragment = arg2 as NotificationListFragment
                // Any value other than PRIMARY or SECONDARY, including null, throws
                // NoWhenBranchMatchedException.
                when (action) {
                    NotificationPromptType.PRIMARY -> fragment.viewModel.primaryEvent.value = OneShotValue(Unit)
                    NotificationPromptType.SECONDARY -> fragment.viewModel.secondaryEvent.value = OneShotValue(Unit)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                // Same as 17 for NotificationCategoryFragment
                val action = arg1 as NotificationPromptType?
                val fragment = arg2 as NotificationCategoryFragment
                // The view model is reached through getNotificationViewModel() here instead of a
                // viewModel property.
                when (action) {
                    NotificationPromptType.PRIMARY -> fragment.getNotificationViewModel().primaryEvent.value = OneShotValue(Unit)
                    NotificationPromptType.SECONDARY -> fragment.getNotificationViewModel().secondaryEvent.value = OneShotValue(Unit)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            19 -> {
                // Reset the shared flows, restart from LaunchActivity and close the dialog
                val context = arg1 as Context
                val dialog = arg2 as DialogInterface
                // Replacing the flows means collectors still holding the old instances stop
                // receiving. refreshRequests buffers one emission without replay, and tokenUpdates hands
                // its last value to each new collector.
                TokenManager.refreshRequests = MutableSharedFlow(extraBufferCapacity = 1)
                TokenManager.tokenUpdates = MutableSharedFlow(replay = 1)
                // CLEAR_TASK combined with NEW_TASK makes LaunchActivity the root of a fresh task
                // and removes the activities of the current task.
                val intent = Intent(context, LaunchActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The flows are replaced before startActivity, so code in the relaunched task that
                // reads them gets the new instances; the dialog is dismissed after the launch.
                context.startActivity(intent)
                dialog.dismiss()
            }
            20 -> {
                // MarketProdInfoAdapter similar items click
                val adapter = arg1 as MarketProdInfoAdapter
                val holder = arg2 as BaseViewHolder
                // The item at the holder's position must be a SimilarItemsState; only its url
                // reaches the listener.
                adapter.similarItemsGoToClickListener((adapter.getItem(holder.bindingAdapterPosition) as SimilarItemsState).url)
            }
            // filterClickListener is nullable, so without one the click does nothing; only the
            // item id is passed on.
            21 -> (arg1 as MarketFilterView).filterClickListener?.onItemSelected((arg2 as FilterTypeItem).id)
            22 -> {
                // LoginActivity: Forgot password click
                val view = arg1 as TextView
                val activity = arg2 as LoginActivity
                val context = view.context
                // The entrance action is read from the login activity's delegate value and
                // forwarded under "key_entrance_action".
                val entranceAction = activity.`entranceAction$delegate`.value as String
                val intent = Intent(context, ForgetPasswordActivity::class.java).apply {
                    putExtra("key_entrance_action", entranceAction)
                }
                // The activity is started from the clicked view's context, not from the
                // LoginActivity argument.
                context.startActivity(intent)
            }
            23 -> {
                val toolbar = arg1 as NorsaTixNewToolbar
                val state = arg2 as NavigationState
                val context = state.context
                // Log which header icon was clicked
                when (toolbar.navigationState.ordinal) {
                    1, 2, 3 -> {
                        val screen = toolbar.screenPath.invoke() as String
                        AnalyticsTracker.logHeaderIconClick("back", screen, UserSession.isLoggedIn())
                    }
                    4 -> {
                        val screen = toolbar.screenPath.invoke() as String
                        AnalyticsTracker.logHeaderIconClick("category", screen, UserSession.isLoggedIn())
                    }
                    else -> {}
                }
                // If no custom click listener or it returned false, go back
                val shouldGoBack = state.clickListener?.invoke() == false || state.clickListener == null
                // The custom listener has already run while shouldGoBack was computed, so true
                // keeps the screen, while false or no listener triggers back navigation and then
                // hides the keyboard.
                if (shouldGoBack) {
                    context.onBackPressedDispatcher.onBackPressed()
                    AppContextProvider.hideKeyboard(context)
                }
            }
            24 -> {
                // NorsaTixStateView back button click
                val stateView = arg1 as NorsaTixStateView
                val clickedView = arg2 as View
                // A custom handler replaces the default; without one the activity finishes only
                // when the clicked view's context is a FragmentActivity, otherwise nothing
                // happens.
                val style = stateView.onPageNotFoundBackButtonClickListener
                if (style != null) {
                    style.invoke()
                } else if (clickedView.context is FragmentActivity) {
                    (clickedView.context as FragmentActivity).finish()
                }
            }
            25 -> {
                // Generic branch: arg2 is passed through untyped as the callback's only argument.
                val callback = arg1 as Function1<Any?, Unit>
                callback.invoke(arg2)
            }
            26 -> {
                // ProdBannerAdapter event banner click
                val holder = arg1 as BaseViewHolder
                val adapter = arg2 as ProdBannerAdapter
                // The position both selects the banner and, plus one, becomes the logged 1-based
                // index.
                val position = holder.bindingAdapterPosition
                val item = adapter.getItem(position)!!
                val listener = adapter.itemClickListener
                val link = item.url
                val activity = listener.activity
                val tracker = activity.getAnalyticsTracker()
                // The event is logged at most once per tracker, since the flag is set right after
                // logging, but the URL opens on every click.
                if (!tracker.wasTracked("Clicked Event Banner")) {
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_product/", "Clicked Event Banner",
                        Bundle().apply { putLong("index", (position + 1).toLong()) }
                    )
                    tracker.trackedEvents["Clicked Event Banner"] = true
                }
                LinkRouter.openUrl(activity, link)
            }
            27 -> {
                // ProdDetailPriceInfoView primary promotion click
                val promoView = arg1 as ProdDetailPriceInfoView
                val price = arg2 as PriceData
                val listener = promoView.onPromotionClickListener
                // Without a listener there is neither tracking nor navigation.
                if (listener != null) {
                    val promotion = price.promotion
                    val title = promotion.title
                    // The promotion's link must be a LinkV2; its URL is both logged as action_link
                    // and opened.
                    val link = (promotion.link as LinkV2).url
                    val activity = (listener as ProdInfoCallbacks).activity
                    val tracker = activity.getAnalyticsTracker()
                    // checkArgs gets the tracker plus path and title with their names before they
                    // go into the bundle.
                    Support.checkArgs(tracker.tracker, tracker.path, "path", tracker.title, "title")
                    FirebaseTracker.selectContentWithPage(
                        "\$ec_product/", "Clicked Primary Promotion",
                        BundleFactory.bundleOf("path", tracker.path, "title", tracker.title).also {
                            it.putString("action_link", link)
                            it.putString("action_title", title)
                        }
                    )
                    LinkRouter.openUrl(activity, link)
                }
            }
            28 -> {
                // ProdRecommendProductsAdapter item click
                val holder = arg1 as BaseViewHolder
                val adapter = arg2 as ProdRecommendProductsAdapter
                val position = holder.bindingAdapterPosition
                // A null item at this position ends the click without calling the listener.
                val item = adapter.getItem(position) ?: return
                // The reported index is offset by twice selectedIndex, e.g. selectedIndex 2 and
                // position 1 give 5.
                adapter.itemClickListener.invoke(
                    adapter.selectedIndex * 2 + position, item
                )
            }
            else -> {
                // ProdRelatedCategoryView item click
                val tag = arg1 as ProdTag
                val view = arg2 as ProdRelatedCategoryView
                // A missing link or missing listener returns before any tracking, so only tags
                // with both are logged and opened.
                val link = tag.link ?: return
                val url = link.url
                val listener = view.onItemClickListener ?: return
                val name = tag.name
                val activity = (listener as ProdInfoCallbacks).activity
                val tracker = activity.getAnalyticsTracker()
                // The tag's name is logged as action_title, and the URL is then opened with true
                // as the third argument.
                FirebaseTracker.selectContentWithPage(
                    "\$ec_product/", "Clicked Search Keyword",
                    Bundle().apply { putString("action_title", name) }
                )
                LinkRouter.openUrl(activity, url, true)
            }
        }
    }
}
