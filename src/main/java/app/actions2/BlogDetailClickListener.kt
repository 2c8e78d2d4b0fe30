/*
 * Handles the action bar clicks on the blog detail screen, with one listener instance per action
 * code. Share builds an article link and sends it with a formatted description. Like requires a
 * logged-in session and otherwise opens email login. Any other code smoothly scrolls the list back
 * to the top.
 */
package app.actions2

import android.view.View
import app.actions.LinkRouter
import app.actions.ShareManager
import app.actions.ShareType
import analytics2.TrackingEvent
import app.user.UserSession
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithSpeedLinearLayoutManager

/**
 * BlogArticleDetailActivity：分享、按讚、捲回頂端的點擊。
 */
class BlogDetailClickListener(
    val action: Int,
    val activity: BlogArticleDetailActivity,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            CLICK_SHARE -> {
                // With no post loaded yet, share and like do nothing.
                val post = activity.columnPost ?: return
                val url = ShareManager.buildShareLink(ShareType.ARTICLE, post.id.toString())
                val desc = activity.getString(R.string.norsatix_column_sharing_desc)
                ShareManager.shareText(activity, ShareManager.joinTitleAndBody(String.format(desc, post.title), url))
            }
            CLICK_LIKE -> {
                // A logged-out user is sent to login with this tracking event, and the like is not
                // toggled.
                if (!UserSession.isLoggedIn()) {
                    LinkRouter.openEmailLogin(
                        activity,
                        TrackingEvent.CLICK_LIKE_ON_BLOG_DETAIL
                    )
                    return
                }
                val post = activity.columnPost ?: return
                activity.communityContractPresenter.toggleLike(post)
            }
            else -> {
                val layoutManager = activity.getBinding().recyclerView.layoutManager
                (layoutManager as SmoothWithSpeedLinearLayoutManager).scrollToPositionWithSpeed(0, 3f)
            }
        }
    }

    companion object {
        const val CLICK_SHARE = 0
        const val CLICK_LIKE = 1
    }
}
