/*
 * Routes a back press to behaviour for one of many screens: the integer type picks a branch of
 * onBackPressed, and target is the object that branch casts and acts on. The dispatcher calls
 * handleOnBackPressed, which only forwards to onBackPressed. Each branch finishes the screen, pops
 * a back stack, resets search state, animates panels back, or shows a confirmation dialog whose
 * button action is a separate object. Every branch casts target without checking, so a handler
 * built with a mismatched or null target fails only when back is pressed, not when it is
 * constructed.
 */
package app.callback

import alert.AlertBuilder
import analytics2.AnalyticsTracker
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import app.fetch.Idle
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import androidx.drawerlayout.widget.DrawerLayout
import animation2.AnimatedProperty
import animation2.AnimationRegistry
import animation2.ViewPropertyAnimation
import appcontext.AppContextProvider
import config.Urls
import app.creditcardpay.CreditCardPayAction
import app.ui.dialog.ActionButtonTitleAlertDialog
import app.ui.dialog.ActionButtonAlertDialog
import app.event.EventFlows
import app.cart.events.ItemCount
import app.actions.LinkRouter
import app.category.FilterTab
import app.category.MarketFilterCategoriesPanel
import qa.discuss.DiscussHomeFragment
import qa.discuss.PostQuestionAction
import java.util.Collections
import kotlinx.coroutines.launch
import app.search.ui.MenuState
import tw.com.norsatix.norsatix.ec.OrderListActivity.OrderType
import onboarding.OnboardingAddBabyFragment
import app.search2.RequestUtils.showLoading
import refund.RefundActivityProvider
import app.review4.ReviewActivityProvider
import app.actions.WebViewAndDateUtils
import app.layout.ColorStateUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.accountdeletion.AccountDeletionActivity
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity
import tw.com.norsatix.norsatix.ec.review.ReviewViewPagerDialogActivity
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.payment.PaymentLoadingActivity
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity
import tw.com.norsatix.norsatix.qa.NewQASearchActivity
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.refund.RefundActivity
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity
import app.blog.BlogVideoPlayerCallback
import app.webbridge.UrlRoutingWebViewClient
import app.webbridge.WebViewActivity

/**
 * The enabled flag passes straight to OnBackPressedCallback; while it is false the back dispatcher
 * skips this callback and offers the event to the next one.
 */
