/*
 * Sends each observed value of a group-buy type B screen to that screen's UI. The arm that runs is
 * picked by the index fixed at construction, so one class serves many observers. Most arms are
 * thin: they cast the value and update a view on the activity's binding, or they consume a
 * one-shot event with take() and then navigate, share, toast or show a dialog. The heavy arms are
 * 3 and 4. Arm 3 rebuilds the adapter's floor list from loaded group-buy data. Arm 4 splices
 * heartbeat rows into that same list, first removing its own floors so it can run again. Both arms
 * rely on the adapter fields items, tabLayoutItem and featureItem, and both re-sort the list after
 * editing it.
 */
package app.groupbuy

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.measurement.ValueKind

import java.util.Collections

import kotlinx.coroutines.launch

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.ShowImageActivity
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.HeartbeatInfo
import tw.com.norsatix.norsatix.data.product.ProductOptionV3
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupBuySelectProductTypeBPanelFragment
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBCautionView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBFeatureView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBOpenboxView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout

import app.search.ui.ActionButtonType
import app.actions.LinkRouter
import app.actions.ShareManager
import app.async.SuspendTaskContinuation
import app.callback.SuspendBlock
import dialog.AlertBuilder
import app.fetch.EmptyPayload
import app.fetch.LoadingState
import app.fetch.ResultBase
import app.groupbuy.ui.HeartbeatGroupBuyEntity
import app.groupbuy.ui.OpenBoxTab
import app.groupbuy6.GroupBuyInfo
import product.Product
import analytics2.TrackingEvent
import app.dialog2.BridgePageDialog as LoginBSheet
import app.product.GroupBuyTypeBInfo
import app.product.OpenSelectProductEvent
import app.product.refresh
import tw.com.norsatix.norsatix.data.market.GroupBuyProductGroup
import app.groupbuy.ui.HeartbeatProductEntity
import app.queue.OneShotValue
import groupbuy.GroupBuyLoader as RefreshGroupBuyTask
import app.search2.RequestUtils.createLoadingDialog
import app.search2.RequestUtils.showLoading
import app.sort.FirstSortKey
import app.sort.SecondSortKey
import app.sort.SortKey
import tw.com.norsatix.norsatix.util.ToastUtil
import tracking.TrackingItem2 as AlgoliaTrackingItem
import app.util2.ViewUtils
import util.ViewFinder

/**
 * Each instance is bound to one activity and one index. invoke casts its argument to the type that
 * index expects, so a value of any other type throws ClassCastException instead of being ignored.
 */
