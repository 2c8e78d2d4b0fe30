/*
 * Runs one of many small handlers, picked by the integer index given at construction, on the
 * stored target when invoke receives a single event value. Each branch casts the target and the
 * value, then updates state on a view model or tracker, posts values to observable holders through
 * k, starts activities, or launches coroutines on a view-model scope with CoroutineLauncher. The
 * view-model branches read and clear a pending flag before starting any work, so their order of
 * steps matters. Menu and tab branches return a Boolean to the listener that called them, and all
 * other branches return Unit.
 */
package app.callback

import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.MgmShareViewModel
import app.actions.showDisplay
import app.actions.CouponOverlayController
import app.actions.LinkRouter
import app.actions.ShareManager
import app.checkout.paymentshipping.BrandData
import app.checkout.paymentshipping.ExpandableHtmlView
import app.core.AppContextProvider
import app.coroutine.jobs.CouponViewModel
import app.coupon.CouponsTracker
import app.dispatch.MultiTypeHandler
import app.fetch.EmptyPayload
import app.fetch.LoadingState
import app.groupbuy.ui.PromoteBannerAdapter
import app.queue.OneShotValue
import app.main.MainTabsFragment
import app.market.ProdInfoButtonListener
import app.market.ProductTracker
import app.mode.ShopMode
import app.notification.NotificationSettingsLambda
import app.notification.NotificationViewModel
import app.observer.StateObserver
import onboarding.OnboardingAddBabyFragment
import app.coroutines.PostValidationError
import app.product.gallery.ProductNavigationAdapter
import qa.discuss.PostQuestionAction
import search.SearchResultFragment
import search.ShoppingSearchNoResultFragment
import analytics2.TrackingEvent
import app.user.UserSession
import dispatch.CoroutineLauncher
import androidx.lifecycle.i0_2
import app.action.SearchHistoryViewModel
import app.action.SearchHistoryViewModel2
import app.coroutines.QACategoryViewModel
import app.viewmodel.ProductDetailViewModel
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import qa.discuss.DiscussHomeFragment
import qa.discuss.PostDraft
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity
import tw.com.norsatix.norsatix.data.market.PromoteBannerItem
import tw.com.norsatix.norsatix.data.notification.CouponNotification
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.user.MgmReferralCode
import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity
import tw.com.norsatix.norsatix.mine.MgmActivity
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity
import tw.com.norsatix.norsatix.view.groupbuycard.CtaGroupBuyCardView

/**
 * Single-argument callback that runs one of several handlers, chosen by [index], on [target].
 */
