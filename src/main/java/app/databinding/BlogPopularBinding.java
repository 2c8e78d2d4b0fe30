package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.article.view.BlogArticlePopularView;

/**
 * Holds the views of blog_popular. Every field is set once in the constructor.
 */
public final class BlogPopularBinding implements ViewBinding {
    @NonNull
    public final BlogArticlePopularView rootView;

    @NonNull
    public final RecyclerView rvPopularList;

    @NonNull
    public final TextView tvPopularSubtitle;

    @NonNull
    public final TextView tvPopularTitle;

    public BlogPopularBinding(@NonNull BlogArticlePopularView rootView,
            @NonNull RecyclerView rvPopularList, @NonNull TextView tvPopularSubtitle,
            @NonNull TextView tvPopularTitle) {
        this.rootView = rootView;
        this.rvPopularList = rvPopularList;
        this.tvPopularSubtitle = tvPopularSubtitle;
        this.tvPopularTitle = tvPopularTitle;
    }

    @Override
    @NonNull
    public BlogArticlePopularView getRoot() {
        return rootView;
    }
}
