/*
 * Turns a mall link into a destination and query parameters, then opens the branch or group-buy
 * screen with them. The UrlPath constructor calls parseSegments, which picks the destination from
 * the path shape and copies the query parameters. handleNavigation later calls navigate, which
 * passes the full path along. For group buy, it also passes filter items built from those
 * parameters.
 */
package tw.com.norsatix.norsatix.util.parser.path

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.extension.toParamMap
import tw.com.norsatix.norsatix.filter.FilterItemFactory
import tw.com.norsatix.norsatix.util.LinkNavigator

class MallPath(uri: Uri) : UrlPath(uri) {
    /**
     * Joined without a leading slash, e.g. segments [x, y, groupbuy, z] give "x/y/groupbuy/z". It
     * is read only in navigate, because parseSegments runs inside the superclass constructor.
     */
    private val fullPath: String by lazy { uri.pathSegments.joinToString("/") }

    override fun parseSegments(segments: List<String>) {
        // One or two segments mean a branch. Four segments with "groupbuy" third mean group buy.
        // Any other shape keeps NONE, so handleNavigation returns false.
        when (segments.size) {
            1, 2 -> {
                destination = Destination.MALL_BRANCH
            }

            4 -> {
                if (segments[2] == "groupbuy") {
                    destination = Destination.MALL_GROUP_BUY
                }
            }
        }
        // Copied for every path shape, including ones left at NONE.
        paramMap.putAll(uri.toParamMap())
    }

    override fun navigate(
        navigationUtils: LinkNavigator,
        fragmentActivity: FragmentActivity
    ) {
        when (destination) {
            Destination.MALL_BRANCH -> {
                navigationUtils.openMallBranch(fragmentActivity, fullPath)
            }

            Destination.MALL_GROUP_BUY -> {
                // Each comma-separated parameter value becomes its own filter item
                navigationUtils.openMallGroupBuy(
                    fragmentActivity,
                    fullPath,
                    paramMap.map { (key, value) ->
                        value.split(",").map {
                            // e.g. the parameter color=red,blue yields two items in group "color".
                            FilterItemFactory.create(
                                groupName = key,
                                value = it
                            )
                        }
                    }.flatten()
                )
            }

            else -> {
                // do nothing
            }
        }
    }
}
