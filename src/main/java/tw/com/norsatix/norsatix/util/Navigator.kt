package tw.com.norsatix.norsatix.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import links.WebLinks
import app.actions.LinkRouter
import app.feature.LoginInitState
import java.io.Serializable
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.activity.more.MyPostActivity
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.ShowImageActivity
import tw.com.norsatix.norsatix.blog.CommentListPostActivity
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity
import tw.com.norsatix.norsatix.data.linkinfo.ILink
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.data.user.UserInfo
import tw.com.norsatix.norsatix.ec.OrderListActivity
import tw.com.norsatix.norsatix.ec.credit.CreditCardPayActivity
import tw.com.norsatix.norsatix.ec.credit.LinePayLoadingActivity
import tw.com.norsatix.norsatix.ec.installment.InstallmentBankActivity
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.CouponsActivity
import tw.com.norsatix.norsatix.mine.MgmActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity
import tw.com.norsatix.norsatix.mine.SubscribeAndHistoryActivity
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity

/**
 * The older screens' router. Links and urls go through the app's LinkRouter, which decides
 * whether a url opens a screen, the in-app web view or another app; the other calls start the
 * screen they name with the extras that screen reads.
 */
object Navigator {

    /**
     * Returns whether the url was handled. openInNewWebView opens a url that no screen takes in
     * the in-app web view; noConsume keeps a one-time link usable. The tracking item reaches the
     * screen that is opened.
     */
    @JvmStatic
    @JvmOverloads
    fun openUrl(
        activity: FragmentActivity,
        url: String?,
        openInNewWebView: Boolean = false,
        noConsume: Boolean = false,
        algoliaTrackingItem: TrackingItem2? = null,
    ): Boolean = LinkRouter.openUrl(activity, url, openInNewWebView, noConsume, algoliaTrackingItem)

    @JvmStatic
    @JvmOverloads
    fun openLink(
        activity: FragmentActivity,
        link: LinkV2?,
        openInNewWebView: Boolean = false,
        algoliaTrackingItem: TrackingItem2? = null,
    ): Boolean = openUrl(activity, link?.url, openInNewWebView, false, algoliaTrackingItem)

    @JvmStatic
    @JvmOverloads
    fun openLink(
        activity: FragmentActivity,
        link: ILink?,
        openInNewWebView: Boolean = false,
        algoliaTrackingItem: TrackingItem2? = null,
    ): Boolean = openUrl(activity, link?.url, openInNewWebView, false, algoliaTrackingItem)

    /** Links that a screen opens without holding their url. */
    object DeepLinkBuilder {
        /**
         * Opens the account page for users registered through Apple (WebLinks.DIALOG_LINK) in the
         * in-app web view, from the activity that [context] belongs to; nothing without one.
         */
        @JvmStatic
        fun openLink(context: Context): Boolean {
            var current: Context? = context
            while (current is ContextWrapper && current !is FragmentActivity) {
                current = current.baseContext
            }
            val activity = current as? FragmentActivity ?: return false
            return openUrl(activity, WebLinks.DIALOG_LINK, true)
        }
    }

    /**
     * Hands the url to whichever app on the device opens it, such as a browser.
     */
    @JvmStatic
    fun launchAppByUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The entrance action tells the login screen, and the tracking, where the user came from.
     * With a launcher, the caller hears when the login screen closes.
     */
    @JvmStatic
    @JvmOverloads
    fun openLogin(
        context: Context,
        launcher: ActivityResultLauncher<Intent>?,
        entranceAction: String,
        initState: LoginInitState = LoginInitState.NORMAL,
    ) {
        val intent = Intent(context, LoginActivity::class.java)
            .putExtra("key_init_state", initState.ordinal)
            .putExtra("key_entrance_action", entranceAction)
        if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
    }

    @JvmStatic
    @JvmOverloads
    fun openLogin(
        context: Context,
        launcher: ActivityResultLauncher<Intent>?,
        entranceAction: LoginEntranceAction,
        initState: LoginInitState = LoginInitState.NORMAL,
    ) = openLogin(context, launcher, entranceAction.entrance, initState)

    @JvmStatic
    @JvmOverloads
    fun openLogin(
        context: Context,
        entranceAction: LoginEntranceAction,
        initState: LoginInitState = LoginInitState.NORMAL,
    ) = openLogin(context, null, entranceAction.entrance, initState)

    /**
     * type is the tab of the order list; path and query narrow it to one order page.
     */
    @JvmStatic
    @JvmOverloads
    fun openOrderList(context: Context, type: OrderListActivity.OrderType, path: String? = null, query: String? = null) {
        context.startActivity(Intent(context, OrderListActivity::class.java)
            .putExtra("key_order_type", type.ordinal)
            .putExtra("key_order_path", path)
            .putExtra("key_order_query", query))
    }

    @JvmStatic
    fun toOrderListActivity(context: Context, type: OrderListActivity.OrderType) = openOrderList(context, type)

    @JvmStatic
    fun toEditProfileActivity(context: Context, userInfo: UserInfo) {
        context.startActivity(Intent(context, MineEditActivity::class.java)
            .putExtra(MineEditActivity.KEY_MINE_INFO, userInfo))
    }

