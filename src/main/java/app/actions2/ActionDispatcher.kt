/*
 * Routes one argument to one of many screen-specific callbacks. The constructor's kind picks a
 * branch of invoke, and captured is cast to that branch's owner: an activity, fragment, view
 * model, adapter, data store holder or view. Each branch casts p1 to the type it expects, so a
 * mismatched kind, owner or argument throws a ClassCastException at the first cast. Most branches
 * update their owner's fields or state holders, open a link or start an activity, and return Unit;
 * a few return a Boolean or a list that the caller uses. Branches share no state, and kinds 4 and
 * 19 have no branch of their own, so they reach the final else case.
 */
package app.actions2

import app.article.ColumnArticle as ArticleItem
import app.branch.BranchEntranceFragment
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailPresenter as ContextHolder
import app.categoryfilter.CategoryFilter
import qa.discuss.CategoryItem
import app.market.brand.ClickHandler as ClickDispatcher
import app.market.brand.PageTracker
import app.actions.LinkRouter
import uikit.LoadingHelper as LoadingDialog
import app.actions.ShareManager
import app.actions.ShareType
import app.curation2.TabSelectionListener
import androidx.lifecycle.i0_2
import app.fetch.LoadedState
import app.veldenor.handlers.VeldeNorViewModel
import app.veldenor.handlers.BannerItem
import app.veldenor.handlers.CountdownItem
import app.veldenor.handlers.CouponsItem
import app.veldenor.handlers.DeluxeItemsItem
import app.veldenor.handlers.ExpertItem
import app.veldenor.handlers.GroupBuyItemsItem
import app.veldenor.handlers.DividerItem as GroupBuyTitleItem
import app.veldenor.handlers.NormalItemsItem
import app.veldenor.handlers.TitleItem
import app.veldenor.handlers.GroupBuySeeMoreItem
import app.veldenor.handlers.VeldeNorItem
import app.eventitems.EventTitleColors
import tw.com.norsatix.norsatix.util.Event as SingleEvent
import featuredproducts.FeaturedProductsTabView
import featuredproducts.FeaturedProductsListFragment
import featuredproducts.FeaturedProductsViewModel
import featuredproducts.SelectProductEntity
import app.feedback.FeedbackViewModel
import app.groupbuy6.GroupBuyInfo
import app.marketcategory.MarketCategoryViewModel
import androidx.fragment.app.FragmentActivity
import qa.discuss.DividerItem
import qa.discuss.ItemType
import qa.discuss.HeaderItem
import app.ui2.UiUtils
import app.member.MemberCenterViewModel
import app.util.CommonUtils
import listupdate.ListUpdateOperation
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.view.dialog.ChooseSelectPictureModeDialog
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler
import app.callback.ActionLambda
import datastore.DataStoreHolder
import app.productcard2.EssayProduct
import app.review4.ReviewItemFragment
import app.fetch.LoadedState as ProgressDone
import app.progress.ProgressFailed
import app.coroutines.QACategoryViewModel
import app.coroutines.QAPostListViewModel
import app.coroutines.PostQuestionViewModel
import app.user.UserSession
import app.home.ShoppingPagerAdapter
import analytics.FirebaseTracker
import app.home.TabShoppingFragment
import com.google.android.material.tabs.TabLayout
import analytics2.AnalyticsTracker
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction as LoginSource
import app.marketcategory.CategoryTrackingState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.util.BitmapUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.veldenor.VeldeNorAdapter
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorCoupon
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorData
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorDeluxeItemRowItem
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorDeluxeItemRow
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorGroupBuyItemGroupBuy
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorNormalItemProduct
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.FeaturedProductsInfo
import tw.com.norsatix.norsatix.data.post.ColumnPost
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchMlEventBanner
import tw.com.norsatix.norsatix.data.user.UserSyllabus
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.ec.ShoppingGuideActivity
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity
import app.mall.menu.MenuBranchAdapter
import tw.com.norsatix.norsatix.market.MarketBrandAdapter
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.review.ReviewListActivity

