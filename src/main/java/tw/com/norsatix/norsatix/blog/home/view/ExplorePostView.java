/*
 * Shows one explore post with an image, a title and a like counter, and hands taps on the whole
 * view to a MultiClickListener built with this view. setPost stores the post for getPost and fills
 * the views only when the post is non-null.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.click.MultiClickListener;

import databinding.ExplorePostViewBinding;

import imageload.ImageLoader;

import jd.j_2;

import textutil.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ExplorePost;

import app.util2.ViewUtils;

import app.curation2.ViewHolderFactory;

public final class ExplorePostView extends ConstraintLayout {
    public static final int $stable = 0;
    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(28, this));

    public ExplorePost post;

    private final ExplorePostViewBinding getBinding() {
        return (ExplorePostViewBinding) this.binding$delegate.getValue();
    }

    public final ExplorePost getPost() {
        return this.post;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Attached only when the view is inflated from XML, since Android calls onFinishInflate
        // only then.
        setOnClickListener(new MultiClickListener(9, this));
    }

    public final void setPost(ExplorePost explorePost) {
        this.post = explorePost;
        // Null clears the stored post without resetting the image, title or counter.
        if (explorePost != null) {
            ImageLoader.load$default(getBinding().image, explorePost.images, 6);
            getBinding().title.setText(explorePost.title);
            // Zero likes hides the counter through makeInvisible, unlike the makeGone used by
            // ExploreArticleCellView, and returns before the icon and text are touched, so they
            // keep any earlier values.
            if (explorePost.likesCount == 0) {
                ViewUtils.makeInvisible(getBinding().likes);
                return;
            }
            ViewUtils.makeVisible(getBinding().likes);
            // Drawable resource depends on whether the user already liked the post
            int drawableRes = explorePost.userLiked ? 2131231018 : 2131231017;
            // For 5 likes with userLiked false, the second drawable is applied and the text reads
            // "5"; any non-zero count, including a negative one, reaches here.
            TextView textView = getBinding().likes;
            TextUtil.setDrawable$default(textView, drawableRes, 0, 14);
            textView.setText(String.valueOf(explorePost.likesCount));
        }
    }

    public ExplorePostView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.explore_post_view, this);
    }
}