    /**
     * isNew opens an empty form for a new baby; otherwise the form shows babyInfo.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateToBabyInfo(context: Context, isNew: Boolean, babyInfo: BabyInfo? = null) {
        val intent = Intent(context, BabyEditActivity::class.java)
        if (!isNew && babyInfo != null) intent.putExtra("key_baby_info", babyInfo)
        context.startActivity(intent)
    }

    @JvmStatic
    fun toCouponActivity(context: Context) = context.startActivity(Intent(context, CouponsActivity::class.java))

    @JvmStatic
    fun toShoppingMoneyActivity(context: Context) = context.startActivity(Intent(context, ShoppingMoneyActivity::class.java))

    @JvmStatic
    fun toMgmInviteActivity(context: Context) = context.startActivity(Intent(context, MgmActivity::class.java))

    @JvmStatic
    fun toMyDiscussActivity(context: Context) = context.startActivity(Intent(context, MyPostActivity::class.java))

    /**
     * The followed group buys are the first tab of the follow and history screen.
     */
    @JvmStatic
    fun toSubscribeActivity(context: Context) = openSubscribeAndHistory(context, 0)

    @JvmStatic
    fun toBrowsingHistoryActivity(context: Context) = openSubscribeAndHistory(context, 1)

    private fun openSubscribeAndHistory(context: Context, position: Int) {
        context.startActivity(Intent(context, SubscribeAndHistoryActivity::class.java)
            .putExtra("key_init_position", position))
    }

    @JvmStatic
    fun startNewQuestion(context: Context) = context.startActivity(Intent(context, PostQuestionActivity::class.java))

    @JvmStatic
    fun openQuestionPost(context: Context, questionId: Int) {
        context.startActivity(Intent(context, QADiscussDetailActivity::class.java).putExtra("key_question_id", questionId))
    }

    @JvmStatic
    fun openArticle(context: Context, articleId: Int) {
        context.startActivity(Intent(context, BlogArticleDetailActivity::class.java).putExtra("articleId", articleId))
    }

    @JvmStatic
    fun openVideo(context: Context, videoId: String) {
        context.startActivity(Intent(context, BlogVideoDetailActivity::class.java).putExtra("blogVideoID", videoId))
    }

    /**
     * The comments of an article or video; provider is the item whose comments are shown.
     */
    @JvmStatic
    fun openComments(context: Context, provider: Serializable, questionId: String) {
        context.startActivity(Intent(context, CommentListPostActivity::class.java)
            .putExtra("provider", provider)
            .putExtra("questionId", questionId))
    }

    /**
     * A product photo, full screen. From an activity the photo grows out of imageView.
     */
    @JvmStatic
    fun openProductImage(context: Context, imageUrl: String, transitionName: String, imageView: View) {
        val intent = Intent(context, ShowImageActivity::class.java)
            .putExtra("key_url", imageUrl)
            .putExtra("key_transition_name", transitionName)
        if (context is Activity) {
            imageView.transitionName = transitionName
            context.startActivity(intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, imageView, transitionName).toBundle())
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * The gallery of a group buy's products, at position.
     */
    @JvmStatic
    fun openGroupBuyProduct(
        activity: FragmentActivity,
        groupBuyId: String,
        position: Int,
        endDate: Long,
        isLoadGroupBuyProduct: Boolean,
        hasAnimation: Boolean,
        metaTitle: String,
        algoliaTrackingItem: TrackingItem2?,
    ) = LinkRouter.openGroupBuyGallery(activity, groupBuyId, metaTitle, position, endDate, isLoadGroupBuyProduct,
        hasAnimation, algoliaTrackingItem, null, null)

    /**
     * The card payment page of a "/payment/mobile/cc" url: payment_id, installment ("1" for on),
     * tracking_id and tracking_payment_type come from its query.
     */
    @JvmStatic
    fun openCreditCardPayment(context: Context, url: String) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(context, CreditCardPayActivity::class.java)
            .putExtra("keyPaymentNumber", uri.getQueryParameter("payment_id"))
            .putExtra("installment", uri.getQueryParameter("installment") == "1")
            .putExtra("tracking_id", uri.getQueryParameter("tracking_id"))
            .putExtra("tracking_payment_type", uri.getQueryParameter("tracking_payment_type")))
    }

    /**
     * The LINE Pay page loads url; the payment id and tracking come from its query.
     */
    @JvmStatic
    fun openLinePay(context: Context, url: String) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(context, LinePayLoadingActivity::class.java)
            .putExtra("line_pay_url", url)
            .putExtra("keyPaymentNumber", uri.getQueryParameter("payment_id"))
            .putExtra("tracking_id", uri.getQueryParameter("tracking_id"))
            .putExtra("tracking_payment_type", uri.getQueryParameter("tracking_payment_type")))
    }

    /**
     * The bank's 3-D Secure page, given as html.
     */
    @JvmStatic
    fun open3DWebView(activity: Activity, html: String?) {
        activity.startActivity(Intent(activity, CreditCard3dActivity::class.java).putExtra("key_html_content", html))
    }

    /**
     * The banks and their instalment plans.
     */
    @JvmStatic
    fun openInstallmentInfo(context: Context, bankList: Serializable) {
        context.startActivity(Intent(context, InstallmentBankActivity::class.java).putExtra("bank_list_info", bankList))
    }
}
