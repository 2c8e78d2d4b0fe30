package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.article.view.BlogArticleRaidersView;

/**
 * Holds the views of blog_raiders. Every field is set once in the constructor.
 */
public final class BlogRaidersBinding implements ViewBinding {
    @NonNull
    public final BlogArticleRaidersView rootView;

    @NonNull
    public final RecyclerView rvRaidersList;

    @NonNull
    public final TextView tvDisplayAllContext;

    @NonNull
    public final TextView tvRaidersTitle;

    public BlogRaidersBinding(@NonNull BlogArticleRaidersView rootView,
            @NonNull RecyclerView rvRaidersList, @NonNull TextView tvDisplayAllContext,
            @NonNull TextView tvRaidersTitle) {
        this.rootView = rootView;
        this.rvRaidersList = rvRaidersList;
        this.tvDisplayAllContext = tvDisplayAllContext;
        this.tvRaidersTitle = tvRaidersTitle;
    }

    @Override
    @NonNull
    public BlogArticleRaidersView getRoot() {
        return rootView;
    }
}
