/*
 * Holds one article card row for a RecyclerView. The constructor attaches a click listener to the
 * whole item view and builds a delegate that yields the card binding on request. The title and
 * article fields are public, and the code outside this holder sets them.
 */
package app.blog.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.blog.click.MultiClickListener;
import databinding.ArticleCardBinding;
import app.groupbuy.ReviewViewFinder;

import jd.j_2;

import tw.com.norsatix.norsatix.data.blog.BlogArticle;

public final class BlogArticleViewHolder extends RecyclerView.ViewHolder {
    public final j_2 viewModelDelegate;

    public String title;
    public BlogArticle article;

    public BlogArticleViewHolder(View itemView) {
        super(itemView);
        viewModelDelegate = new j_2(new ReviewViewFinder(itemView, 2));
        itemView.setOnClickListener(new MultiClickListener(3, this));
    }

    /**
     * The lazy value must be an ArticleCardBinding or this cast throws.
     */
    public final ArticleCardBinding getViewModel() {
        return (ArticleCardBinding) viewModelDelegate.getValue();
    }
}
