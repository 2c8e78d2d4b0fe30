/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes an
 * integer kind, a target object and an optional argument, and onClick casts both objects to the
 * types that kind expects before acting. Most kinds pass a value taken from an adapter item, view
 * holder or data object to a listener held by the target. Other kinds open a link through
 * LinkRouter, start a view animation, or push a OneShotValue into a view model's LiveData. No
 * state is kept between clicks beyond the three constructor values, and a kind whose casts do not
 * match throws ClassCastException.
 */
package app.dialog

import app.actions.LinkRouter
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.coroutines.QAPostListViewModel
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.y0_2
import animation2.AnimatedProperty
import animation2.AnimationRegistry
import animation2.ViewPropertyAnimation
import app.blog.click.FlashSaleAdapter
import app.blog.click.FlashSaleData
import sections.CurationSection
import app.blog.click.MlEventBannersSection
import app.input.MultiRouter
import com.chad.library.adapter.base.BaseViewHolder
import app.infra.ComponentHub
import app.curation2.BannerViewHolder
import app.curation2.TabAdapter
import app.curation2.TabViewHolder
import onboarding.AlreadyRegisteredDialog
import qa.discuss.ActionBottomSheet
import qa.discuss.ActionSheetItem
import qa.discuss.QaCategoryAdapter
import app.queue.OneShotValue
import app.mall.filter.FilterOptionItem
import app.market.filter.MarketFilterCategoryGroup
import app.groupbuy5.GroupBuyActionSheet
import app.groupbuy5.PaymentOption
import app.groupbuy5.ShoppingMallFilterDialog
import app.groupbuy6.GroupBuyInfo
import app.dispatch.MultiTypeHandler
import app.search2.RequestUtils.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import links.WebLinks
import app.mall.filter2.ShoppingMallFilterState
import mappers.toFilterItem
import app.category.FilterTab
import app.market.filter.MarketFilterOption
import android.view.animation.AccelerateDecelerateInterpolator
import app.category.MarketFilterCategoriesPanel
import app.productcard2.FlashSaleProduct
import app.productcard2.LargeProductCard
import app.productcard2.SubscribeButtonBinder
import app.link.Destination
import app.link.PageData
import qa.detail.AnswerInputInflater
import qa.detail.AnswerItemData
import qa.detail.QARecommendProductItem
import qa.detail.IntBoolPair
import app.user.UserSession
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo
import tw.com.norsatix.norsatix.data.curation.SinglePromotionBanner
import tw.com.norsatix.norsatix.data.linkinfo.NamedLink
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGrid
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationProductAdapter
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationRecommendationAdapter
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchCategoryGridAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView
import tw.com.norsatix.norsatix.market.Market2ItemsHorizontalAdapter
import tw.com.norsatix.norsatix.market.MarketBrandAdapter
import tw.com.norsatix.norsatix.payment.PaymentLoadingActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.qa.view.QADiscussDetailAdapter
import tw.com.norsatix.norsatix.qa.view.QAQuestionContentView
import tw.com.norsatix.norsatix.qa.view.QARecommendProductsAdapter
import tw.com.norsatix.norsatix.ui.OvalTextView
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsAdapter
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView
import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuyCardView
import tw.com.norsatix.norsatix.view.productcard.StatusProductCardView
import tw.com.norsatix.norsatix.ec.OrderListActivity
import app.android.AndroidUtils

