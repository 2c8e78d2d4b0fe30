/*
 * Pairs a RelativeLayout root with its toolbar so callers reach both through typed fields, and
 * getRoot returns that root.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_blog_article_list. Every field is set once in the constructor.
 */
public final class ActivityBlogArticleListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Performs no lookup and no runtime null check, so the caller must already hold both views;
     * rootView is stored in the field named root.
     */
    public ActivityBlogArticleListBinding(@NonNull RelativeLayout rootView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
