package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.home.view.ExploreEventView;

/**
 * Holds the views of event_view. Every field is set once in the constructor.
 */
public final class EventViewBinding implements ViewBinding {
    @NonNull
    public final ExploreEventView rootView;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public EventViewBinding(@NonNull ExploreEventView rootView, @NonNull RecyclerView rvEvents,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvEvents = rvEvents;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ExploreEventView getRoot() {
        return rootView;
    }
}
