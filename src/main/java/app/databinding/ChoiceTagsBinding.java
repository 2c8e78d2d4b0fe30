package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.home.view.ExploreChoiceTagsView;

/**
 * Holds the views of choice_tags. Every field is set once in the constructor.
 */
public final class ChoiceTagsBinding implements ViewBinding {
    @NonNull
    public final ExploreChoiceTagsView rootView;

    @NonNull
    public final ExploreArticleViewBinding article1;

    @NonNull
    public final ExploreArticleViewBinding article2;

    @NonNull
    public final ExploreArticleViewBinding article3;

    @NonNull
    public final ExploreArticleViewBinding article4;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDisplayAllContext;

    @NonNull
    public final TextView tvTitle;

    public ChoiceTagsBinding(@NonNull ExploreChoiceTagsView rootView,
            @NonNull ExploreArticleViewBinding article1,
            @NonNull ExploreArticleViewBinding article2,
            @NonNull ExploreArticleViewBinding article3,
            @NonNull ExploreArticleViewBinding article4, @NonNull TextView tvDesc,
            @NonNull TextView tvDisplayAllContext, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.article1 = article1;
        this.article2 = article2;
        this.article3 = article3;
        this.article4 = article4;
        this.tvDesc = tvDesc;
        this.tvDisplayAllContext = tvDisplayAllContext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ExploreChoiceTagsView getRoot() {
        return rootView;
    }
}
