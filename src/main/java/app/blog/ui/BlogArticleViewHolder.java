package app.blog.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.click.MultiClickListener;
import app.databinding.ArticleViewModel;
import app.groupbuy.ReviewViewFinder;

import jd.j_2;

import tw.com.norsatix.norsatix.data.blog.BlogArticle;

public final class BlogArticleViewHolder extends RecyclerView.ViewHolder {
    public final j_2 viewModelDelegate;

    public String title;
    public BlogArticle article;

    public BlogArticleViewHolder(View itemView) {
        super(itemView);
        // The view model is built on the first getViewModel call, not at construction.
        viewModelDelegate = new j_2(new ReviewViewFinder(itemView, 2));
        // A single listener covers the whole item view.
        itemView.setOnClickListener(new MultiClickListener(3, this));
    }

    /**
     * The lazy value must be an ArticleViewModel or this cast throws.
     */
    public final ArticleViewModel getViewModel() {
        return (ArticleViewModel) viewModelDelegate.getValue();
    }
}
