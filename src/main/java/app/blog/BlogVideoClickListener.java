/*
 * Handles taps on the blog video detail screen, with kind choosing the action: 0 toggles a like
 * and any other value shares the video. Both actions read activity.video at click time and do
 * nothing while it is null, so taps made before the video is set are ignored.
 */
package app.blog;

import analytics2.TrackingEvent;

import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.user.UserSession;

import android.view.View;

import kotlin.reflect.KProperty;

import community.CommunityContractPresenter;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.video.detail.BlogVideoDetailActivity;
import tw.com.norsatix.norsatix.data.blog.BlogVideo;

import app.kotlin.j_2;

public final class BlogVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final BlogVideoDetailActivity activity;

    public BlogVideoClickListener(BlogVideoDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BlogVideoDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
                    BlogVideo blogVideo = activity.video;
                    if (blogVideo != null) {
                        // A logged-in user has the like toggled through the activity's
                        // sessionObserver. A logged-out user is sent to email login tagged with
                        // CLICK_LIKE_ON_BLOG_DETAIL, and no like is made.
                        if (UserSession.isLoggedIn()) {
                            CommunityContractPresenter likeObserver = activity.sessionObserver;
                            j_2.c(likeObserver);
                            likeObserver.toggleLike(blogVideo);
                        } else {
                            LinkRouter.openEmailLogin(activity, TrackingEvent.CLICK_LIKE_ON_BLOG_DETAIL);
                        }
                    }
                    return;
                }
            default:
                {
                    KProperty[] delegatedProperties = BlogVideoDetailActivity.propertyDelegates;
                    BlogVideo blogVideo = activity.video;
                    if (blogVideo != null) {
                        // The share text is the sharing string resource with the video title
                        // filled in, joined with the video's shareLink by
                        // ShareManager.joinTitleAndBody before being passed to shareText.
                        String string =
                                activity.getString(R.string.norsatix_blog_video_sharing_desc, blogVideo.title);
                        j_2.e("getString(...)", string);
                        ShareManager.shareText(activity, ShareManager.joinTitleAndBody(string, blogVideo.shareLink));
                    }
                    return;
                }
        }
    }
}
