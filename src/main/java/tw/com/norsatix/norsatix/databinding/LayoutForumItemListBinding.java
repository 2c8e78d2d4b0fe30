/*
 * Binds an inflated layout_forum_item_list whose FrameLayout root contains a ListView and a
 * GenericSwipeRefreshLayout. Only bind is offered, so the caller inflates the layout and passes
 * its root. The list is looked up before the refresh layout, and the first one not found is named
 * in the thrown NullPointerException.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.GenericSwipeRefreshLayout;
import tw.com.norsatix.norsatix.R;

/**
 * Holds the views of layout_forum_item_list. Every field is set once in the constructor.
 */
public final class LayoutForumItemListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView forumItemListView;

    @NonNull
    public final GenericSwipeRefreshLayout genericSwipeRefreshLayoutForForumItemList;

    /**
     * Assigns the three references unchecked; bind is what rules out nulls.
     */
    public LayoutForumItemListBinding(@NonNull FrameLayout rootView,
            @NonNull ListView forumItemListView,
            @NonNull GenericSwipeRefreshLayout genericSwipeRefreshLayoutForForumItemList) {
        this.rootView = rootView;
        this.forumItemListView = forumItemListView;
        this.genericSwipeRefreshLayoutForForumItemList = genericSwipeRefreshLayoutForForumItemList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutForumItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.forum_item_list_view;
            // The list is found at any depth below the root, so it may sit inside the refresh
            // layout; only its id matters, not its position.
            ListView forumItemListView = ViewBindings.findChildViewById(rootView, id);
            if (forumItemListView == null) {
                break missingId;
            }

            id = R.id.generic_swipe_refresh_layout_for_forum_item_list;
            // Looked up only after the list has been found, so when both are missing the error
            // reports the list's id.
            GenericSwipeRefreshLayout genericSwipeRefreshLayoutForForumItemList = ViewBindings.findChildViewById(rootView, id);
            if (genericSwipeRefreshLayoutForForumItemList == null) {
                break missingId;
            }

            // Casting to FrameLayout means a root of another type throws ClassCastException, even
            // when both children are present.
            return new LayoutForumItemListBinding((FrameLayout) rootView, forumItemListView, genericSwipeRefreshLayoutForForumItemList);
        }
        // Converts the id of the missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
