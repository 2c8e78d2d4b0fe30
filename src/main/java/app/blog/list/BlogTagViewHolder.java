/*
 * Holds the tag header row and handles taps on its follow button. A tap sends a logged-out user to
 * email login. Once the tag's name is known, a tap instead tracks the action, launches a subscribe
 * or unsubscribe request on the IO dispatcher in the subscription's scope, flips the tag's
 * selected flag at once and has the fragment rebind the header. blogTag is set by the adapter on
 * each bind and adapter.subscription by the fragment, so taps rely on both having happened.
 */
package app.blog.list;

import analytics2.Analytics;
import analytics2.TrackingEvent;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.actions.LinkRouter;
import app.article.ImageItem;
import app.user.UserSession;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import tags.BlogTagSubscription;
import tw.com.norsatix.norsatix.R;

public final class BlogTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final BlogArticleListAdapter adapter;
    /**
     * Set in the adapter's onBindViewHolder; while it is null, taps from logged-in users do
     * nothing.
     */
    public ImageItem blogTag;
    public final ImageView coverImage;
    public final TextView followButton;
    public final View itemView;

    public BlogTagViewHolder(BlogArticleListAdapter blogArticleListAdapter, View view) {
        super(view);
        this.adapter = blogArticleListAdapter;
        this.itemView = view;
        View findViewById = view.findViewById(R.id.btn_toggle_subscribe);
        xd.j_2.e("findViewById(...)", findViewById);
        TextView textView = (TextView) findViewById;
        this.followButton = textView;
        View findViewById2 = view.findViewById(R.id.image_blog_tag_cover);
        xd.j_2.e("findViewById(...)", findViewById2);
        this.coverImage = (ImageView) findViewById2;
        // Only the follow button responds to clicks; the rest of the row does not.
        textView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        xd.j_2.f("v", view);
        UserSession userSession = UserSession.INSTANCE;
        if (!UserSession.isLoggedIn()) {
            Context context = view.getContext();
            xd.j_2.e("getContext(...)", context);
            LinkRouter.openEmailLogin(context, TrackingEvent.CLICK_FOLLOW_ON_BLOG_CATEGORY);
            return;
        }
        ImageItem imageItem = this.blogTag;
        // The name is filled by the first category response, so taps before that load are ignored.
        if ((imageItem != null ? imageItem.text : null) != null) {
            BlogArticleListAdapter blogArticleListAdapter = this.adapter;
            BlogTagSubscription blogTagSubscription = blogArticleListAdapter.subscription;
            xd.j_2.c(blogTagSubscription);
            ImageItem imageItem2 = this.blogTag;
            xd.j_2.c(imageItem2);
            CoroutineScope animationScope = (CoroutineScope) blogTagSubscription.scope;
            // The selected state pairs with the Delete tracking event and ServiceRequest kind 0;
            // the unselected state pairs with Add and kind 1.
            if (imageItem2.selected) {
                Analytics.instance.trackEvent("Delete blog tag subscription ");
                kotlinx.coroutines.CoroutineDispatcher mainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(animationScope, kotlinx.coroutines.Dispatchers.getIO(), null, new ServiceRequest(imageItem2, blogTagSubscription, 0), 2);
            } else {
                Analytics.instance.trackEvent("Add blog tag subscription ");
                kotlinx.coroutines.CoroutineDispatcher mainCoroutineDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(animationScope, kotlinx.coroutines.Dispatchers.getIO(), null, new ServiceRequest(imageItem2, blogTagSubscription, 1), 2);
            }
            // Flipped before the request finishes, so the header shows the new state straight
            // away.
            imageItem2.selected = !imageItem2.selected;
            ((BlogArticleListFragment) blogTagSubscription.fragment).updateHeader();
        }
    }
}
