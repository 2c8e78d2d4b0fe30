/*
 * Binds an ExploreArticleView root to its article image and title text. bind takes an already
 * inflated view, looks up both children by id, and returns a binding. If a child is missing, it
 * throws a NullPointerException naming that id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleView;

public final class ExploreArticleViewBinding implements ViewBinding {
    @NonNull
    public final ExploreArticleView rootView;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final ExploreArticleView articleView;

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final TextView articleTitle;

    public ExploreArticleViewBinding(@NonNull ExploreArticleView rootView,
            @NonNull ImageView articleImage, @NonNull TextView articleTitle) {
        this.rootView = rootView;
        this.articleView = rootView;
        this.articleImage = articleImage;
        this.articleTitle = articleTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreArticleViewBinding bind(@NonNull View rootView) {
        // Looks up the image first, then the title, and reports whichever fails first. The root
        // must itself be an ExploreArticleView, or the cast at the return throws
        // ClassCastException.
        int id;
        missingId: {
            id = R.id.iv_article;
            ImageView articleImage = ViewBindings.findChildViewById(rootView, R.id.iv_article);
            if (articleImage == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, R.id.tv_article_title);
            if (articleTitle == null) {
                break missingId;
            }

            return new ExploreArticleViewBinding((ExploreArticleView) rootView, articleImage, articleTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