// Single-argument callbacks of several screens; [kind] selects the body and [captured] is its owner.
class ActionDispatcher(val kind: Int, val captured: Any?) : wd.l<Any?, Any?> {

    /**
     * The casts of p1 to typed lists and of state values to i0_2<Any?> are unchecked, so a wrong
     * element type is not caught at the cast and only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        // The result type depends on the branch: Boolean for kinds 2, 8 and 12, a one-element
        // migration list for kind 5, and Unit for every other kind.
        return when (kind) {
            0 -> {
                // captured is the article detail presenter, and its view must be a
                // BlogArticleDetailActivity, or this cast throws before anything changes.
                val activity = (captured as ContextHolder).view as BlogArticleDetailActivity
                val columnPost = p1 as ColumnPost

                // Close existing dialog
                val dialog = LoadingDialog.dialog
                // Only an existing dialog is dismissed, and the static reference is cleared even
                // when dismiss throws, so the holder never keeps a dismissed dialog.
                if (dialog != null) {
                    try {
                        dialog.dismiss()
                    } catch (e: Exception) {
                        // The dialog may already be detached from its window.
                    }
                    LoadingDialog.dialog = null
                }

                // The post is stored and appended as an article row before the adapter is
                // refreshed, so the refresh already includes the new row.
                activity.columnPost = columnPost
                activity.items.add(ArticleItem(columnPost))
                val headerAdapter = activity.adapter
                // The activity is attached as the adapter's listener before notifyDataSetChanged,
                // so rows bound during this refresh already have it.
                headerAdapter.listener = activity
                headerAdapter.notifyDataSetChanged()
                // loadData runs only after the article row is in place, and the toolbar title is
                // then taken from the same post.
                activity.loadData()
                activity.getBinding().toolbar.title = columnPost.title

                Unit
            }
            1 -> {
                val presenter = captured as TabSelectionListener
                val sequence = p1 as Int

                // The selected tab index is forwarded unchanged.
                presenter.onTabSelected(sequence)

                Unit
            }
            2 -> {
                val presenter = captured as CategoryFilter
                val category = p1 as CategoryItem

                // Acts as a predicate over category items: it is true only when the item's
                // category id equals the filter's categoryId, e.g. ids 12 and 12 give true, while
                // 12 and 13 give false.
                category.category.id == presenter.categoryId
            }
            3 -> {
                val presenter = captured as ReviewItemFragment
                val pictureOperation = p1 as ChooseSelectPictureModeDialog.Mode

                // Removal resets the photo right away. The other modes pick a picture, which
                // ActionLambda 14 shows.
                if (pictureOperation == ChooseSelectPictureModeDialog.Mode.REMOVE_PICTURE) {
                    // Removal hides the cancel option and marks the comment as edited, then clears
                    // the picture URI. The photo button and the hint text go back to their
                    // empty-state drawable and string.
                    presenter.canShowCancelButton = false
                    presenter.commentEdited = true
                    // Without this flag the removal would not be sent.
                    presenter.hasPressedRemovePhoto = true
                    presenter.pictureUri = null
                    presenter.getBinding().btnSelectPhoto.setImageResource(R.drawable.ic_review_photo)
                    presenter.getBinding().textUploadImage.setText(R.string.you_can_upload_a_photo)
                } else {
                    // TAKE_PICTURE maps to the handler's TAKE_PICTURE. Every other mode that is
                    // not a removal maps to SELECT_PICTURE.
                    val mode = if (pictureOperation == ChooseSelectPictureModeDialog.Mode.TAKE_PICTURE) {
                        SelectPictureHandler.Mode.TAKE_PICTURE
                    } else {
                        SelectPictureHandler.Mode.SELECT_PICTURE
                    }
                    // The pick runs in a coroutine launched from the presenter's lifecycleOwner,
                    // and each result the flow emits is collected with the same presenter.
                    presenter.lifecycleOwner.launch {
                        SelectPictureHandler(presenter).pickImage(mode).collect(ActionLambda(14, presenter))
                    }
                }

                Unit
            }
            5 -> {
                val store = captured as DataStoreHolder
                val context = p1 as Context

                // Returns the migration list for a preferences DataStore. The SharedPreferences
                // file whose name equals store.name is migrated into it, so the two names must
                // match for old values to carry over.
                listOf(SharedPreferencesMigration(context, store.name))
            }
            6 -> {
                val view = captured as QAAnswerView
                val url = p1 as String

                val listener = view.onActionClickListener
                // A click with no listener attached is ignored. Otherwise the link opens from the
                // view's activity.
                if (listener != null) {
                    // view.context must itself be a FragmentActivity, or this cast throws before
                    // the link opens.
                    val activity = view.context as FragmentActivity
                    LinkRouter.openUrl(activity, url)
                }

                Unit
            }
            7 -> {
                val activity = captured as OrderListActivity
                val menu = p1 as Menu

                // The cart entry is hidden on the order list. findItem must find R.id.menu_cart in
                // this menu, or the property access throws.
                menu.findItem(R.id.menu_cart).isVisible = false

                Unit
            }
            8 -> {
                val activity = captured as ShoppingGuideActivity
                val menuItemId = p1 as Int

                // Returns true only for the share item, which marks the selection as handled; any
                // other id returns false so that other menu handling can take it.
                when (menuItemId) {
                    R.id.menu_share -> {
                        val url = activity.getUrl()

                        // The share text is built from the page's current URL with the
                        // shopping-guide share type, then sent as a plain text share from the
                        // activity.
                        val shareObject = ShareManager.buildShareMessage(ShareType.SHOPPING_GUIDE, url)

                        ShareManager.shareText(activity, shareObject)

                        true
                    }
                    else -> false
                }
            }
            9 -> {
                val viewModel = captured as PostQuestionViewModel
                val questionOptions = p1 as List<QAPostQuestionOption>
                // categoryId is read before any state changes and is used only when no existing
                // question is being edited.
                val categoryId = viewModel.categoryId

                (viewModel.categoryOptionsLive.value as i0_2<Any?>).k(LoadedState)
                viewModel.options = questionOptions
                val question = viewModel.repository
                // repository holds the question being edited; when it is present it takes priority
                // over a preselected categoryId.
                if (question != null) {
                    // Editing: restore the question's category, stage, title, content and image.
                    val option = questionOptions.first { it.id == question.categoryId }
                    viewModel.selectedOption.setStoredValue(PostQuestionViewModel.delegatedProperties[0], option)
                    viewModel.selectedSubOption.setStoredValue(PostQuestionViewModel.delegatedProperties[1],
                        option.subOptions.first { it.id == question.ageId })
                    (viewModel.formLive.value as i0_2<Any?>).k(question.subject)
                    (viewModel.stateLive.value as i0_2<Any?>).k(question.content)
                    // The attached image is converted to a bitmap inside viewModelScope, so it is
                    // set asynchronously, after the subject and content have been sent.
                    question.image?.let { viewModel.viewModelScope.launch { viewModel.setAttachedBitmap(BitmapUtil.fromImage(it)) } }
                } else if (categoryId != null) {
                    // When the preselected id is not among the options, nothing is selected and no
                    // error is raised.
                    val option = questionOptions.firstOrNull { it.id == categoryId }
                    if (option != null) {
                        viewModel.selectOption(option)
                    }
                } else {
                    // No preselected category
                    viewModel.showCategoryOptions()
                }

                Unit
            }
            10 -> {
                val viewModel = captured as QAPostListViewModel
                val categories = p1 as List<QACategory>
                val subcategoryId = viewModel.subcategoryId

                // A non-zero subcategoryId means a situational tag was chosen, and the category is
                // the first one whose tags contain that id. Zero means no tag, so the category is
                // matched by categoryId.
                if (subcategoryId != 0) {
                    // Categories with null tags never match here, and first throws if no category
                    // carries the tag.
                    val matchCategory = categories.first {
                        it.situationalTags?.any { subcategory -> subcategory.id == subcategoryId } ?: false
                    }

                    viewModel.category = matchCategory
                    // The !! holds because matchCategory was chosen for having non-null tags that
                    // contain this id.
                    viewModel.subCategory = matchCategory.situationalTags!!.first { c -> c.id == subcategoryId }
                } else {
                    // Throws NoSuchElementException if categoryId is not in the fetched list.
                    viewModel.category = categories.first { it.id == viewModel.categoryId }
                }

                // initialize runs only after category and, when present, subCategory are set.
                viewModel.initialize()

                Unit
            }
            11 -> {
                val viewModel = captured as QACategoryViewModel
                val categories = p1 as List<BlogCategory>
                // Headers, category rows and dividers share one list typed as Any.
                val items = ArrayList<Any>()

                // For two categories with 3 and 2 contents, the list is header, 3 rows, divider,
                // header, 2 rows, divider, which is 10 entries. A category with no contents still
                // adds its header and divider.
                for (category in categories) {
                    items.add(HeaderItem(category.name))
                    items.addAll(category.contents.map { content -> CategoryItem(content) })
                    // For splitting the content with the next category
                    items.add(DividerItem(ItemType.DIVIDER))
                }

                // pageState is the list DiscussHomeFragment shows in its explore-category adapter.
                (viewModel.pageState.value as i0_2<Any?>).k(items)

                Unit
            }
            12 -> {
                val fragment = captured as TabShoppingFragment
                // A null tab, or a tag that is not a String, gives a null branchId and returns
                // false without logging.
                val tab = p1 as TabLayout.Tab?
                val branchId = tab?.tag as? String

                if (branchId != null) {
                    // oldestBabyAgeMonths is optional; when it is absent, the event bundle carries
                    // only the branch id.
                    val babyAgeType = UserSession.oldestBabyAgeMonths
                    val bundle = Bundle()
                    bundle.putString("branch", branchId)
                    if (babyAgeType != null) {
                        bundle.putInt("babyAgeType", babyAgeType.toInt())
                    }
                    FirebaseTracker.logEvent("Clicked a branch in shopping home page", bundle)
                    // Branches without a native page are opened on the web.
                    if (!((fragment.binding.viewPager.adapter as ShoppingPagerAdapter).paths as List<*>).contains(branchId)) {
                        LinkRouter.openUrl(fragment.requireActivity(), "https://shop.example/$branchId")
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            13 -> {
                val adapter = captured as MarketBrandAdapter
                val position = p1 as Int

                // The clicked position is passed straight to the adapter's brand click handler.
                adapter.onBrandClick(position)

                Unit
            }
            14 -> {
                val adapter = captured as PageTracker
                // For example, p1 false sets viewTracked true, and p1 true sets it false.
                val isVisible = p1 as Boolean
                // The flag is inverted: visible true sets viewTracked false.
                adapter.viewTracked = !isVisible

                Unit
            }
            15 -> {
                val controller = captured as MemberCenterViewModel
                val userSyllabus = p1 as UserSyllabus

                val orderCountInfo = userSyllabus.orderCountInfo
                // In-progress orders are unpaid plus preparing, e.g. 2 unpaid and 1 preparing give
                // 3. Delivered orders count as archived.
                val inProgressOrderCount = orderCountInfo.unpaidOrderCount + orderCountInfo.preparingOrderCount
                val archivedOrderCount = orderCountInfo.deliveredOrderCount
                // The available coupon amount is shown as the remaining property count.
                val remainingPropertyCount = userSyllabus.availableCouponAmount

                controller.inProgressItemCountLiveData.k(inProgressOrderCount)
                controller.archivedItemCountLiveData.k(archivedOrderCount)
                controller.remainingPropertyCountLiveData.k(remainingPropertyCount)
                // The first-order value from the syllabus is forwarded unchanged.
                controller.firstOrderValue.k(userSyllabus.firstOrder)

                // If all items are 0 then this fragment does not have data
                controller.noDataValue.k(
                    inProgressOrderCount == 0 && archivedOrderCount == 0 && remainingPropertyCount == 0
                )
                // The fetched state is set last, after every count and the no-data flag. For
                // example, counts of 0, 0 and 1 give a no-data value of false.
                controller.fetchedDataLiveData.k(ProgressDone)

                Unit
            }
            16 -> {
                val controller = captured as FeaturedProductsListFragment
                val productWithIndex = p1 as SelectProductEntity

                // The first value of the ranking pair is sent as the ranking.
                val ranking = productWithIndex.ranking.first
                val product = productWithIndex.product
                val productId = product.id
                // The tab title comes from the fragment's tab delegate and must be a String, or
                // the cast throws.
                val selectedTabTitle = controller.`tabValue$delegate`.value as String
                // in_stock is the negation of the sold-out check, so a sold-out product reports
                // false.
                val inStock = !android.support.v4.media.session.ProductHelpers.isSoldOut(product)
                // The click event is sent before navigation and carries the ranking, product id,
                // current tab title and stock state.
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$featured-products/",
                    "Clicked Product Card",
                    mapOf(
                        Pair("action", "go to market"),
                        Pair("ranking", ranking),
                        Pair("product_id", productId),
                        Pair("tab", selectedTabTitle),
                        Pair("in_stock", inStock)
                    )
                )

                // The product's own link opens from the fragment's activity; requireActivity
                // throws if the fragment is not attached.
                LinkRouter.openUrl(controller.requireActivity(), product.link.url)

                Unit
            }
            17 -> {
                val controller = captured as FeaturedProductsViewModel
                val data = p1 as FeaturedProductsInfo

                // pageMeta must hold a String under the title key, or the cast throws.
                controller.title = data.pageMeta["title"] as String
                // The pagination is kept in currentUser and is read back below with !! to choose
                // the load-more state, so it must not be null.
                controller.currentUser = data.meta.pagination

                (controller.productsState.value as i0_2<Any?>).k(
                    ListUpdate(
                        ListUpdateOperation.SET, FeaturedProductsViewModel.`access$toRankedProducts`(controller, data)
                    )
                )

                (controller.subscribeState.value as i0_2<Any?>).k(Pair(controller.tab, controller.title))
                (controller.emptyState.value as i0_2<Any?>)
                    .k(
                        if (CommonUtils.hasNextPage(controller.currentUser!!)) {
                            // When another page exists the state is LOAD_MORE_COMPLETE, so paging
                            // can go on; otherwise it is NO_MORE_DATA.
                            LoadMoreState.LOAD_MORE_COMPLETE
                        } else {
                            LoadMoreState.NO_MORE_DATA
                        }
                    )
                (controller.loadingState.value as i0_2<Any?>).k(LoadedState)
                Unit
            }
            18 -> {
                val controller = captured as FeaturedProductsTabView
                val scale = p1 as Float

                // actionButton holds the tab icon in this reused binding.
                val iconImageView = controller.binding.actionButton as ImageView
                // Both axes get the same factor, e.g. 1.2 enlarges the icon by a fifth in width
                // and in height.
                iconImageView.scaleX = scale
                iconImageView.scaleY = scale

                Unit
            }
            20 -> {
                val activity = captured as MallMenuActivity
                val selectedIndex = p1 as Int

                val adapter = activity.binding.recyclerView.adapter as MenuBranchAdapter
                // The old index is read before it is overwritten so that both the previous row and
                // the new row can be redrawn.
                val preIndex = adapter.selectedIndex
                adapter.selectedIndex = selectedIndex

                // Choosing the same index again redraws no row, but the id and name pair below is
                // still sent.
                if (preIndex != selectedIndex) {
                    adapter.notifyItemChanged(preIndex)
                    adapter.notifyItemChanged(adapter.selectedIndex)
                }

                val viewModel = activity.viewModel

                // The branch ids (menuSelection) and names (menuCache) are read at the same index,
                // so selectedIndex must be in range for both.
                viewModel
                    .getMenuLiveData()
                    .k(
                        Pair(
                            (viewModel.menuSelection as List<*>)[selectedIndex],
                            (viewModel.menuCache as List<*>)[selectedIndex]
                        )
                    )

                Unit
            }
            21 -> {
                val sectionAdapter = captured as VeldeNorAdapter
                val v = p1 as ViewGroup

                // Width 0 with weight 1 shares the parent's spare width among weighted siblings,
                // so three such views each get a third. The parent must be a LinearLayout for
                // these params to apply.
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
                v.layoutParams = lp

                // The view is handed to ClickDispatcher together with the adapter.
                v.setOnClickListener(ClickDispatcher(sectionAdapter, 11, v))

                Unit
            }
            22 -> {
                val controller = captured as VeldeNorViewModel
                val result = p1 as ApiSingleDataResult<*>
                // result.data must be a VeldeNorData; a null or any other type throws at this
                // cast.
                val data = result.data as VeldeNorData

                // items is the flat list of page rows. Each entry in menuTabs pairs a titled
                // section's starting position in items with its tab label.
                val items = ArrayList<VeldeNorItem>()
                val menuTabs = ArrayList<Pair<Int, String>>()
                val info = data.info
                val groupBuyItems = data.groupbuyItems
                val normalItems = data.normalItems
                val deluxeItems = data.deluxeItems
                val banner = info.banner
                // The banner is always the first item, at position 0, which is where the leading
                // promotion tab added at the end points.
                items.add(BannerItem(banner.backgroundImage, banner.image))

                val coupons = data.coupons
                // All coupons form a single item, and only when at least one coupon exists.
                if (coupons.isNotEmpty()) {
                    items.add(CouponsItem(coupons.map { VeldeNorCoupon(it.link, it.image) }))
                }

                val expert = info.expert
                val expertName = expert.name
                val subtitle = info.textColor
                val expertComment = info.description
                val expertAvatar = expert.image
                // The expert card needs a name, an avatar and a comment. info.textColor is passed
                // as its subtitle and is also reused for the normal section titles.
                if (expertName.isNotEmpty() && expertAvatar != null && expertComment.isNotEmpty()) {
                    items.add(ExpertItem(expertAvatar, expertName, subtitle, expertComment))
                }

                // A deluxe section with a shortened title starts a tab at the current items.size,
                // which is taken before its rows are added.
                deluxeItems.forEachIndexed { deluxeIndex, deluxeItem ->
                    val hasTitle = deluxeItem.shortenTitle.isNotEmpty()
                    val tabIndex = if (hasTitle) menuTabs.size + 1 else -1
                    if (hasTitle) menuTabs.add(Pair(items.size, deluxeItem.shortenTitle))
                    val rows = deluxeItem.rows as List<VeldeNorDeluxeItemRow>
                    rows.forEachIndexed { rowIndex, row ->
                        val isFirstItem = rowIndex == 0 && deluxeIndex == 0
                        val isLastItem = rowIndex == rows.size - 1 && deluxeIndex == deluxeItems.size - 1
                        val combinedProducts = ArrayList<VeldeNorDeluxeItemRowItem>()
                        // Only the sides that are present are added, so a row with one side gives
                        // a one-product item.
                        row.left?.let {
                            combinedProducts.add(it)
                        }
                        row.right?.let {
                            combinedProducts.add(it)
                        }
                        items.add(DeluxeItemsItem(combinedProducts, isFirstItem, isLastItem))
                    }
                }

                normalItems.forEachIndexed { normalIndex, normalItem ->
                    val hasTitle = normalItem.menuTitle.isNotEmpty()
                    // tabIndex is this section's 1-based tab number; with two titled sections
                    // before it, menuTabs.size is 2 and this gets 3. That number matches the tab's
                    // position once the promotion tab is inserted at 0, and untitled sections get
                    // -1.
                    val tabIndex = if (hasTitle) menuTabs.size + 1 else -1
                    if (hasTitle) menuTabs.add(Pair(items.size, normalItem.menuTitle))

                    val endTime = normalItem.endTime
                    val image = normalItem.titleImage
                    // A missing title image gives an empty URL.
                    val imageUrl = if (image != null) image.defaultUrl else ""
                    items.add(TitleItem(normalItem.title, imageUrl, subtitle))
                    // Only scheduled highlights get a countdown, placed right after the title, and
                    // it carries the section's tab number. For example, an endTime of 90 becomes
                    // 90000.
                    if (normalItem.isScheduledHighlight) {
                        // Change from second to millisecond
                        items.add(CountdownItem(1000 * endTime, tabIndex))
                    }

                    // Two products per row
                    val productRows = (normalItem.products as List<VeldeNorNormalItemProduct>).chunked(2)
                    // chunked(2) leaves a single product in the last row when the count is odd,
                    // e.g. 5 products give rows of 2, 2 and 1.
                    items.addAll(productRows.mapIndexed { rowIndex, rowProducts ->
                        val productItems = rowProducts.map { product ->
                            val stockStatus = when (product.status) {
                                "low_stock" -> "low_stock"
                                "sold_out" -> "sold_out"
                                else -> ""
                            }
                            EssayProduct(
                                product.id, CategoryV3.EMPTY, product.name,
                                product.price, product.link, listOf(product.image),
                                product.essayText, stockStatus, product.isOnSale,
                                product.discountText, product.cashback,
                                product.cashDiscount, product.overlayImage
                            )
                        }
                        // isLast marks a section's final row, and isLastRowInTab is true only for
                        // the final row of the final normal section.
                        val isLast = rowIndex == productRows.size - 1
                        val isLastRowInTab = normalIndex == normalItems.size - 1 && isLast
                        NormalItemsItem(
                            productItems,
                            normalItem.essay,
                            normalItem.isScheduledHighlight,
                            tabIndex,
                            isLastRowInTab,
                            isLast
                        )
                    })
                }

                groupBuyItems.forEachIndexed { groupBuyIndex, groupBuyItem ->
                    val groupBuyTitle = groupBuyItem.title.text
                    val hasTitle = groupBuyItem.shortenTitle.isNotEmpty()
                    val groupBuyTabIndex = if (hasTitle) menuTabs.size + 1 else -1
                    if (hasTitle) menuTabs.add(Pair(items.size, groupBuyItem.shortenTitle))

                    // Title colors repeat every eight sections, e.g. section index 9 uses the same
                    // color as index 1. The third argument below flags only the first group buy
                    // section.
                    val titleColor = EventTitleColors.colors[groupBuyIndex % 8]
                    items.add(GroupBuyTitleItem(groupBuyTitle, titleColor, groupBuyIndex == 0))

                    // Two group buys per row
                    val groupBuyRows = (groupBuyItem.groupbuys as List<VeldeNorGroupBuyItemGroupBuy>).chunked(2)
                    items.addAll(groupBuyRows.mapIndexed { rowIndex, rowGroupBuys ->
                        val cards = rowGroupBuys.map { groupBuy ->
                            val reviewInfo = ReviewInfo(groupBuy.reviewRating, null, 0)
                            // A missing link, price or image falls back to LinkV2.EMPTY,
                            // RichPriceInfo.ZERO or Image.EMPTY.
                            GroupBuyInfo(
                                groupBuy.id, groupBuy.title, groupBuy.description,
                                groupBuy.link ?: LinkV2.EMPTY, groupBuy.price ?: RichPriceInfo.ZERO,
                                reviewInfo, groupBuy.image ?: Image.EMPTY,
                                emptyList<Any>(), 0L, groupBuy.itemSoldCount
                            )
                        }
                        // Only the last row of each group buy section has its last-row flag set.
                        GroupBuyItemsItem(groupBuyTitle, cards, rowIndex == groupBuyRows.size - 1)
                    })

                    val seeMore = groupBuyItem.seeMore
                    val bannerText = seeMore.text
                    val linkData = seeMore.link
                    // See-more is added only when both its text and its link URL are non-empty,
                    // and it is flagged as last only for the final group buy section.
                    if (bannerText.isNotEmpty() && views.ViewFinder.isNotEmpty(linkData?.url)) {
                        items.add(
                            GroupBuySeeMoreItem(
                                bannerText, linkData ?: LinkV2.EMPTY,
                                groupBuyIndex == groupBuyItems.size - 1
                            )
                        )
                    }
                }

                // The promotion tab at position 0 is inserted only when some section has a tab, so
                // a page with no titled section gets an empty tab list.
                if (menuTabs.size > 0) {
                    menuTabs.add(0, Pair(0, controller.context.getString(R.string.promotion_discount)))
                }

                // Tabs, background and items are all set before any countdown starts.
                controller.tabs.value = menuTabs
                controller.backgroundUrl.value = info.pageBackgroundImage
                controller.items.value = items
                items.filterIsInstance<CountdownItem>()
                    .forEach { countdown ->
                        controller.viewModelScope.launch {
                            // Each countdown runs in its own coroutine in viewModelScope, so it
                            // ends when the view model's scope is cancelled.
                            controller.startCountdown(countdown)
                        }
                    }
                // meta must be non-null and must hold a String title, or this line throws before
                // the page state is set.
                controller.title.value = result.meta!!["title"] as String

                // LoadedState is set last, after the title and every list.
                controller.pageState.value = LoadedState

                Unit
            }
            23 -> {
                val controller = captured as BranchEntranceFragment
                val banner = p1 as ShoppingMallBranchMlEventBanner
                val merchantViewModel = controller.branchViewModel

                // eventUrl is stored first, and the open event reads it back from the view model.
                merchantViewModel.eventUrl = banner.url

                // Logged-in users get a web event carrying the banner URL; other users get a login
                // event tagged with this banner's login source.
                if (UserSession.isLoggedIn()) {
                    merchantViewModel.openWebEvent
                        .k(
                            SingleEvent(
                                merchantViewModel.eventUrl
                            )
                        )
                } else {
                    merchantViewModel.loginEvent
                        .k(
                            SingleEvent(
                                LoginSource.CLICK_NEW_USER_FIRST_BUY_FREE_SHIPPING
                            )
                        )
                }

                Unit
            }
            24 -> {
                val viewModel = captured as MarketCategoryViewModel
                val pack = p1 as GroupBuysV2Result
                // Each group buy in the page becomes a card model.
                val fetchedProductCardColumns = pack
                    .data_.map { product ->
                        UiUtils.toCardModel(product)
                    }

                (viewModel.recommendedItems.value as i0_2<Any?>)
                    .k(
                        ListUpdate(
                            ListUpdateOperation.ADD,
                            fetchedProductCardColumns
                        )
                    )

                // pagination must be non-null. hasNextPage selects LOAD_MORE_COMPLETE when more
                // pages exist and NO_MORE_DATA otherwise.
                val hasNextPage = CommonUtils.hasNextPage(pack.meta.pagination!!)

                (viewModel.groupBuyItems.value as i0_2<Any?>)
                    .k(if (hasNextPage) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA)

                Unit
            }
            25 -> {
                val controller = captured as FeedbackViewModel
                val e = p1 as Throwable

                // The failed progress state is set before the message pair.
                controller.progressValue.k(ProgressFailed)
                // A NorsaTixException carries its own message with the flag false. Any other error
                // gets the generic retry text with the flag true.
                val reminderText = when (e) {
                    is NorsaTixException -> Pair(false, e.message)
                    else -> {
                        val tryAgainReminder = controller.context.getString(R.string.try_again_later_or_contact_service)
                        Pair(true, tryAgainReminder)
                    }
                }

                // The flag tells whether the "try again" alert is shown.
                controller.tryAgainEventLiveData.k(reminderText)

                Unit
            }
            26 -> {
                val textView = captured as TextView
                val url = p1 as String

                val formattedUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl))
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the text view's context is
                // not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                textView.context.startActivity(intent)

                Unit
            }
            27 -> {
                val viewModel = captured as CategoryTrackingState
                val isVisible = p1 as Boolean
                // The flag is inverted, as in the tracker branch above.
                viewModel.allTracked = !isVisible

                Unit
            }
            else -> {
                // Any kind without its own branch, including 4 and 19, reaches this case and needs
                // a ReviewListActivity owner and a String URL.
                val activity = captured as ReviewListActivity
                val url = p1 as String
                LinkRouter.openUrl(activity, url)

                Unit
            }
        }
    }
}
