/*
 * Binds a blog article view whose root is a BlogArticleBaseView holding an image and a title text.
 * bind finds the photo and description children by id, fails on the first one missing, and casts
 * the root to build the binding.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleBaseView;

/**
 * Holds the views of blog_article_base_view. Every field is set once in the constructor.
 */
public final class BlogArticleBaseViewBinding implements ViewBinding {
    @NonNull
    public final BlogArticleBaseView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public BlogArticleBaseViewBinding(@NonNull BlogArticleBaseView rootView,
            @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public BlogArticleBaseView getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming iv_article_photo if that view is absent, otherwise naming
     * tv_article_desc if that one is absent. A root of another type gives ClassCastException.
     */
    @NonNull
    public static BlogArticleBaseViewBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves the failing id in place for the
        // message.
        missingId: {
            id = R.id.iv_article_photo;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The title field is filled from the view with id tv_article_desc.
            id = R.id.tv_article_desc;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BlogArticleBaseViewBinding((BlogArticleBaseView) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
