package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.home.view.ExploreTopicsView;

/**
 * Holds the views of topics_view. Every field is set once in the constructor.
 */
public final class TopicsViewBinding implements ViewBinding {
    @NonNull
    public final ExploreTopicsView rootView;

    @NonNull
    public final RecyclerView rvTopics;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public TopicsViewBinding(@NonNull ExploreTopicsView rootView, @NonNull RecyclerView rvTopics,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvTopics = rvTopics;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ExploreTopicsView getRoot() {
        return rootView;
    }
}
