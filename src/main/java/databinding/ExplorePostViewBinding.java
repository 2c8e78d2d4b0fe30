/*
 * Binds a post card's image, like count and title under an ExplorePostView root. bind requires
 * four children, including the card wrapper cv_topic_img, and throws a NullPointerException that
 * names the first id it cannot find. Only three of them reach the constructor, so the fields hold
 * the image, likes and title views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.home.view.ExplorePostView;

/**
 * Holds the views of explore_post_view. Every field is set once in the constructor.
 */
public final class ExplorePostViewBinding implements ViewBinding {
    @NonNull
    public final ExplorePostView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView likes;

    @NonNull
    public final TextView title;

    public ExplorePostViewBinding(@NonNull ExplorePostView rootView, @NonNull ImageView image,
            @NonNull TextView likes, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.likes = likes;
        this.title = title;
    }

    @Override
    @NonNull
    public ExplorePostView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExplorePostViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that a break from this block leaves the id of
        // the missing view for the error message.
        missingId: {
            // cv_topic_img is required by the layout but not kept.
            id = R.id.cv_topic_img;
            CardView cvTopicImg = ViewBindings.findChildViewById(rootView, id);
            if (cvTopicImg == null) {
                break missingId;
            }

            id = R.id.iv_topic_img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.likeCountText;
            TextView likes = ViewBindings.findChildViewById(rootView, id);
            if (likes == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Passes three of the four found views; the root must be an ExplorePostView or the
            // cast throws ClassCastException.
            return new ExplorePostViewBinding((ExplorePostView) rootView, image, likes, title);
        }
        // getResourceName turns the numeric id back into its resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