/** Shared click listener; [kind] selects the handler, which works on [target] and [argument]. */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
    val argument: Any?,
) : View.OnClickListener {
    /**
     * The when has no else branch, so an unlisted kind such as 5 or 13 ignores the click. The
     * clicked view parameter is never read.
     */
    override fun onClick(view: View?) {
        when (kind) {
            // Opens the dialog link with true as the third openUrl argument, then dismisses the
            // AlreadyRegisteredDialog given as argument. The let discards openUrl's result and
            // only orders the dismiss after it.
            1 -> LinkRouter.openUrl(target as FragmentActivity, WebLinks.DIALOG_LINK, true)
                .let { _ ->
                    (argument as AlreadyRegisteredDialog).dismiss()
                }

            // Hands the LargeProductCard argument straight to the adapter's item listener, with no
            // adapter position lookup.
            2 -> (target as MarketCurationProductAdapter).itemClickListener.invoke(argument as LargeProductCard)
            // The item is looked up at the holder's bindingAdapterPosition at click time, not at
            // bind time, so rows moved after binding still give the right item. It is cast to
            // PageData before it reaches the listener.
            3 -> (target as MarketCurationRecommendationAdapter).getItem((argument as BaseViewHolder).bindingAdapterPosition)
                .let {
                    (target as MarketCurationRecommendationAdapter).itemClickListener.invoke(it as PageData)
                }

            // The text view is used only for its context to open the unpaid order list, and then
            // the PaymentLoadingActivity given as argument is finished, in that order.
            4 -> (target as RadiusCornerTextView).let {
                LinkRouter.openOrderList(
                    it.context,
                    OrderListActivity.OrderType.UNPAID
                )
                (argument as PaymentLoadingActivity).finish()
            }

            // Passes the QACategory argument unchanged to the adapter's category listener.
            6 -> (target as QaCategoryAdapter).categoryClickListener.invoke(argument as QACategory)
            // The state holder is nullable, so while it is unset the click does nothing; the
            // PaymentOption argument is passed unchanged.
            7 -> (target as SubscribeButtonBinder).productStateHolder?.invoke(argument as PaymentOption)
            // Only the url of the button's link is passed on, and nothing happens while the view
            // has no action button listener.
            8 -> (target as StatusProductCardView).actionButtonClickListener?.invoke((argument as ActionButtonInfo).link.url)
            // The listener is cast to a two-argument function and gets the tab at the holder's
            // current position plus that position; a click on the third tab passes tabs[2] and 2.
            9 -> (target as TabAdapter).let {
                (it.listener as Function2<Any?, Any?, Any?>).invoke(it.tabs[(argument as TabViewHolder).bindingAdapterPosition], (argument as TabViewHolder).bindingAdapterPosition)
            }

            // Passes only the banner's url to the view holder's item listener.
            10 -> (target as BannerViewHolder).itemClickListener.invoke((argument as SinglePromotionBanner).bannerUrl)
            11 -> (target as MarketFilterCategoriesPanel).let {
                val group = argument as MarketFilterCategoryGroup
                // Set before updateReturnButton runs at the end, which shows the return button
                // once the panel is off the category list.
                it.currentPanel = FilterTab.OPTIONS
                // The panel's group view must be the options view; the animation slides it from
                // its current translationX back to 0 with the panel's lazily created interpolator.
                val optionsView = it.binding.groupView as MarketFilterOptionsView
                val animation = ViewPropertyAnimation(
                    optionsView,
                    AnimatedProperty.TRANSLATION_X,
                    optionsView.translationX,
                    0f,
                    300,
                    it.interpolatorLazy.value as AccelerateDecelerateInterpolator,
                    null
                )
                AnimationRegistry.startAnimation(y0_2.e(it), animation, 0)
                // The header text is the group's name directly followed by the filter string
                // resource, with no separator added.
                it.binding.dateText.text = group.name + it.requireContext().getString(R.string.filter)
                it.updateReturnButton()
                // Stores an empty map for a group with no selection yet, so the options view always
                // gets a map held under that group key.
                val selected = it.getOptionsMap().getOrPut(group.key) { LinkedHashMap<String, List<MarketFilterOption>>() }
                // Hands the group and the selection stored under its key to the options view, cast
                // to a read-only map of option lists keyed by string.
                optionsView.bindCategoryGroup(group, selected as Map<String, List<MarketFilterOption>>)
            }

            // An option with a purchase limit is added to cart with the chosen count; otherwise
            // the click goes to the notify-me (subscribe) action.
            12 -> (target as GroupBuyActionSheet).let {
                val product = it.product
                // The option comes from the product's items at selectedIndex, so selectedIndex
                // must be within items or the lookup throws.
                val option = product.items[it.selectedIndex] as app.link.CategoryItem
                val listener = it.listener
                if (listener != null) {
                    // With a limit above zero the chosen purchaseCount goes along; a limit of 3
                    // with a count of 2 selects with count 2, while a limit of 0 or less takes the
                    // other path.
                    if (it.purchaseLimit > 0) {
                        listener.onItemSelected(product, option, it.purchaseCount)
                    } else {
                        listener.onItemClicked(product, option)
                    }
                }
                // The vibration and dismiss run even when no listener is set; the argument must be
                // a Context.
                AndroidUtils.vibrateShort(argument as Context)
                it.dismiss()
            }

            // Opens the group buy's link from the card's activity; the card's context must be a
            // FragmentActivity or the cast fails.
            14 -> LinkRouter.processLinkV2(
                (target as GroupBuyCardView).context as FragmentActivity,
                (argument as GroupBuyInfo).link
            )

            15 -> (target as GroupBuyNewCategoryActivity).getViewModel().let {
                // The chip's tag carries the filter state, whose categoryId selects both the
                // filter categories with that value and the selected items kept under that key.
                val s = (argument as OvalTextView).tag as ShoppingMallFilterState
                val p = s.categoryId
                val categor = it.getFilterCategories.filter { it.value == p }
                val filters = it.selectedItems.filter { it.key == p }
                // The matching categories, mapped to filter items, and the matching selections go
                // out together as one Pair wrapped in OneShotValue through the view model's
                // loadingLiveData.
                it.loadingLiveData.k(
                    OneShotValue(
                        Pair(
                            categor.map { it.toFilterItem() },
                            filters
                        )
                    )
                )
            }

            16 -> (target as MarketFilterOptionsAdapter).let {
                val item = it.getItem((argument as BaseViewHolder).bindingAdapterPosition) as FilterOptionItem
                // Flips the option's selection in place, redraws only that row, and then reports
                // the category key and option, so the listener sees the item already toggled.
                item.isSelected = item.isSelected.not()
                it.notifyItemChanged((argument as BaseViewHolder).bindingAdapterPosition)
                it.listener.invoke(item.categoryKey, item.option)
            }

            17 -> (argument as FlashSaleAdapter).let {
                // Here the holder is the target and the adapter is the argument, the reverse of
                // the other adapter kinds; the item at the position must be non-null or the !!
                // throws.
                val position = (target as BaseViewHolder).bindingAdapterPosition
                val category = it.getItem(position)!! as FlashSaleProduct
                it.listener.invoke(category, position)
            }

            // Passes the section's bannerInfo to the adapter's banner listener.
            18 -> (target as ShoppingMallBranchAdapter).mlEventBannerClickListener.invoke(
                (argument as MlEventBannersSection).bannerInfo
            )

            // Opens the curation section's link from the image view's activity, with true as the
            // third argument as in kind 1.
            19 -> LinkRouter.openUrl(
                (target as ImageView).context as FragmentActivity,
                (argument as CurationSection).link,
                true
            )

            22 -> (target as QAAnswerInputView).also { view ->
                val handler = MultiTypeHandler(view.coroutineScope)
                val activity = argument as Context
                val inflater = AnswerInputInflater(activity, view, 1)
                // Storage permission is requested first; the answer input opens once it is
                // granted.
                handler.requestStoragePermission(activity as FragmentActivity) { inflater.invoke() }
            }

            23 -> (target as QAAnswerView).let {
                val data = argument as AnswerItemData
                // Nothing happens without an action listener, which must be a MultiRouter whose
                // target is the detail activity; that activity's item factory cache holds each
                // answer's like state.
                val answer = it.onActionClickListener
                if (answer != null) {
                    val answerId = data.id
                    val activity = (answer as MultiRouter).target as QADiscussDetailActivity
                    // getValue throws when the cache has no entry for this answer id, so the
                    // answer must be cached before its like can be clicked.
                    val contains =
                        (activity.itemFactory.cache as Map<Int, IntBoolPair>).getValue(answerId).enabled
                    val contains1 =
                        (activity.itemFactory.cache as Map<Int, IntBoolPair>).getValue(answerId).count
                    val viewModel = activity.viewModel
                    // A logged-out user only triggers navigation, and no like state changes.
                    if (UserSession.isLoggedOut()) {
                        viewModel.navigationLiveData.value = OneShotValue(Unit)
                    } else {
                        // The like toggles before the update call: liked with count 5 becomes 4
                        // and not liked, and not liked with count 5 becomes 6 and liked.
                        val n = if (contains) contains1.minus(1) else contains1.plus(1)
                        viewModel.likeLiveData.setValue(
                            OneShotValue(
                                Pair(
                                    answerId,
                                    IntBoolPair(
                                        n,
                                        contains.not()
                                    )
                                )
                            )
                        )
                        // updateAnswerLike runs on Dispatchers.IO after the LiveData change and
                        // receives the old liked flag and old count, not the toggled values.
                        y0_2.g(viewModel)
                            .launch(Dispatchers.IO) {
                                viewModel.updateAnswerLike(contains, answerId, contains1)
                            }
                    }
                }
            }

            24 -> (target as ImageView).let {
                val context = it.context
                val totalQaDiscussDetailAnswerActionSheetHideButton =
                    (argument as QAAnswerView).coroutineScope
                // The sheet offers the edit answer and delete answer items, in that order.
                val list = mutableListOf(*arrayOf(ActionSheetItem.EDIT_ANSWER, ActionSheetItem.DELETE_ANSWER)
                )
                // Clicks on sheet items are forwarded with both arguments to the answer view's
                // itemClickListener.
                ActionBottomSheet(
                    context,
                    totalQaDiscussDetailAnswerActionSheetHideButton,
                    list,
                    object : wd.p_2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any? = (argument as QAAnswerView).itemClickListener.invoke(p1, p2) }
                )
                    .run {
                        // The sheet gets the answer owner title and behavior state 3, and the
                        // answer view's coroutine scope then receives it through showLoading.
                        setTitle(R.string.qa_discuss_detail_answer_action_sheet_answer_owner_title)
                        setBehaviorState(3)
                        (argument as QAAnswerView).coroutineScope.showLoading(this)
                        this
                    }
            }

            // A tag chip of the question header (app.actions.ActionLambda 12): setData keeps the
            // tag's link url as the chip's tag, and the detail screen opens it. Nothing happens
            // while the view has no action listener.
            26 -> (target as QAQuestionContentView).let {
                val listener = it.onActionClickListener
                if (listener != null) {
                    // The listener must be a ComponentHub whose delegate is the detail activity,
                    // and the chip's tag must be a String or the cast fails.
                    val activity = (listener as ComponentHub).delegate as QADiscussDetailActivity
                    LinkRouter.openUrl(activity, (argument as View).tag as String)
                }
            }

            27 -> (target as QARecommendProductsAdapter).let {
                // Only the item's link url is passed on; the item at the holder's position must be
                // non-null or the !! throws.
                it.itemClickListener.invoke(((it.getItem((argument as BaseViewHolder).bindingAdapterPosition))!! as QARecommendProductItem).link.url)
            }

            // Works like kind 3 for the horizontal items adapter: the item at the holder's current
            // position goes to the listener as PageData.
            28 -> (target as Market2ItemsHorizontalAdapter).itemClickListener.invoke(
                ((target as Market2ItemsHorizontalAdapter).getItem((argument as BaseViewHolder).bindingAdapterPosition)) as PageData
            )

        }
    }
}
