/*
 * Binds the views of the blog article layout. inflate builds the layout and hands its root to
 * bind, which finds each required child by id and wraps them all in one object. Nothing is looked
 * up after construction, so the fields are the views found at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_blog_article. Every field is set once in the constructor.
 */
public final class ActivityBlogArticleBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final View primaryButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View secondaryButton;

    @NonNull
    public final View tertiaryButton;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public ActivityBlogArticleBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextView likeCountText, @NonNull View primaryButton,
            @NonNull RecyclerView recyclerView, @NonNull View secondaryButton,
            @NonNull View tertiaryButton, @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.likeCountText = likeCountText;
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBlogArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to build
        // params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlogArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated with attachToRoot false and added by hand afterwards. parent must
        // be non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_blog_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same id checks whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityBlogArticleBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so after a break it names the view that was missing.
        int id;
        // Lookups run in a fixed order, and the first missing view ends the block; if
        // likeCountText and toolbar are both absent, the message names likeCountText.
        missingId: {
            id = R.id.likeCountText;
            TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
            if (likeCountText == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            View primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            View secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.tertiaryButton;
            View tertiaryButton = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
            return new ActivityBlogArticleBinding((CoordinatorLayout) rootView, likeCountText, primaryButton, recyclerView, secondaryButton, tertiaryButton, toolbar);
        }
        // getResourceName gives the full package:type/entry form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
