/*
 * Base for parsed app links. The constructor hands the URI path segments to the subclass
 * parseSegments, which sets destination and may fill paramMap. handleNavigation then calls the
 * subclass navigate only when a destination was found. Subclass properties are not yet initialized
 * while parseSegments runs.
 */
package tw.com.norsatix.norsatix.util.parser.path

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.util.LinkNavigator

abstract class UrlPath(protected val uri: Uri) {

    var destination = Destination.NONE
        protected set

    protected val paramMap: MutableMap<String, String> by lazy { mutableMapOf() }

    fun toUriString() = uri.toString()

    fun handleNavigation(
        navigationUtils: LinkNavigator,
        fragmentActivity: FragmentActivity
    ): Boolean {
        // Returns false without navigating, so the caller learns that this link matched nothing.
        if (destination == Destination.NONE) return false
        navigate(navigationUtils, fragmentActivity)
        return true
    }

    protected abstract fun parseSegments(segments: List<String>)
    protected abstract fun navigate(
        navigationUtils: LinkNavigator,
        fragmentActivity: FragmentActivity
    )

    enum class Destination {
        NONE, VERIFY_EMAIL, MERGE_ACCOUNT,
        BRAND, BRAND_L1, BRAND_L2,
        BRAND_REVIEW,
        BRAND_GROUP_BUY, BRAND_L1_GROUP_BUY,
        QA_QUESTION, QA_CATEGORIES, QA_TAGS, QA_HOME,
        HOME_PAGE,
        GROUP_BUY, GROUP_BUY_CATEGORY,
        GROUP_BUY_SELECT_PRODUCT,
        GROUP_BUY_REVIEW,
        SEARCH, CART, PRODUCT, MARKET_REVIEW, L1, L2, CURATION, MALL_GROUP_BUY, MALL_BRANCH, INVITE, MEMBER, COUPON, CASH, CREATE_BABY, LOGIN, SUBSCRIBE,
        ORDER, EVENT_2, EXPLORE, EXPLORE_VIDEO_LIST,
        EXPLORE_VIDEO, EXPLORE_CATEGORY, EXPLORE_TAG,
        ARTICLE, LINE_PAY_SUCCESS, LINE_PAY_FAILURE
    }

    /**
     * Placed after destination and paramMap so both are initialized before parseSegments runs.
     * orEmpty turns a null segment list into an empty one.
     */
    init {
        parseSegments(uri.pathSegments.orEmpty())
    }
}
