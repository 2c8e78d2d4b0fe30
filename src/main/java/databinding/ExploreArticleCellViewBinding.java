/*
 * Binds an article cell's image, like count, tag and title views found under an
 * ExploreArticleCellView root. bind looks each child up by id and passes all four to the
 * constructor, raising an exception that names the first id it cannot find. The lookup order
 * differs from the constructor's parameter order: title is found before tags but passed after
 * them.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleCellView;

/**
 * Holds the views of explore_article_cell_view. Every field is set once in the constructor.
 */
public final class ExploreArticleCellViewBinding implements ViewBinding {
    @NonNull
    public final ExploreArticleCellView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView likes;

    @NonNull
    public final TextView tags;

    @NonNull
    public final TextView title;

    public ExploreArticleCellViewBinding(@NonNull ExploreArticleCellView rootView,
            @NonNull ImageView image, @NonNull TextView likes, @NonNull TextView tags,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.likes = likes;
        this.tags = tags;
        this.title = title;
    }

    @Override
    @NonNull
    public ExploreArticleCellView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreArticleCellViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view just sought,
        // which the code after the block turns into the error message.
        missingId: {
            id = R.id.iv_article;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.likeCountText;
            TextView likes = ViewBindings.findChildViewById(rootView, id);
            if (likes == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            // The root is cast to ExploreArticleCellView, so bind only works on a view of that
            // class; the children go to parameters by name, not by lookup order.
            return new ExploreArticleCellViewBinding((ExploreArticleCellView) rootView, image, likes, tags, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
