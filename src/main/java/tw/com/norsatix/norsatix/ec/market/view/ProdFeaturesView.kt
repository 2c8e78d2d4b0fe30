/*
 * Shows a product's feature badges and its HTML description inside a card layout. Each setter
 * stores its value and at once redraws its part: badges are inflated into a flexbox, and the HTML
 * is loaded into a WebView. onFinishInflate prepares the WebView once and installs a client that
 * hands every link tap to Navigator instead of letting the view navigate. The setters look up
 * child views by id, so they should only be called after inflation has finished.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.FlexboxLayout
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.ec.market.data.ProdDescBadge
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.WebViewHelper
import tw.com.norsatix.norsatix.validation.AppUrls

/*
 * Class: ProdFeaturesView
 *
 * Features:
 * Used to show product features
 *
 * Note:
 *
 */
class ProdFeaturesView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Defines
     *
     */
    private var descHtml: String? = null
    private var descBadgeList: ArrayList<ProdDescBadge>? = null

    /**
     * Getter / Setter
     *
     */
    fun getDescBadgeList(): ArrayList<ProdDescBadge>? {
        return descBadgeList
    }

    /**
     * The list is stored and rendered in one step. A null list is kept, but renderBadges then
     * returns early, so any badges already on screen stay.
     */
    fun setDescBadgeList(descBadgeList: ArrayList<ProdDescBadge>?) {
        this.descBadgeList = descBadgeList

        renderBadges()
    }

    fun getDescHtml(): String? {
        return descHtml
    }

    /**
     * A null value is stored, but loadDescription skips it, so the WebView keeps the page it
     * already shows.
     */
    fun setDescHtml(descHtml: String?) {
        this.descHtml = descHtml

        loadDescription()
    }

    /**
     * Render
     *
     */
    private fun renderBadges() {

        /**
         * 保護
         *
         */
        if (descBadgeList == null) return

        /**
         * 開始渲染
         *
         */
        findViewById<FlexboxLayout>(ViewIds.flexbox_badges).removeAllViews()
        // The flexbox is emptied first, so repeated calls replace the badges rather than append to
        // them, and an empty list just clears it. Each cell is inflated with the flexbox as parent
        // only to resolve its layout params (attach is false), then added with explicit
        // wrap-content params.
        for (descBadge in descBadgeList!!) {

            /**
             * 載入 Layout
             *
             */
            val viewBinding = LayoutInflater.from(context).inflate(
                R.layout.desc_prod_badges_cell,
                findViewById(ViewIds.flexbox_badges),
                false
            )

            /**
             * 圖片
             *
             */
            ImageLoader.load(
                context,
                descBadge.imageUrl,
                viewBinding.findViewById<ImageView>(R.id.desc_badges_image),
                false
            )

            /**
             * 標題
             *
             */
            viewBinding.findViewById<TextView>(R.id.desc_badges_text_title).text = descBadge.title

            /**
             * 加入排版
             *
             */
            val layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
            )
            findViewById<FlexboxLayout>(ViewIds.flexbox_badges).addView(viewBinding, layoutParams)
        }
    }

    private fun loadDescription() {
        descHtml?.let {
            // Relative links and resources in the HTML resolve against AppUrls.baseUrl. The empty
            // history URL means nothing meaningful is recorded for back navigation.
            findViewById<WebView>(ViewIds.wv_description).loadDataWithBaseURL(
                AppUrls.baseUrl,
                descHtml,
                "text/html",
                "UTF-8",
                ""
            )
        }
    }

    /**
     * Override
     *
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        /**
         * WebView
         *
         */

        val wvClient = object : WebViewClient() {
            // Returning true tells the WebView the URL was handled, so the page never navigates by
            // itself. The link is opened through Navigator instead.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Requires the view's context to be a FragmentActivity; any other context makes
                // this cast throw when a link is tapped.
                val activity = context as FragmentActivity
                Navigator.openUrl(activity, url, true)
                return true
            }
        }

        WebViewHelper.configure(findViewById(ViewIds.wv_description), false, null)
        // This is assigned after WebViewHelper.configure, so this client is the one in effect
        // whatever configure set.
        findViewById<WebView>(ViewIds.wv_description).webViewClient = wvClient
    }
}
