package app.callback

import android.content.Intent
import android.graphics.Typeface
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.widget.TextView
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.account.MgmShareViewModel
import app.account.QuestionSubmitTask
import app.actions.CouponNotificationDisplay
import app.actions.CouponOverlayController
import app.actions.LinkRouter
import app.actions.ShareManager
import app.checkout.paymentshipping.BrandData
import app.checkout.paymentshipping.ExpandableHtmlView
import app.core.AppContextProvider
import app.coroutine.jobs.CouponViewModel
import app.coupon.CouponsTracker
import app.dispatch.MultiTypeHandler
import app.fetch.LoadingState
import app.fetch.RefreshingState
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
import app.prefs.PrefKey
import app.prefs.PrefsEditor
import app.product.gallery.ProductNavigationAdapter
import app.qa.CategoryListFragment
import qa.discuss.PostQuestionAction
import app.qa.QaTracker
import search.SearchResultFragment
import search.ShoppingSearchNoResultFragment
import app.sessions.SessionSnapshot
import app.sessions.SessionStoreHolder
import app.storage.DateSetStore
import app.tabs.TabItem
import analytics2.TrackingEvent
import app.user.UserSession
import app.view.setDrawableStart
import dispatch.CoroutineLauncher
import java.util.Collections
import java.util.Objects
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
class DispatchLambda(val index: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts target and p1 to the types its index expects, so a mismatched index or
     * argument throws ClassCastException. Most branches return Unit. Branches wired to menus or
     * tabs return a Boolean, branch 2 returns null and branch 5 returns a snapshot.
     */
    override fun invoke(p1: Any?): Any? {
        val v = Unit
        // Indices 0 to 28 are matched explicitly. Any other index falls to the last branch, which
        // casts target to BlogArticleDetailActivity.
        return when (index) {
            0 -> {
                val mgm = target as MgmActivity
                val show = p1 as Boolean
                // True reloads the referral data and false closes the screen.
                if (show) {
                    mgm.viewModel.reload()
                } else {
                    mgm.finish()
                }
                v
            }
            1 -> {
                val banner = target as CouponOverlayController
                val coupon = p1 as CouponNotification?
                if (coupon != null) {
                    val scope = banner.job
                    if (scope != null) {
                        CoroutineLauncher.launch(
                            scope,
                            null,
                            null,
                            CouponNotificationDisplay(coupon, banner, ShopMode.MISSION, null),
                            3
                        )
                    }
                }
                v
            }
            2 -> {
                val store = target as DateSetStore
                val writer = p1 as PrefsEditor
                val nonLiteralKey = DateSetStore.countKey
                var validSet = 0L
                // Prunes every set-valued preference down to today's day key. A set holding
                // yesterday and today becomes {today}, and a set without today is removed. Non-set
                // values are left untouched.
                for (entry in writer.asMap().entries) {
                    val obj = entry.value
                    if (obj is Set<*>) {
                        val key = entry.key as PrefKey
                        val stringSet = obj as Set<String>
                        // The day is recomputed from the current time for each entry, not once per
                        // pass.
                        val date = store.formatDay(System.currentTimeMillis())
                        if (stringSet.contains(date)) {
                            // Keep only today's entry as an unmodifiable single-element set
                            val elements = arrayOf<Any>(date)
                            // Builds the one-element set by hand. A single add into an empty set
                            // always succeeds, so the duplicate check cannot throw here.
                            val modifiedSet = HashSet<Any>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!modifiedSet.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            // The stored set is unmodifiable, so code that later changes it must
                            // copy it first.
                            writer.put(key, Collections.unmodifiableSet(modifiedSet))
                            validSet += 1
                        } else {
                            writer.remove(key)
                        }
                    }
                }
                // The count key holds the number of sets that survived pruning and is removed when
                // none survive. Two kept sets store 2; none removes the key, and 0 is never
                // written.
                if (validSet == 0L) {
                    writer.remove(nonLiteralKey)
                } else {
                    writer.put(nonLiteralKey, validSet)
                }
                // Returns null, unlike the Unit returned by most other branches.
                null
            }
            3 -> {
                val helper = target as RecyclerView.ViewHolder
                val url = p1 as String
                // The holder's itemView context must be a FragmentActivity or the cast throws.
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
                // The share text is the referral code itself.
                viewModel.shareText = mgmReferralCode.code
                v
            }
            5 -> {
                val provider = target as SessionStoreHolder
                val exception = p1 as CorruptionException
                // A corrupt session store is logged and replaced by a snapshot built from a newly
                // generated session, so the read recovers instead of failing. The other two fields
                // start as null.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                SessionSnapshot(provider.generator.create(null), null, null)
            }
            6 -> {
                val tracker = target as CouponsTracker
                val disabled = p1 as Boolean
                // Tracking ends up disabled when the argument is false.
                tracker.isTrackingDisabled = !disabled
                v
            }
            7 -> {
                val fragment = target as ShoppingSearchNoResultFragment
                val text = p1 as String
                val ur = fragment.suggestionViewModel
                ur.recordSearchHistory(text)
                v
            }
            8 -> {
                val fragment = target as SearchResultFragment
                val query = p1 as String
                // queryChanged is cleared before the query is published, the search event is sent
                // and the keyboard is hidden.
                fragment.queryChanged = false
                val viewModel = fragment.searchViewModel
                viewModel.stateLiveData.k(
                    OneShotValue(query)
                )
                viewModel.sendSearchEvent(query, null)
                AppContextProvider.hideKeyboard(fragment.P())
                v
            }
            9 -> {
                val activity = target as ForceUpdateActivity
                val backPressHandler = p1 as BackPressHandler
                // finishAffinity closes this screen together with the activities below it in the
                // task, so back leaves the app instead of returning to an earlier screen.
                activity.finishAffinity()
                v
            }
            10 -> {
                val adapter = target as PromoteBannerAdapter
                val position = p1 as Int
                // position must lie within adapter.items and point at a PromoteBannerItem,
                // otherwise this throws.
                val url = (adapter.items[position] as PromoteBannerItem).url
                adapter.binder.invoke(url)
                v
            }
            11 -> {
                val viewModel = target as CouponViewModel
                val result = p1 as Boolean
                if (result) {
                    // The pending flag is cleared whenever a true result arrives, so one pending
                    // request refreshes once. A false result leaves the flag set, and a true
                    // result without a pending flag does nothing.
                    val refresh = viewModel.refreshPending
                    viewModel.refreshPending = false
                    if (refresh) {
                        viewModel.missionsLiveData.k(
                            RefreshingState
                        )
                        CoroutineLauncher.launch(
                            viewModel.viewModelScope,
                            null,
                            null,
                            androidx.lifecycle.o0(viewModel, null, 3),
                            3
                        )
                    }
                }
                v
            }
            12 -> {
                val tracker = target as ProductTracker
                val false_rt = p1 as Boolean
                // Tracking ends up disabled when the argument is false.
                tracker.isTrackingDisabled = !false_rt
                v
            }
            13 -> {
                val cc = target as CreditCard3dActivity
                val handler = p1 as BackPressHandler
                cc.showExitDialog()
                v
            }
            14 -> {
                val ccpa = target as CreditCardPayActivity
                val menuItemId = p1 as Int
                // Only the installment item returns true. When installments are not loaded yet,
                // awaitingInstallments records the request instead of publishing.
                val rt_true = menuItemId == R.id.menu_installment
                if (rt_true) {
                    val viewModel = ccpa.viewModel
                    val installments = viewModel.installments
                    if (installments != null) {
                        viewModel.paymentStatusData.k(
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
                adapter.selectedIndex = result!!
                adapter.notifyItemChanged(preSelectedIndex)
                adapter.notifyItemChanged(adapter.selectedIndex)
                adapter.itemClickListener.invoke(result)
                v
            }
            16 -> {
                val viewModel = target as NotificationViewModel
                val result = p1 as Boolean
                if (result) {
                    // Same consume-once flag as the coupon branch. The settings load runs only
                    // when the session is not logged out.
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
                            androidx.lifecycle.o0(viewModel, null, 7),
                            3
                        )
                        if (!viewModel.userSession.isLoggedOut()) {
                            CoroutineLauncher.launch(
                                viewModel.viewModelScope,
                                null,
                                null,
                                NotificationSettingsLambda(viewModel, null, 0),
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
                val ratingText = brandData.rating.toString()
                val spannableString = SpannableString(ratingText)
                // The bold span covers the whole rating string.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannableString
                textView.setDrawableStart(R.drawable.ic_star_gold_ffc71d_12dp)
                v
            }
            18 -> {
                val prodDetailView = target as ProdDetailView
                val position = p1 as Int
                val detailClickListener = prodDetailView.detailClickListener
                if (detailClickListener != null) {
                    val marketProdInfoActivity = (detailClickListener as ProdInfoButtonListener).activity
                    val viewModel = marketProdInfoActivity.viewModel
                    // Once a detail click listener is set, productInfo must already be loaded or
                    // this throws. The published pair is the detail items with the clicked
                    // position.
                    val productInfo = viewModel.productInfo!!
                    val product = Pair(productInfo.detail.items, position)
                    viewModel.priceState.k(
                        OneShotValue(product)
                    )
                }
                v
            }
            19 -> {
                val text = target as ExpandableHtmlView
                val canExpand = p1 as Int?
                ExpandableHtmlView.handleLineCount(text, canExpand)
                v
            }
            20 -> {
                val fragment = target as OnboardingAddBabyFragment
                val menuItemId = p1 as Int
                // Returns true only for the skip item, after showing its dialog.
                val boolMenuItemSkip = menuItemId == R.id.menu_skip
                if (boolMenuItemSkip) {
                    fragment.showSkipDialog()
                }
                boolMenuItemSkip
            }
            21 -> {
                val key = target as (Any?) -> Any?
                val modifiedText = p1 as String
                key.invoke(modifiedText)
                v
            }
            22 -> {
                val observer = target as StateObserver
                val statement = p1 as Boolean
                // The observer ends up disabled when the argument is false.
                observer.isDisabled = !statement
                v
            }
            23 -> {
                val cardView = target as CtaGroupBuyCardView
                val expired = p1 as Boolean
                CtaGroupBuyCardView.applyPadding(cardView, expired)
                v
            }
            24 -> {
                val fragment = target as MainTabsFragment
                val tabItem = p1 as TabItem?
                val tabId = tabItem?.id
                // Tabs 2 and 4 require login. When logged out, the matching login launcher opens
                // and true is returned. Logged-in users, other tabs and a null item all return
                // false.
                if (tabId != null && tabId == 2) {
                    val isLoggedOut = UserSession.isLoggedOut()
                    if (isLoggedOut) {
                        LinkRouter.openLoginFromLauncher(
                            tw.com.norsatix.norsatix.R(),
                            fragment.wishlistLoginLauncher,
                            TrackingEvent.CLICK_WISHLIST_PAGE
                        )
                    }
                    isLoggedOut
                } else if (tabId != null && tabId == 4) {
                    val isLoggedOut = UserSession.isLoggedOut()
                    if (isLoggedOut) {
                        LinkRouter.openLoginFromLauncher(
                            tw.com.norsatix.norsatix.R(),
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
                // Both handled items return true. Any other item returns false.
                when {
                    menuItemId == R.id.menu_upload_image -> {
                        AppContextProvider.hideKeyboard(activity)
                        val qh = MultiTypeHandler(activity.imagePicker)
                        // Storage permission is requested first. PostQuestionAction runs through
                        // the handler once it is granted.
                        qh.requestStoragePermission(
                            activity,
                            PostQuestionAction(activity, 1)
                        )
                        true
                    }
                    menuItemId == R.id.menu_post -> {
                        AppContextProvider.hideKeyboard(activity)
                        val viewModel = activity.viewModel
                        val title = activity.binding.titleInput.text.toString()
                        val articleContent = activity.binding.contentInput.text.toString()
                        // Checks run in this order and only the first failure is reported. With no
                        // category and an empty title, CATEGORY_NOT_SELECTED is reported. "Empty"
                        // means length 0, so a title of only spaces passes.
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
                        if (failedReason != null) {
                            viewModel.validationError.k(
                                failedReason
                            )
                        } else {
                            // The loading state is published before submitting. hasOptionSource
                            // picks which task submits.
                            viewModel.postState.k(
                                LoadingState
                            )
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
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            26 -> {
                val observer = target as QaTracker
                val allow = p1 as Boolean
                // allowAll ends up set when the argument is false.
                observer.allowAll = !allow
                v
            }
            27 -> {
                val activity = target as TabDiscussCategoryActivity
                val menuItemId = p1 as Int
                // Returns false even after sharing.
                if (menuItemId == R.id.menu_share) {
                    ShareManager.shareText(activity, activity.shareLink)
                }
                false
            }
            28 -> {
                val fragment = target as CategoryListFragment
                val question = p1 as QACategory
                val context = fragment.P()
                val intent = Intent(context, TabDiscussCategoryActivity::class.java)
                // The null is cast to Parcelable so putExtra resolves to the Parcelable overload
                // and the extra is explicitly empty.
                intent.putExtra("category", question)
                intent.putExtra("tag_category", null as Parcelable?)
                context.startActivity(intent)
                // Runs after the next screen is started. It resets the search state, clears
                // onEnter and invokes the pending cancellable if one is set.
                fragment.viewModel.searchState.reset()
                val handler = fragment.lifecycleObserver
                handler.onEnter = false
                val callback = handler.cancellable
                if (callback != null) {
                    (callback as () -> Unit).invoke()
                }
                v
            }
            else -> {
                val activity = target as BlogArticleDetailActivity
                val position = p1 as Int
                // Records that a result exists and which position it refers to.
                activity.hasResult = true
                activity.resultPosition = position
                v
            }
        }
    }
}
