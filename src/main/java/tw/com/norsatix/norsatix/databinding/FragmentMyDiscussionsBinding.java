/*
 * Binds a fragment layout made of a ConstraintLayout root, an included list layout and a
 * LinearLayout indicator view. bind finds the list's root by id and wraps it with
 * LayoutForumItemListBinding.bind. It then looks up the indicator, and any missing child ends in a
 * NullPointerException that names its id.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of fragment_my_discussions. Every field is set once in the constructor.
 */
public final class FragmentMyDiscussionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding object built by LayoutForumItemListBinding.bind from the list_layout child,
     * not a view itself.
     */
    @NonNull
    public final LayoutForumItemListBinding listLayout;

    @NonNull
    public final LinearLayout noCorrespondingPostsIndicatorOfMyDiscussions;

    public FragmentMyDiscussionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutForumItemListBinding listLayout,
            @NonNull LinearLayout noCorrespondingPostsIndicatorOfMyDiscussions) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.noCorrespondingPostsIndicatorOfMyDiscussions = noCorrespondingPostsIndicatorOfMyDiscussions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyDiscussionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_layout;
            View listLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (listLayoutView == null) {
                break missingId;
            }

            // Runs before the indicator lookup, so any exception from this nested bind call
            // surfaces first and the indicator is never checked.
            LayoutForumItemListBinding listLayout = LayoutForumItemListBinding.bind(listLayoutView);

            id = R.id.no_corresponding_posts_indicator_of_my_discussions;
            LinearLayout noCorrespondingPostsIndicatorOfMyDiscussions = ViewBindings.findChildViewById(rootView, id);
            if (noCorrespondingPostsIndicatorOfMyDiscussions == null) {
                break missingId;
            }

            return new FragmentMyDiscussionsBinding((ConstraintLayout) rootView, listLayout, noCorrespondingPostsIndicatorOfMyDiscussions);
        }
        // id holds either list_layout or no_corresponding_posts_indicator_of_my_discussions,
        // whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