class DispatchLambda(val index: Int, val target: Any?) : wd.l<Any?, Any?> {
    /**
     * Each branch casts target and p1 to the types its index expects, so a mismatched index or
     * argument throws ClassCastException. Most branches return Unit. Branches wired to menus or
     * tabs return a Boolean.
     */
    override fun invoke(p1: Any?): Any? {
        // Shared Unit result that every branch without a Boolean answer returns.
        val v = Unit
        return when (index) {
            0 -> {
                val mgm = target as MgmActivity
                val show = p1 as Boolean
                // When the value is true, sharing is started through the activity's view model.
                // When it is false, the activity is closed.
                if (show) {
                    mgm.getViewModel().onShareClick()
                } else {
                    mgm.finish()
                }
                v
            }
            1 -> {
                val banner = target as CouponOverlayController
                val coupon = p1 as CouponNotification?
                if (coupon != null) {
                    // Nothing happens for a null coupon, or when the controller has no job scope.
                    // Otherwise the overlay is shown in a coroutine on that scope, with the
                    // mission shop mode.
                    val scope = banner.job
                    if (scope != null) {
                        scope.launch { banner.showDisplay(coupon, ShopMode.MISSION) }
                    }
                }
                v
            }
            3 -> {
                val helper = target as RecyclerView.ViewHolder
                val url = p1 as String
                // Opens a fixed help article from the item view's context. That context must be a
                // FragmentActivity, or the cast throws.
                LinkRouter.openUrl(
                    helper.itemView.context as FragmentActivity,
                    "https://support.shop.example/hc/zh-tw/articles/115000089070-%E8%B3%BC%E7%89%A9%E9%87%91%E6%98%AF%E4%BB%80%E9%BA%BC%E5%91%A2-",
                    true
                )
                v
            }
            4 -> {
                val viewModel = target as MgmShareViewModel
                val mgmReferralCode = p1 as MgmReferralCode
                // Copies the referral code into the view model's share text.
                viewModel.shareText = mgmReferralCode.code
                v
            }
            6 -> {
                val tracker = target as CouponsTracker
                val disabled = p1 as Boolean
                // The flag is stored inverted. A true value leaves isTrackingDisabled false.
                tracker.isTrackingDisabled = !disabled
                v
            }
            7 -> {
                val fragment = target as ShoppingSearchNoResultFragment
                val text = p1 as String
                // The held view model is cast to SearchHistoryViewModel2 before the entered text
                // is recorded.
                val ur = fragment.suggestionViewModel.value as SearchHistoryViewModel2
                ur.recordSearchHistory(text)
                v
            }
            8 -> {
                val fragment = target as SearchResultFragment
                val query = p1 as String
                // The flag is cleared first. Then the query is posted as a OneShotValue, a search
                // event is sent with the query, and the keyboard is hidden, in that order.
                fragment.queryChanged = false
                val viewModel = fragment.searchViewModel.value as SearchHistoryViewModel
                (viewModel.stateLiveData.value as i0_2<Any?>).k(
                    OneShotValue(query)
                )
                viewModel.sendSearchEvent(query, null)
                AppContextProvider.hideKeyboard(fragment.requireActivity())
                v
            }
            9 -> {
                val activity = target as ForceUpdateActivity
                val backPressHandler = p1 as BackPressHandler
                // Finishes this activity and the activities below it in the current task that
                // share its affinity.
                activity.finishAffinity()
                v
            }
            10 -> {
                val adapter = target as PromoteBannerAdapter
                val position = p1 as Int
                // The position indexes the adapter's items directly, so an out-of-range position
                // throws. The banner's URL is handed to the adapter's binder callback.
                val url = (adapter.items[position] as PromoteBannerItem).url
                adapter.binder.invoke(url)
                v
            }
            11 -> {
                val viewModel = target as CouponViewModel
                val result = p1 as Boolean
                if (result) {
                    // The pending flag is read and cleared together, so only the first true result
                    // after it is set triggers a refresh. A later true result, with the flag
                    // already false, does nothing.
                    val refresh = viewModel.refreshPending
                    viewModel.refreshPending = false
                    // EmptyPayload is posted to the missions holder before the job below starts on
                    // viewModelScope.
                    if (refresh) {
                        (viewModel.`missionsLiveData$delegate`.value as i0_2<Any?>).k(
                            EmptyPayload
                        )
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            androidx.lifecycle.LaunchedScreenJobs(viewModel, null, 3),
                            3
                        )
                    }
                }
                v
            }
            12 -> {
                val tracker = target as ProductTracker
                val false_rt = p1 as Boolean
                // Inverted, as in branch 6: a true value gives hasFullAccess false.
                tracker.hasFullAccess = !false_rt
                v
            }
            13 -> {
                val cc = target as CreditCard3dActivity
                val handler = p1 as BackPressHandler
                // Shows the activity's exit dialog for the back press.
                cc.showExitDialog()
                v
            }
            14 -> {
                val ccpa = target as CreditCardPayActivity
                val menuItemId = p1 as Int
                // Only the installment menu item is handled. The comparison result is returned to
                // the menu listener, so every other item gets false.
                val rt_true = menuItemId == R.id.menu_installment
                if (rt_true) {
                    val viewModel = ccpa.getViewModel()
                    val installments = viewModel.installments
                    // Installments that are already present are posted at once as a OneShotValue.
                    // Otherwise the view model is flagged as awaiting them.
                    if (installments != null) {
                        (viewModel.`paymentStatusData$delegate`.value as i0_2<Any?>).k(
                            OneShotValue(installments)
                        )
                    } else {
                        viewModel.awaitingInstallments = true
                    }
                }
                rt_true
            }
            15 -> {
                val adapter = target as ProductNavigationAdapter
                val result = p1 as Int?
                val preSelectedIndex = adapter.selectedIndex
                // The !! throws on a null position. The old index is saved first, so both the
                // previously selected row and the new one are redrawn. Selecting the same row
                // notifies it twice, for example 3 to 3.
                adapter.selectedIndex = result!!
                adapter.notifyItemChanged(preSelectedIndex)
                adapter.notifyItemChanged(adapter.selectedIndex)
                // The click listener runs only after both rows have been notified.
                adapter.itemClickListener.invoke(result)
                v
            }
            16 -> {
                val viewModel = target as NotificationViewModel
                val result = p1 as Boolean
                if (result) {
                    // Same read-and-clear pattern as branch 11. The first true result after
                    // promptPending is set posts the refresh trigger and starts the screen job.
                    // When a user session exists, it also starts the notification settings job.
                    val promptPending = viewModel.promptPending
                    viewModel.promptPending = false
                    if (promptPending) {
                        viewModel.refreshTrigger.k(
                            Unit
                        )
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            androidx.lifecycle.LaunchedScreenJobs(viewModel, null, 7),
                            3
                        )
                        if (!UserSession.isLoggedOut()) {
                            CoroutineLauncher.launch(
                                viewModel.viewModelScope,
                                null,
                                null,
                                NotificationSettingsLambda(0, viewModel),
                                3
                            )
                        }
                    }
                }
                v
            }
            17 -> {
                val brandData = target as BrandData
                val textView = p1 as TextView
                // The rating's string form is made bold over its whole length, so a rating of 4.5
                // gives "4.5" with a span from 0 to 3. A gold star drawable is placed at the start
                // edge.
                val ratingText = brandData.rating.toString()
                val spannableString = SpannableString(ratingText)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannableString
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_star_gold_ffc71d_12dp, 0, 0, 0)
                v
            }
            18 -> {
                val prodDetailView = target as ProdDetailView
                val position = p1 as Int
                val detailClickListener = prodDetailView.detailClickListener
                // Nothing happens without a detail click listener. The listener must be a
                // ProdInfoButtonListener and productInfo must be loaded, or the cast or the !!
                // throws.
                if (detailClickListener != null) {
                    val marketProdInfoActivity = (detailClickListener as ProdInfoButtonListener).activity
                    val viewModel = marketProdInfoActivity.getViewModel() as ProductDetailViewModel
                    val productInfo = viewModel.productInfo!!
                    // Pairs the product's image list with the tapped position, so position 2 posts
                    // (images, 2), which points at the third image.
                    val product = Pair(productInfo.detail.images, position)
                    (viewModel.galleryEvent.value as i0_2<Any?>).k(
                        OneShotValue(product)
                    )
                }
                v
            }
            19 -> {
                // The Int? value must be non-null. It is passed with the view to applyExpandState.
                val text = target as ExpandableHtmlView
                val canExpand = p1 as Int?
                ExpandableHtmlView.applyExpandState(text, canExpand!!)
                v
            }
            20 -> {
                val fragment = target as OnboardingAddBabyFragment
                val menuItemId = p1 as Int
                // Only the skip item is handled. It shows the skip dialog and returns true, and
                // every other item returns false.
                val boolMenuItemSkip = menuItemId == R.id.menu_skip
                if (boolMenuItemSkip) {
                    fragment.showSkipDialog()
                }
                boolMenuItemSkip
            }
            21 -> {
                val key = target as (Any?) -> Any?
                val modifiedText = p1 as String
                // Forwards the string unchanged to the function stored as the target.
                key.invoke(modifiedText)
                v
            }
            22 -> {
                val observer = target as StateObserver
                val statement = p1 as Boolean
                // Inverted: a true value leaves isDisabled false.
                observer.isDisabled = !statement
                v
            }
            23 -> {
                val cardView = target as CtaGroupBuyCardView
                val expired = p1 as Boolean
                // The card's padding is chosen by the expired flag.
                CtaGroupBuyCardView.applyPadding(cardView, expired)
                v
            }
            24 -> {
                val fragment = target as MainTabsFragment
                val tabItem = p1 as TabLayout.Tab?
                val tabId = tabItem?.position
                // Tabs 2 and 4 need a login. When logged out, the matching launcher opens login
                // with that tab's tracking event and true is returned. When logged in, and for any
                // other tab or a null tab, false is returned.
                if (tabId != null && tabId == 2) {
                    val isLoggedOut = UserSession.isLoggedOut()
                    if (isLoggedOut) {
                        LinkRouter.openLoginFromLauncher(
                            fragment.requireContext(),
                            fragment.wishlistLoginLauncher,
                            TrackingEvent.CLICK_WISHLIST_PAGE
                        )
                    }
                    isLoggedOut
                } else if (tabId != null && tabId == 4) {
                    val isLoggedOut = UserSession.isLoggedOut()
                    if (isLoggedOut) {
                        LinkRouter.openLoginFromLauncher(
                            fragment.requireContext(),
                            fragment.notificationLoginLauncher,
                            TrackingEvent.CLICK_NOTIFICATION_PAGE
                        )
                    }
                    isLoggedOut
                } else {
                    false
                }
            }
            25 -> {
                val activity = target as PostQuestionActivity
                val menuItemId = p1 as Int
                when {
                    // Hides the keyboard, then passes PostQuestionAction(activity, 1) as the
                    // callback of the storage-permission request made through MultiTypeHandler.
                    menuItemId == R.id.menu_upload_image -> {
                        AppContextProvider.hideKeyboard(activity)
                        val qh = MultiTypeHandler(activity.lifecycleScope)
                        qh.requestStoragePermission(
                            activity
                        ) { PostQuestionAction(activity, 1).invoke() }
                        true
                    }
                    menuItemId == R.id.menu_post -> {
                        AppContextProvider.hideKeyboard(activity)
                        val viewModel = activity.viewModel()
                        val title = activity.binding().titleEdit.text.toString()
                        val articleContent = activity.binding().textInput.text.toString()
                        // The checks run in order and the first failure wins: no category, then no
                        // sub-option, then an empty title, then empty content. For example, a
                        // selected category and sub-option with an empty title and empty content
                        // report only TITLE_EMPTY.
                        val failedReason = when {
                            viewModel.getSelectedOption() == null -> {
                                PostValidationError.CATEGORY_NOT_SELECTED
                            }
                            viewModel.getSelectedSubOption() == null -> {
                                PostValidationError.STAGE_NOT_SELECT
                            }
                            title.length== 0 -> {
                                PostValidationError.TITLE_EMPTY
                            }
                            articleContent.length== 0 -> {
                                PostValidationError.CONTENT_EMPTY
                            }
                            else -> null
                        }
                        // A failure is posted to validationError, and no submit task is launched.
                        if (failedReason != null) {
                            viewModel.validationError.k(
                                failedReason
                            )
                        } else {
                            // The loading state is posted before either submit coroutine is
                            // launched.
                            viewModel.postState.k(
                                LoadingState.INSTANCE
                            )
                            // hasOptionSource decides which submit task runs. Both tasks receive
                            // the same title and content.
                            when (viewModel.hasOptionSource) {
                                false -> {
                                    CoroutineLauncher.launch(
                                        viewModel.viewModelScope,
                                        null,
                                        null,
                                        CoroutineTask(title, articleContent, viewModel, null, 24),
                                        3
                                    )
                                }
                                true -> {
                                    CoroutineLauncher.launch(
                                        viewModel.viewModelScope,
                                        null,
                                        null,
                                        QuestionSubmitTask(viewModel, title, articleContent, null),
                                        3
                                    )
                                }
                            }
                        }
                        // Both handled items return true, even when validation fails.
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            26 -> {
                val observer = target as PostDraft
                val allow = p1 as Boolean
                // Inverted: a true value gives allowAll false.
                observer.allowAll = !allow
                v
            }
            27 -> {
                val activity = target as TabDiscussCategoryActivity
                val menuItemId = p1 as Int
                if (menuItemId == R.id.menu_share) {
                    ShareManager.shareText(activity, activity.shareLink)
                }
                // This branch returns false for every item, including after the share.
                false
            }
            28 -> {
                val fragment = target as DiscussHomeFragment
                val question = p1 as QACategory
                val context = fragment.requireActivity()
                val intent = Intent(context, TabDiscussCategoryActivity::class.java)
                // The category is sent under "category", and "tag_category" is set to an explicit
                // null Parcelable.
                intent.putExtra("category", question)
                intent.putExtra("tag_category", null as Parcelable?)
                context.startActivity(intent)
                // Runs after the next screen is started. It closes the drawer and disables the
                // back-press handler that the drawer's opening enabled.
                fragment.getBinding().drawerLayout.closeDrawers()
                // This step runs after the next screen has been started.
                fragment.lifecycleObserver.isEnabled = false
                v
            }
            else -> {
                // Handles every index not matched above, so any other index must come with a
                // BlogArticleDetailActivity target. The handler records the Int as the result
                // position and flags that a result exists.
                val activity = target as BlogArticleDetailActivity
                val position = p1 as Int
                activity.hasResult = true
                activity.resultPosition = position
                v
            }
        }
    }
}