class GroupbuyInfoTypeBObserver(
    val activity: GroupbuyInfoTypeBActivity,
    val index: Int,
) : (Any?) -> Unit {

    /** One arm per observed value of [GroupbuyInfoTypeBActivity], selected by [index]. */
    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                // EmptyPayload hides the state view. Any other result shows the view and passes
                // the result to it, so the view's visibility follows the latest state.
                val state = o as ResultBase
                if (state == EmptyPayload) {
                    ViewUtils.hide(activity.binding.stateView)
                } else {
                    ViewUtils.show(activity.binding.stateView)
                    activity.binding.stateView.setViewState(state)
                }
            }
            1 -> {
                // The old dialog is dismissed in both branches, so at most one loading dialog is
                // held. A loading state creates a fresh dialog, and any other state leaves the
                // field null.
                val loadingDialog = if ((o as ResultBase) == LoadingState.INSTANCE) {
                    activity.loadingDialog?.dismiss()
                    activity.lifecycleOwner.createLoadingDialog(activity)
                } else {
                    activity.loadingDialog?.dismiss()
                    null
                }
                activity.loadingDialog = loadingDialog
            }
            2 -> {
                val metaTitle = o as String
                activity.path = metaTitle
                // The previous job is cancelled before the new one starts, so only the task for
                // the latest path keeps running. The path is also stored on the activity first, so
                // the new task sees it.
                activity.job?.cancel(null)
                activity.job = activity.lifecycleOwner.launch(
                    block = SuspendTaskContinuation(activity, metaTitle, null, 8)
                )
            }
            3 -> {
                val typeBInfo = o as GroupBuyTypeBInfo
                val scope = activity.lifecycleOwner
                val groupProds = typeBInfo.groupBuyProds
                @Suppress("UNCHECKED_CAST") val productGroups = typeBInfo.itemList as List<GroupBuyProductGroup>?
                val personalize = typeBInfo.personalizeInfo
                val isActive = typeBInfo.isOpenGroup
                activity.groupProds = groupProds
                activity.isActive = isActive
                val reviews = groupProds?.reviews
                // hasReviews is true only when reviews exist and list at least one item. It drives
                // the activity's own tab layout, which is separate from the tab layout inflated
                // into the adapter further down.
                val hasReviews = if (groupProds != null && reviews != null) {
                    reviews.reviewItems.isNotEmpty()
                } else {
                    false
                }
                activity.binding.tabLayout.setTabData(hasReviews)
                scope.launch(block = TrackingTask(activity, isActive, null, 0))
                val adapter = activity.adapter
                // The adapter's fields are overwritten before the floors are rebuilt, because the
                // rebuild below reads adapter.groupProds and adapter.productGroups back rather
                // than the local values.
                adapter.groupOpen = isActive
                // A null typeBInfo.groupProds is handled by the null-safe branches below.
                val featureFloor = adapter.featureItem
                val floors = adapter.items
                adapter.groupProds = groupProds
                adapter.productGroups = productGroups
                adapter.personalize = personalize
                val products = adapter.products
                val openboxFloors = adapter.allTabItems
                val openboxHolders = adapter.openBoxHolders
                val tabFloor = adapter.tabLayoutItem
                val recyclerView = adapter.recyclerView
                val context = adapter.activity
                // Marks the initial tab selection as still to be done for this fresh floor list.
                adapter.initialTabPending = true
                // Rebuild the floor list from the loaded group-buy data
                floors.clear()
                floors.add(SecondSortKey(R.layout.floor_groupbuy_b_cover, 0, -1))
                floors.add(SecondSortKey(R.layout.floor_groupbuy_b_intro, 1, -1))
                // When groupProds is null, none of the data-driven floors, open-box holders,
                // caution view or tab layout are rebuilt. The list then holds only cover, intro,
                // possibly the promotion banner, and the bottom space.
                val prods = adapter.groupProds
                if (prods != null) {
                    val detail = prods.detail
                    if (detail.promotions.isNotEmpty()) {
                        floors.add(SecondSortKey(R.layout.floor_groupbuy_b_promotion_list, 2, -1))
                    }
                    // The feature floor and its inflated view are added only when the description
                    // HTML has text. Otherwise featureItem stays out of the list, and
                    // featureFloorPosition falls back to 2 below.
                    if (ViewFinder.hasText(detail.descriptionHtml)) {
                        floors.add(featureFloor)
                        adapter.featureView = LayoutInflater.from(context)
                            .inflate(R.layout.floor_groupbuy_b_feature, recyclerView, false)
                            as GroupbuyBFeatureView
                    }
                    val prodReviews = prods.reviews
                    // The reviews floor depends on count > 0, but the tab flag depends on
                    // reviewItems being non-empty. So a count of 3 with an empty item list adds
                    // the floor but builds the tabs without reviews.
                    val tabHasReviews = if (prodReviews != null) {
                        if (prodReviews.count > 0) {
                            floors.add(SecondSortKey(R.layout.floor_groupbuy_b_reviews_v2, 7, -1))
                        }
                        prodReviews.reviewItems.isNotEmpty()
                    } else {
                        false
                    }
                    if (prods.recommends != null) {
                        floors.add(SecondSortKey(R.layout.floor_groupbuy_b_recommend, 9, -1))
                    }
                    // The tab floor is added whenever groupProds is present. Its sorted index
                    // becomes tabLayoutIndex below.
                    floors.add(tabFloor)
                    // Holders and tab items are cleared before refilling, so the open-box lists
                    // stay the same size as intro.openbox.
                    openboxHolders.clear()
                    openboxFloors.clear()
                    val openboxCount = prods.intro.openbox.size
                    for (n in 0 until openboxCount) {
                        // Each open-box entry goes into allTabItems, not into the main floor list,
                        // with kind n + 10 and sub-index n. For example, two entries give kinds 10
                        // and 11 with sub-indices 0 and 1.
                        openboxFloors.add(SecondSortKey(n + 10, 11, n))
                        val openboxView = LayoutInflater.from(context)
                            .inflate(R.layout.floor_groupbuy_b_openbox_web, recyclerView, false)
                            as GroupbuyBOpenboxView
                        val current = adapter.groupProds
                        val html = if (current != null) {
                            val intro = current.intro
                            // The entry's HTML is spliced into the shared intro layout at the
                            // placeholder comment. A layout without that marker is passed through
                            // unchanged.
                            intro.layout.replace("<!-- norsatix_placeholder -->", intro.openbox[n].html)
                        } else {
                            ""
                        }
                        openboxView.setHtmlStr(html)
                        // Holders are added in the same order as the tab items, so holder n
                        // renders open-box entry n.
                        openboxHolders.add(OpenboxViewHolder(openboxView))
                    }
                    val cautionView = LayoutInflater.from(context)
                        .inflate(R.layout.floor_groupbuy_b_caution, recyclerView, false)
                        as GroupbuyBCautionView?
                    adapter.cautionView = cautionView
                    if (cautionView != null) {
                        val current = adapter.groupProds
                        val html = if (current != null) {
                            val intro = current.intro
                            // The caution view uses the same layout template as the open-box
                            // entries, with the caution HTML spliced in.
                            intro.layout.replace("<!-- norsatix_placeholder -->", intro.caution)
                        } else {
                            ""
                        }
                        cautionView.setHtmlStr(html)
                    }
                    // The tab layout is inflated as a whole floor and then looked up by id. The
                    // adapter keeps only the inner view, and the listener and review flag are set
                    // on it here.
                    val tabLayout: GroupbuyBTabLayout? = LayoutInflater.from(context)
                        .inflate(R.layout.floor_groupbuy_b_tablayout, recyclerView, false)
                        .findViewById(R.id.tabLayout)
                    adapter.tabLayout = tabLayout
                    if (tabLayout != null) {
                        tabLayout.setTabData(tabHasReviews)
                        tabLayout.setTabSelectedListener(adapter.tabSelectedListener)
                    }
                }
                val groups = adapter.productGroups
                // A null group list leaves the previous products in place. A non-null list, even
                // an empty one, clears products and refills them by flattening each group's items
                // in order.
                if (groups != null) {
                    products.clear()
                    if (groups.isNotEmpty()) {
                        for (group in groups) {
                            products.addAll(group.items)
                        }
                    }
                }
                val adapterPersonalize = adapter.personalize
                // The promotion banner floor is added only when personalize data exists and has at
                // least one banner. It sits outside the groupProds check, so it can appear without
                // group data.
                if (adapterPersonalize != null && adapterPersonalize.promoteBanners.isNotEmpty()) {
                    floors.add(SecondSortKey(R.layout.floor_groupbuy_b_promotion_banner, 6, -1))
                }
                floors.add(SecondSortKey(R.layout.floor_groupbuy_b_bottom_space, 14, -1))
                // The open-box tab is selected again on each load, so a reload resets any tab the
                // user picked.
                adapter.updateSelectedTab(OpenBoxTab.INSTANCE)
                // Floors are added in no set order. The sort decides their positions, so every
                // index lookup must come after it.
                Collections.sort(floors, SortKey.DEFAULT_ORDER)
                adapter.tabLayoutIndex = floors.indexOf(tabFloor)
                val featurePosition = floors.indexOf(featureFloor)
                adapter.featureFloorPosition = featurePosition
                // When the feature floor is absent, indexOf gives -1, and the position is set to 2
                // instead of being left negative.
                if (featurePosition == -1) {
                    adapter.featureFloorPosition = 2
                }
                adapter.notifyDataSetChanged()
                // The extra coroutine block runs only while the list isn't visible yet. Once the
                // list shows, later loads skip it.
                if (activity.binding.recyclerView.visibility != View.VISIBLE) {
                    scope.launch { SuspendBlock(activity, null, 4).invoke(this) }
                }
            }
            4 -> {
                val pair = o as Pair<*, *>
                // The pair holds nullable heartbeat info and a flag asking for a scroll to the
                // products after the floors update.
                val heartbeatInfo = pair.first as HeartbeatInfo?
                val scrollToProducts = pair.second as Boolean
                val adapter = activity.adapter
                val floors = adapter.items
                adapter.heartbeatInfo = heartbeatInfo
                // Each heartbeat item becomes either a product entity or a group-buy entity. The
                // list is then split into rows of two. A null info gives no rows.
                adapter.heartbeatBuyNowLists = if (heartbeatInfo != null) {
                    val entries = heartbeatInfo.data.map { item ->
                        val type = item.type
                        val image = item.images
                        val name = item.title
                        val id = item.id
                        val soldCount = item.itemSoldCount
                        val link = item.link
                        val leftBadges = item.badges
                        val price = item.price
                        val discount = price.specialText
                        val salePrice = price.suffix
                        val currency = price.currency
                        val originalPrice = price.originalPrice
                        val basePrice = price.price
                        // Items typed "groupbuy" or "curation" become group-buy cards in the else
                        // branch. Every other type, including a null type, becomes a product card
                        // tied to this adapter's group-buy id.
                        if (type != "groupbuy" && type != "curation") {
                            val groupBuyId = adapter.groupBuyId
                            // Missing price parts become empty strings, and a missing currency
                            // becomes "TWD". The card then always gets a complete price object.
                            val richPrice = RichPriceInfo(
                                basePrice ?: "",
                                originalPrice ?: "",
                                null,
                                currency ?: "TWD",
                                salePrice ?: "",
                                discount ?: "",
                            )
                            // Null options map to an empty list. The product counts as having
                            // choices only with more than one option: two options gives true, and
                            // one gives false.
                            val options = item.options?.map { option ->
                                ProductOptionV3(option.id, option.name, option.purchaseLimit, option.priceInfo, null)
                            } ?: emptyList()
                            val badges = ArrayList<BadgeV3>()
                            // Left badges come first and are tagged "left". Rect badges follow and
                            // are tagged "right", so the badge list keeps that order.
                            badges.addAll(leftBadges.map { badge ->
                                BadgeV3(badge.backgroundColor, badge.textColor, badge.text, "left", "")
                            })
                            badges.addAll(item.rectBadges.map { badge ->
                                BadgeV3(badge.backgroundColor, badge.textColor, badge.text, "right", "")
                            })
                            HeartbeatProductEntity(
                                Product(
                                    id,
                                    groupBuyId,
                                    item.category ?: CategoryV3.EMPTY,
                                    name,
                                    item.brand ?: "",
                                    richPrice,
                                    link ?: LinkV2.EMPTY,
                                    listOf(image),
                                    options,
                                    options.size > 1,
                                    item.isAdult,
                                    badges,
                                    item.promotionText,
                                    soldCount ?: 0,
                                )
                            )
                        } else {
                            val richPrice = RichPriceInfo(
                                basePrice ?: "",
                                originalPrice ?: "",
                                null,
                                currency ?: "TWD",
                                salePrice ?: "",
                                discount ?: "",
                            )
                            val rating = item.reviewRating
                            // A null rating becomes 0.0f and a null review count becomes 0, so the
                            // review info never holds nulls.
                            val score = if (rating != null) rating.toFloat() else 0.0f
                            val reviewCount = item.reviewCount
                            val reviewInfo = ReviewInfo(score, null, reviewCount ?: 0)
                            // The heartbeat rows carry no end date, so no countdown shows.
                            val countdown = 0L
                            // Group-buy cards carry only the left badges. Rect badges are dropped
                            // for this type.
                            val badges = leftBadges.map { badge ->
                                BadgeV2(badge.backgroundColor, badge.textColor, badge.text, "left")
                            }
                            HeartbeatGroupBuyEntity(
                                GroupBuyInfo(
                                    id,
                                    name,
                                    item.description,
                                    link ?: LinkV2.EMPTY,
                                    richPrice,
                                    reviewInfo,
                                    image,
                                    badges,
                                    countdown,
                                    soldCount ?: 0,
                                )
                            )
                        }
                    }
                    // chunked(2) pairs items for two-column rows. For example, five items give
                    // three rows: [a, b], [c, d] and [e].
                    entries.chunked(2)
                } else {
                    emptyList()
                }
                // The offset is reset first. When the info is null, the floors are left untouched
                // and the offset stays 0.
                adapter.heartbeatOffset = 0
                val currentInfo = adapter.heartbeatInfo
                if (currentInfo != null) {
                    // The heartbeat and classification floors from any earlier value are removed
                    // before being added again. Repeated heartbeat values therefore replace those
                    // floors instead of stacking them.
                    floors.removeAll {
                        it.kind == R.layout.floor_groupbuy_b_heartbeat_buy_now_title ||
                            it.kind == R.layout.floor_groupbuy_b_heartbeat_buy_now_view ||
                            it.kind == R.layout.floor_groupbuy_b_heartbeat_buy_now_see_more ||
                            it.kind == R.layout.floor_groupbuy_b_prod_classification_tab
                    }
                    // Rows are added only for non-empty data: a title, then one FirstSortKey per
                    // row of two, then "see more". Three rows give five floors in all.
                    if (currentInfo.data.isNotEmpty()) {
                        floors.add(SecondSortKey(R.layout.floor_groupbuy_b_heartbeat_buy_now_title, 4, 0))
                        val rowCount = adapter.heartbeatBuyNowLists.size
                        for (n in 0 until rowCount) {
                            floors.add(FirstSortKey(R.layout.floor_groupbuy_b_heartbeat_buy_now_view, 4, 1))
                        }
                        floors.add(SecondSortKey(R.layout.floor_groupbuy_b_heartbeat_buy_now_see_more, 4, 2))
                    }
                    val related = currentInfo.relatedCategories
                    // The classification tab floor needs at least one related tag. It is removed
                    // and re-added alongside the heartbeat floors.
                    if (related != null && related.tags.isNotEmpty()) {
                        floors.add(SecondSortKey(R.layout.floor_groupbuy_b_prod_classification_tab, 5, -1))
                    }
                    Collections.sort(floors, SortKey.DEFAULT_ORDER)
                    // The heartbeat rows are the only FirstSortKey floors, so the offset is the
                    // index of the first row after sorting. It is -1 when no rows were added.
                    adapter.heartbeatOffset = floors.indexOfFirst { it is FirstSortKey }
                    // The tab and feature positions are recomputed because inserting heartbeat
                    // floors can shift them. The feature position uses the same fallback of 2 as
                    // the full rebuild.
                    adapter.tabLayoutIndex = floors.indexOf(adapter.tabLayoutItem)
                    val featurePosition = floors.indexOf(adapter.featureItem)
                    adapter.featureFloorPosition = featurePosition
                    if (featurePosition == -1) {
                        adapter.featureFloorPosition = 2
                    }
                    adapter.notifyDataSetChanged()
                }
                if (scrollToProducts) {
                    val currentFloors = activity.adapter.items
                    // The scroll target is the first heartbeat row or classification tab. When
                    // neither exists, the list scrolls to the top.
                    val position = currentFloors.indexOfFirst {
                        it.kind == R.layout.floor_groupbuy_b_heartbeat_buy_now_view ||
                            it.kind == R.layout.floor_groupbuy_b_prod_classification_tab
                    }
                    activity.binding.recyclerView.smoothScrollToPosition(if (position != -1) position else 0)
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val items = o as List<String>
                val marquee = activity.binding.marqueeView
                // The items are set before the marquee starts, so it runs with the new list.
                marquee.setItems(items)
                marquee.startMarquee()
            }
            6 -> {
                activity.binding.actionView.setActionType(o as ActionButtonType)
            }
            7 -> {
                activity.binding.actionView.setEndDateInMillis(o as Long)
            }
            8 -> {
                activity.binding.actionView.setSubscribing(o as Boolean)
            }
            9 -> {
                // From here on, each arm consumes a one-shot event with take(). A null value, or a
                // null result from take(), skips the action.
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    ViewUtils.showSnackbarWithAction(activity.binding.root, R.string.unsubscribe_prod_notify_me_done_v2)
                }
            }
            10 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    ViewUtils.showSnackbarWithAction(activity.binding.root, content as String)
                }
            }
            11 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // A throwable without a message shows an empty toast instead of failing.
                    val message = (content as Throwable).message
                    ToastUtil.showToast(activity, message ?: "")
                }
            }
            12 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // The activity finishes right after the URL is opened, so this screen is
                    // replaced by the destination.
                    LinkRouter.openUrl(activity, content as String, false, false, null)
                    activity.finish()
                }
            }
            13 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // The pair holds a nullable URL and a nullable tracking item, both passed
                    // straight to the router.
                    val pair = content as Pair<*, *>
                    val url = pair.first as String?
                    val trackingItem = pair.second as AlgoliaTrackingItem?
                    LinkRouter.openUrl(activity, url, false, false, trackingItem)
                }
            }
            14 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    ShareManager.shareText(activity, content as String)
                }
            }
            15 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // The error view is made visible before the login sheet opens. The sheet gets
                    // two activity actions, indexes 0 and 1, for its two callbacks.
                    ViewUtils.makeVisible(activity.binding.errorView)
                    LoginBSheet(
                        GroupbuyActivityAction(activity, 0),
                        GroupbuyActivityAction(activity, 1)
                    )
                        .showSafe(activity)
                }
            }
            16 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // Only the end time comes from the event. The group id, current path and
                    // tracking item are read from the activity and its view model when the event
                    // is handled.
                    val endTime = (content as OpenSelectProductEvent).endTime
                    val groupId = activity.groupBuyId
                    val metaTitle = activity.viewModel.currentPath
                    val trackingItem = activity.trackingItemLazy.value as AlgoliaTrackingItem?
                    val bundle = Bundle()
                    bundle.putString("group_id", groupId)
                    bundle.putString("meta_title", metaTitle)
                    bundle.putLong("end_time", endTime)
                    // The panel always opens at position 0.
                    bundle.putInt("init_position", 0)
                    bundle.putParcelable("key_algolia_tracking_item", trackingItem)
                    val panelFragment = GroupBuySelectProductTypeBPanelFragment()
                    panelFragment.arguments = bundle
                    panelFragment.show(activity.supportFragmentManager, "GroupBuySelectProductTypeBPanelFragment")
                }
            }
            17 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    val intent = Intent(activity, ShowImageActivity::class.java)
                    // The event content is the image URL that the image screen reads under
                    // "key_url".
                    intent.putExtra("key_url", content as String)
                    activity.startActivity(intent)
                }
            }
            18 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    val builder = AlertBuilder(activity)
                    builder.icon = ValueKind.loadDrawable(activity, 2131231177)
                    // A dialog with one styled button tells the user the group buy is closed. It
                    // is shown on the lifecycle owner before the refresh starts.
                    builder.setTitle(R.string.group_buy_closed_dialog_title)
                    builder.setMessage(R.string.group_buy_closed_dialog_description)
                    AlertBuilder.addButton(
                        builder,
                        R.string.group_buy_closed_dialog_go_to_group_buy_info,
                        R.color.white,
                        R.color.pink_f6798d,
                        null,
                        24
                    )
                    val dialog = builder.build()
                    activity.lifecycleOwner.showLoading(dialog)
                    val viewModel = activity.viewModel
                    // The selected product, option and quantity are cleared. Personalize data is
                    // set to loading before the loader is launched, so views observing it see the
                    // loading state during the refresh.
                    viewModel.selectedProductId = null
                    viewModel.selectedOptionId = null
                    viewModel.selectedQuantity = null
                    viewModel.groupBuyPersonalizeData.k(LoadingState.INSTANCE)
                    viewModel.viewModelScope.launch(block = RefreshGroupBuyTask(viewModel, true, null))
                }
            }
            19 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // This call differs from the one-shot URL arm above only in passing true as
                    // its first flag.
                    LinkRouter.openUrl(activity, content as String, true, false, null)
                }
            }
            20 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // Any non-null event triggers a full view-model refresh. The content itself is
                    // not read.
                    activity.viewModel.refresh()
                }
            }
            21 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    ViewUtils.showSnackbarWithAction(activity.binding.root, R.string.add_subscribe)
                }
            }
            22 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    ViewUtils.showSnackbarWithAction(activity.binding.root, R.string.cancel_subscribe)
                }
            }
            23 -> {
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    // The event content must be a TrackingEvent, which is passed to the email
                    // login route.
                    LinkRouter.openEmailLogin(activity, content as TrackingEvent)
                }
            }
            else -> {
                // Index 24, and any index not matched above, lands here and shows the
                // subscribe-done snackbar for a non-null event.
                val content = (o as OneShotValue<*>?)?.take()
                if (content != null) {
                    ViewUtils.showSnackbarWithAction(activity.binding.root, R.string.subscribe_prod_notify_me_done_v2)
                }
            }
        }
    }
}
