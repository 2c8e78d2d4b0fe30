package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleCellView;

/**
 * Holds the views of article_cell. Every field is set once in the constructor.
 */
public final class ArticleCellBinding implements ViewBinding {
    @NonNull
    public final ExploreArticleCellView rootView;

    @NonNull
    public final ImageView ivArticle;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvTagName;

    public ArticleCellBinding(@NonNull ExploreArticleCellView rootView,
            @NonNull ImageView ivArticle, @NonNull TextView likeCountText,
            @NonNull TextView tvArticleTitle, @NonNull TextView tvTagName) {
        this.rootView = rootView;
        this.ivArticle = ivArticle;
        this.likeCountText = likeCountText;
        this.tvArticleTitle = tvArticleTitle;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public ExploreArticleCellView getRoot() {
        return rootView;
    }
}
