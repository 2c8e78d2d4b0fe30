/*
 * Binds the post detail layout: a toolbar, a list and an included comment bar under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which finds the three
 * children by id in order and throws an exception naming the first id absent. bind then wraps the
 * comment bar's view in its own LayoutCommentBarBinding.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of df_post_detail. Every field is set once in the constructor.
 */
public final class DfPostDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ListView listView;

    /**
     * The included comment bar is held as its own binding rather than as a plain view, so its
     * inner views are reached through this field.
     */
    @NonNull
    public final LayoutCommentBarBinding layoutCommentBar;

    public DfPostDetailBinding(@NonNull ConstraintLayout rootView, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull ListView listView, @NonNull LayoutCommentBarBinding layoutCommentBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.listView = listView;
        this.layoutCommentBar = layoutCommentBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DfPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DfPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind needs;
        // attaching is done below by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.df_post_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DfPostDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.list_view;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.layout_comment_bar;
            // The include is found here as a plain View; it becomes a LayoutCommentBarBinding only
            // at the return, after all three lookups pass.
            View layoutCommentBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommentBar == null) {
                break missingId;
            }

            return new DfPostDetailBinding((ConstraintLayout) rootView, toolbar, listView,
                    LayoutCommentBarBinding.bind(layoutCommentBar));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
