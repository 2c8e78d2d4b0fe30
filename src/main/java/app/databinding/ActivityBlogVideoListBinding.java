/*
 * Holds only the RelativeLayout root and the toolbar of a blog video list screen; the constructor
 * stores both as given and getRoot returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of activity_blog_video_list. Every field is set once in the constructor.
 */
public final class ActivityBlogVideoListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Does no lookup, so both views come from the caller.
     */
    public ActivityBlogVideoListBinding(@NonNull RelativeLayout rootView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
