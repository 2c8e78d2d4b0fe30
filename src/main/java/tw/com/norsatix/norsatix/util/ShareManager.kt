/*
 * Builds share links and share texts from string resources and hands text to the system share
 * chooser. buildLink picks a path format for each Type, fills its placeholders with the given
 * params and prefixes AppUrls.baseUrl. buildShareMessage wraps that link with a label from the
 * share_type array, using the share_wording template. buildShareText uses the same template with
 * caller-supplied content instead. shareViaChooser sends finished text as a plain-text ACTION_SEND
 * intent.
 */
package tw.com.norsatix.norsatix.util

import android.content.Context
import android.content.Intent
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.validation.AppUrls

object ShareManager {
    /** The manager itself, for callers that take it as a value. */
    @JvmStatic
    val instance: ShareManager
        get() = this

    enum class Type {
        QA_CATEGORY,
        QA_TAG,
        QA_DISCUSS,
        BLOG,
        GROUP_BUY,
        GROUP_BUY_CATEGORY,
        MARKET_PRODUCT,
        MARKET_BRAND,
        MARKET_BRAND_GROUP_BUY,
        MARKET_BRAND_GROUP_BUY_L1,
        SHOPPING_MALL,
        REFERRAL
    }

    /**
     * The array is read once, on first use. Only indices 1 to 4 are used here, so the resource
     * must have at least five entries.
     */
    private val shareTypeArray by lazy {
        NorsaTixApp.instance.resources.getStringArray(R.array.share_type)
    }

    fun buildShareText(content: String, url: String): String {
        return NorsaTixApp.instance.getString(R.string.share_wording, content, url).also {
            Logger.log("ShareManager shareContent = $it")
        }
    }

    fun buildShareMessage(type: Type, vararg ids: String): String {
        val link = buildLink(type, *ids)
        // MARKET_BRAND_GROUP_BUY_L1, SHOPPING_MALL and REFERRAL fall through to else and use label
        // index 4, the same as MARKET_PRODUCT.
        val shareType: String? = when (type) {
            Type.QA_CATEGORY,
            Type.QA_TAG,
            Type.QA_DISCUSS -> shareTypeArray[1]
            Type.BLOG -> shareTypeArray[2]
            Type.GROUP_BUY,
            Type.GROUP_BUY_CATEGORY -> shareTypeArray[3]
            Type.MARKET_PRODUCT -> shareTypeArray[4]
            // MARKET_BRAND gets no label, so its message is an empty string even though the link
            // is still built and logged.
            Type.MARKET_BRAND -> null
            Type.MARKET_BRAND_GROUP_BUY -> shareTypeArray[3]
            else -> shareTypeArray[4]
        }
        val shareContent = shareType?.let {
            NorsaTixApp.instance.getString(R.string.share_wording, it, link)
        } ?: String.empty()
        Logger.log("ShareManager shareContent = $shareContent")
        return shareContent
    }

    fun joinTitleAndUrl(title: String, url: String) = "$title\n$url"

    fun buildLinkForId(type: Type, id: Int): String {
        return buildLink(type, id.toString())
    }

    fun buildLink(type: Type, vararg params: String): String {
        // getString treats params as format arguments for the chosen path string, so their count
        // and order must match that string's placeholders.
        val link = AppUrls.baseUrl + NorsaTixApp.instance.getString(when (type) {
            Type.QA_CATEGORY -> R.string.path_qa_category
            Type.QA_TAG -> R.string.path_qa_tag
            Type.QA_DISCUSS -> R.string.path_qa_discuss
            Type.BLOG -> R.string.path_blog
            Type.GROUP_BUY -> R.string.path_group_buy
            Type.GROUP_BUY_CATEGORY -> R.string.path_group_buy_category
            Type.MARKET_PRODUCT -> R.string.path_market_product
            // MARKET_BRAND needs at least three params, because params[2] is read first. For
            // example, ("5", "7", "") has an empty third param, so the L1 path is chosen.
            Type.MARKET_BRAND -> {
                when {
                    params[2].isNotNullOrEmpty() -> R.string.path_market_brand_l2
                    params[1].isNotNullOrEmpty() -> R.string.path_market_brand_l1
                    else -> R.string.path_market_brand
                }
            }
            Type.MARKET_BRAND_GROUP_BUY -> R.string.path_market_brand_group_buy
            Type.MARKET_BRAND_GROUP_BUY_L1 -> R.string.path_market_brand_group_buy_l1
            Type.SHOPPING_MALL -> R.string.path_shopping_mall
            Type.REFERRAL -> R.string.path_referral
        }, *params)
        Logger.log("ShareManager link = $link")
        return link
    }

    fun shareViaChooser(context: Context, content: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, content)
        }
        // The chooser is opened with no title.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
