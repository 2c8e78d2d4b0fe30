/*
 * Binds an event section's list, description and title beneath an ExploreEventView root. bind
 * looks up rv_events, tv_desc and tv_title in that order, throws a NullPointerException naming the
 * first id that is absent, and otherwise passes the three views to the constructor. The
 * RecyclerView is only stored; this class sets no adapter or layout manager on it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventView;

/**
 * Holds the views of explore_event_view. Every field is set once in the constructor.
 */
public final class ExploreEventViewBinding implements ViewBinding {
    @NonNull
    public final ExploreEventView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public ExploreEventViewBinding(@NonNull ExploreEventView rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView description,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ExploreEventView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreEventViewBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id at the failing lookup, so the message after the block names the
        // view that was missing.
        missingId: {
            id = R.id.rv_events;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ExploreEventView, so bind fails with ClassCastException on any
            // other root class.
            return new ExploreEventViewBinding((ExploreEventView) rootView, recyclerView, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
