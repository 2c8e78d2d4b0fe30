package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.article.view.BlogArticleBaseView;

/**
 * Holds the views of blog_article. Every field is set once in the constructor.
 */
public final class BlogArticleBinding implements ViewBinding {
    @NonNull
    public final BlogArticleBaseView rootView;

    @NonNull
    public final ImageView ivArticlePhoto;

    @NonNull
    public final TextView tvArticleDesc;

    public BlogArticleBinding(@NonNull BlogArticleBaseView rootView,
            @NonNull ImageView ivArticlePhoto, @NonNull TextView tvArticleDesc) {
        this.rootView = rootView;
        this.ivArticlePhoto = ivArticlePhoto;
        this.tvArticleDesc = tvArticleDesc;
    }

    @Override
    @NonNull
    public BlogArticleBaseView getRoot() {
        return rootView;
    }
}