class BackPressHandler(
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    // Selects which screen's back behaviour runs; target is that screen's owner.
    var type: Int = 0
    /**
     * Nullable, yet every branch casts it with as to a non-null type, so a null target throws
     * during the back press.
     */
    var target: Any? = null

    /**
     * Always starts enabled; for example BackPressHandler(3, activity) is active at once and sends
     * back presses to that activity's handleBack.
     */
    constructor( type:Int, target: Any?) : this(enabled = true) {
        this.type = type
        this.target = target
    }


    /**
     * The Boolean is never read. This constructor starts disabled, so the handler gets no back
     * events until something sets isEnabled to true.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor( target: Any?, type: Int, flag: Boolean): this(enabled = false){
        this.type = type
        this.target = target
    }


    /**
     * Only type 15 has a case, and it is empty, so a cancelled back gesture changes nothing for
     * any type.
     */
    override fun handleOnBackCancelled() {
        when (type) {
            15 -> {
                // The fragment manager's pending predictive-back transaction is dropped by the
                // fragment manager itself; there is nothing to undo here.
            }
            else -> {}
        }
    }


    /**
     * Kept as a plain forward so onBackPressed can also be called directly with the same result.
     */
    override fun handleOnBackPressed() = onBackPressed()

    fun onBackPressed() {
        when (type) {
            // Unlike type 1, this always asks before leaving, even if nothing was edited; the
            // cancel button gets no action object.
            0 -> {
                val dialog = ActionButtonAlertDialog()
                val activity = target as BabyEditActivity
                dialog.setMessageResId(R.string.baby_back_confirm)
                dialog.setPositiveButton(R.string.back, BindingDispatcher(dialog, activity))
                dialog.setNegativeButton(R.string.cancel, null)
                dialog.showSafely(activity)
            }
            1 -> {
                val activity = target as MineEditActivity
                // With no changes the activity finishes at once and no dialog is built.
                if (activity.hasChanged) {
                    val dialog = ActionButtonAlertDialog()
                    dialog.setMessageResId(R.string.mine_back_confirm)
                    dialog.setPositiveButton(R.string.back, BindingDispatcher(dialog, 2, activity))
                    dialog.setNegativeButton(R.string.cancel, null)
                    dialog.showSafely( activity)
                } else {
                    activity.finish()
                }
            }
            // The caller supplies the whole behaviour as a function; it receives this handler, so
            // it can change the public isEnabled, type or target.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onBackPressed = target as (BackPressHandler) -> Unit
                onBackPressed.invoke(this)
            }
            3 -> {
                val activity = target as ShoppingSearchNewActivity
                activity.handleBack()
            }
            // The dialog goes through showLoading on the activity's lifecycle owner; only the
            // pay-later button carries an action object, and the continue button has none.
            4 -> {
                val activity = target as CreditCardPayActivity
                val builder = AlertBuilder(activity)
                builder.setMessageResId(R.string.if_continue_fill_out_credit_card_info)
                builder.addActionButton(R.string.pay_later, R.color.grey_4a4a4a, R.color.white, R.color.grey_929292, CreditCardPayAction(activity, 7))
                builder.addButton(R.string.continue_checkout, R.color.white, R.color.pink_f6798d)
                val dialog = builder.build()
                activity.lifecycleOwner.showLoading(dialog)
            }
            // When animationStarted is true, back reverses the panel slide instead of leaving;
            // when it is false the activity finishes.
            5 -> {
                val activity = target as  LoginActivity
                val scope = activity.lifecycleOwner
                val isEmailLogin = activity.animationStarted

                if (isEmailLogin) {
                    // Always true here, because the outer if already tested the same value.
                    if (isEmailLogin) {
                        activity.animationStarted = false
                        // The sign-up panel slides to translationX equal to this width, e.g. 1080f
                        // for a width of 1080, which puts it one full width to the right; the
                        // login panel returns to 0f. Both run for 300 with a linear interpolator
                        // and start offset 0.
                        val screenWidth = ColorStateUtil.screenWidth(activity)
                        AnimationRegistry.startAnimation(
                            scope,
                        ViewPropertyAnimation (
                            activity.getBinding().loginPanel,
                            AnimatedProperty.TRANSLATION_X,
                            activity.getBinding().loginPanel.translationX,
                            0f,
                            300,
                            LinearInterpolator(),
                            null
                        ), 0
                    )
                        AnimationRegistry.startAnimation(
                            scope,
                        ViewPropertyAnimation (
                            activity.getBinding().signUpPanel,
                            AnimatedProperty.TRANSLATION_X,
                            activity.getBinding().signUpPanel.translationX,
                            screenWidth.toFloat(),
                            300,
                            LinearInterpolator(),
                            null
                        ), 0
                    )
                        // animationStarted was set to false just above, so this always picks
                        // "Login Main Page".
                        val str = if (activity.animationStarted) "Email Login Page" else "Login Main Page"
                        AnalyticsTracker.logScreenViewed(str, null)
                    }
                    // The toolbar menu state is reset after the panels move back.
                    activity.getBinding().toolbar.setMenuState(MenuState(0, null, null, 6))
                } else {
                    activity.finish()
                }
            }
            6 -> {
                val page = target as OnboardingAddBabyFragment
                page.showSkipDialog()
            }
            7 -> {
                val activity = target as PaymentLoadingActivity
                activity.showSubmittedDialog()
            }
            // The activity stays open when requestReview returns true; it finishes only on false.
            8 -> {
                val activity = target as PaymentStatusActivity
                if (!activity.requestReview()) {
                    activity.finish()
                }
            }
            // Double press to exit: the first press on pager page 0 sets pendingFlag and shows a
            // hint; a second press while the flag is still set exits with finishAffinity. On any
            // other page the press posts ItemCount(0) and never exits; with no fragment the
            // activity just finishes.
            9 -> {
                val activity = target as MainActivity
                val fragment = activity.fragment
                if (fragment != null) {
                    if (fragment.binding.viewPager.currentItem == 0) {
                        if (activity.pendingFlag) {
                            // The previous toast is cancelled so a new one replaces it instead of
                            // queueing behind it. Duration 0 is Toast.LENGTH_SHORT.
                            activity.toast?.cancel()
                            val toast = Toast.makeText(activity, R.string.com_back, 0)
                            toast.show()
                            activity.toast = toast
                            activity.finishAffinity()
                        } else {
                            activity.pendingFlag = true
                            val toast = Toast.makeText(activity, R.string.press_again_exit, 0)
                            toast.show()
                            activity.toast = toast
                            // The flag set just above is not cleared here; this coroutine is the
                            // only other step on the first press.
                            activity.lifecycleOwner.launch { SuspendBlock(activity, 28).invoke(this) }
                        }
                    }
                    else {
                        EventFlows.post(ItemCount(0))
                    }
                }

                else {
                    activity.finish()
                }
            }
            10 -> {
                val activity = target as NewQASearchActivity

                // While the results or the no-result view are visible, back clears the keyword
                // (the pager's keyword and the one before it), the results, and hides both
                // layouts (loadingState shows the results, refreshingState the no-result view).
                // Only once both layouts are hidden does back finish.
                if (activity.binding().articleRefreshLayout.visibility == View.VISIBLE || activity.binding().emptyView.visibility == View.VISIBLE) {
                    val viewModel = activity.viewModel()
                    val query = viewModel.searchPager
                    // Both pager fields are emptied so the next search starts from the first page
                    // with no keyword.
                    query.cursor = ""
                    query.query = ""
                    (viewModel.keywordState.value as MutableLiveData<Any?>).value = ""
                    val results = viewModel.searchResults.value as MutableLiveData<Any?>
                    val empty = emptyList<Nothing>()
                    // The observed results get a SET update with an empty list, and resultList is
                    // cleared as well, so the published value and the list behind it both end up
                    // empty.
                    results.value = ListUpdate(ListUpdateOperation.SET, empty)
                    viewModel.resultList.clear()
                    (viewModel.loadingState.value as MutableLiveData<Any?>).value = Idle
                    (viewModel.refreshingState.value as MutableLiveData<Any?>).value = Idle
                } else {
                    activity.finish()
                }
            }
            11 -> {
                val dialog = ActionButtonAlertDialog()
                val activity =  target  as PostQuestionActivity
                // The dialog is marked not cancelable, so it closes through one of its two
                // buttons.
                dialog.setCancelable(false)
                dialog.setMessageResId(R.string.qa_post_question_discard_post_message)
                dialog.setPositiveButton(R.string.button_dismiss, PostQuestionAction(activity,3))
                dialog.setNegativeButton(R.string.button_cancel, null)
                dialog.showSafely( activity)
            }
            12 -> {
                // The handler disables itself first. It then closes the drawer only if one is
                // found at Gravity.START and it is open.
                isEnabled = false
                val fragment = target as DiscussHomeFragment
                if (fragment.getBinding().drawerLayout.isDrawerOpen(Gravity.START)) {
                    fragment.getBinding().drawerLayout.closeDrawers()
                }
            }
            13 -> {
                val fragment = target as MarketFilterCategoriesPanel
                when (fragment.currentPanel) {
                    // From OPTIONS, back returns to categories. Any other state closes the panel.
                    FilterTab.OPTIONS -> MarketFilterCategoriesPanel.animateToCategories(fragment)
                    else -> fragment.dismiss()
                }
            }
            // With no pending ids the activity finishes at once; otherwise the user is told the
            // coupon total before leaving.
            14 -> {
                val activity = target as ReviewViewPagerDialogActivity
                val selectedIds = activity.pendingIds
                if (!selectedIds.isEmpty()) {
                    val builder = AlertBuilder(activity)
                    // The total is pending count times eachCoupon: 3 ids with eachCoupon 10 gives
                    // 30 for the will_get_coupon string.
                    builder.message = activity.getString(R.string.will_get_coupon, selectedIds.size * activity.getOrder().eachCoupon)
                    builder.cancelable = false
                    builder.addButton(R.string.continue_write, R.color.grey_4a4a4a, R.color.white, null)
                    builder.addActionButton(R.string.upload_review, R.color.pink_f6798d, R.color.white, R.color.pink_f6798d, ReviewActivityProvider(activity, 3))
                    val dialog = builder.build()
                    activity.lifecycleOwner.showLoading(dialog)
                } else {
                    activity.finish()
                }
            }
            15 -> {
                val fragmentManager = target as androidx.fragment.app.FragmentManager
                // The boolean result is ignored; with an empty back stack nothing is popped and
                // the screen stays as it is.
                fragmentManager.popBackStackImmediate()
            }
            // Checks run in order: a null URL goes back in history or finishes; a
            // /groupbuy/success URL opens the PREPARING order list and finishes; URLs matching
            // neither listed host use history rules; a URL on either host shows the leave dialog,
            // unless the activity is already finishing.
            16 -> {
                val activity = target as WebViewActivity
                val webView = activity.getBinding().webView
                // The client's activity supplies page, whose getUrl is the reference URL that the
                // checks below compare against.
                val urlRoutingWebViewClient = (activity.webViewClientLazy.value as UrlRoutingWebViewClient)
                val page = urlRoutingWebViewClient.activity
                val context = webView.context
                // The web view's context must be an androidx.fragment.app.FragmentActivity, or the cast throws.
                val fragmentActivity = context as androidx.fragment.app.FragmentActivity
                val url = webView.url
                if (url == null) {
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        fragmentActivity.finish()
                    }
                } else if (url.contains("/groupbuy/success")) {
                    LinkRouter.openOrderList(
                        fragmentActivity,
                        OrderType.PREPARING
                    )
                    fragmentActivity.finish()
                } else if (!url.contains("sslpayment.uwccb.com.tw") && !url.contains("mcashier.95516.com")) {
                    val pageUrl = page.getUrl()
                    // Both tests ask whether the reference URL is a storefront order page or a
                    // storefront member page; if it is neither, the short history rule below
                    // decides and returns.
                    if (pageUrl == null || !pageUrl.contains("storefront") || !pageUrl.contains("/member/order")) {
                        val pageUrl2 = page.getUrl()
                        if (pageUrl2 == null || !pageUrl2.contains("storefront") || !pageUrl2.contains(Urls.memberPagePath)) {
                            // When the web view is still on the reference URL there is nothing of
                            // its own to go back to, so the activity finishes.
                            if (url == page.getUrl()) {
                                fragmentActivity.finish()
                                return
                            }
                            if (webView.canGoBack()) {
                                webView.goBack()
                                return
                            }
                            fragmentActivity.finish()
                            return
                        }
                    }
                    // Since && binds tighter than ||, this finishes when the URL is a storefront
                    // order page that is neither the order detail nor the member page, or when
                    // there is no history. For example, a storefront /member/order/detail URL with
                    // history goes back one page.
                    if (url.contains("storefront") && url.contains("/member/order")
                        && (!url.contains("storefront") || !url.contains("/member/order/detail"))
                        && (!url.contains("storefront") || !url.contains(Urls.memberPagePath)) || !webView.canGoBack()
                    ) {
                        fragmentActivity.finish()
                    } else {
                        webView.goBack()
                    }
                } else if (!fragmentActivity.isFinishing) {
                    // Payment gateway pages ask before leaving.
                    val actionButtonTitleAlertDialog = ActionButtonTitleAlertDialog()
                    // The title is read through the application context rather than the activity.
                    val title: String =
                        AppContextProvider.getAppContext().getString(R.string.check_to_leave)
                    actionButtonTitleAlertDialog.title = title
                    actionButtonTitleAlertDialog.setMessageResId(R.string.payment_exit_check_message)
                    actionButtonTitleAlertDialog.setPositiveButton(
                        R.string.leave,
                        BindingDispatcher(
                            fragmentActivity,
                            19,
                            actionButtonTitleAlertDialog
                        )
                    )
                    actionButtonTitleAlertDialog.setNegativeButton(R.string.cancel, null)
                    // showSafely takes a BaseActivity, so this second cast throws if the web
                    // view's activity is not one.
                    actionButtonTitleAlertDialog.showSafely(fragmentActivity as app.fetch.BaseActivity)
                }
            }
            17 -> {
                val activity =  target  as  RefundActivity
                // When the back stack holds more than 1 entry, it is popped and no
                // dialog appears. At 1 or below, leaving needs confirmation.
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                }   else {
                    val builder = AlertBuilder(activity)
                    builder.setMessageResId(R.string.is_confirm_leave_refund_apply)
                    builder.addButton(R.string.cancel, R.color.grey_4a4a4a, R.color.white, null)
                    // Only the confirm button carries an action object; cancel gets none.
                    builder.addActionButton(R.string.button_confirm, R.color.pink_f6798d, R.color.white, R.color.pink_f6798d, RefundActivityProvider(activity, 3))
                    val dialog = builder.build()
                    activity.lifecycleOwner.showLoading(dialog)
                }
            }
            18 -> {
                val activity =target as AccountDeletionActivity

                // Same back stack test as type 17, but at 1 or below the activity finishes without
                // asking.
                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                }
                else {
                    activity.finish()
                }
            }
            else -> {
                // Every type not matched above, including negatives and anything from 19 upward,
                // lands here and casts target to BlogVideoDetailActivity.
                val activity = target as BlogVideoDetailActivity
                // An initialized player leaves fullscreen through the player callback. Otherwise
                // the activity finishes directly.
                if (activity.isInitialized) {
                    val action = BlogVideoPlayerCallback(0, activity)
                    // The callback is handed over and runs once the player is ready, so the exit
                    // from fullscreen happens at that point, not during this call.
                    activity.getBinding().playerView.getYouTubePlayerWhenReady(action)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
