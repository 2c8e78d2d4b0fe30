/*
 * Binds a topic section's list, description and title beneath an ExploreTopicsView root. bind
 * finds rv_topics, tv_desc and tv_title in that order and passes them to the constructor, or
 * throws a NullPointerException naming the first id it could not find. The fields carry a Text
 * suffix where sibling bindings for the same ids use plain description and title.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreTopicsView;

/**
 * Holds the views of explore_topics_view. Every field is set once in the constructor.
 */
public final class ExploreTopicsViewBinding implements ViewBinding {
    @NonNull
    public final ExploreTopicsView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    public ExploreTopicsViewBinding(@NonNull ExploreTopicsView rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView descriptionText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ExploreTopicsView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreTopicsViewBinding bind(@NonNull View rootView) {
        int id;
        // On a missing view, break skips the return and falls to the code after the block with id
        // still naming that view.
        missingId: {
            id = R.id.rv_topics;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only once all three were found; the root must itself be an ExploreTopicsView or
            // the cast throws.
            return new ExploreTopicsViewBinding((ExploreTopicsView) rootView, recyclerView, descriptionText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
