package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.home.view.ExplorePostView;

/**
 * Holds the views of post_view. Every field is set once in the constructor.
 */
public final class PostViewBinding implements ViewBinding {
    @NonNull
    public final ExplorePostView rootView;

    @NonNull
    public final ImageView ivTopicImg;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView tvTopicTitle;

    public PostViewBinding(@NonNull ExplorePostView rootView, @NonNull ImageView ivTopicImg,
            @NonNull TextView likeCountText, @NonNull TextView tvTopicTitle) {
        this.rootView = rootView;
        this.ivTopicImg = ivTopicImg;
        this.likeCountText = likeCountText;
        this.tvTopicTitle = tvTopicTitle;
    }

    @Override
    @NonNull
    public ExplorePostView getRoot() {
        return rootView;
    }
}
