/*
 * Shows one explore post as an image and title, and forwards taps on the whole view to a
 * MultiClickListener built with this view. setPostData stores the post for getPostData and fills
 * the views only for a non-null post; ExploreChoiceTagsView calls setPostData on four nested
 * article views.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.click.MultiClickListener;

import app.databinding.ExploreArticleViewBinding;

import imageload.ImageLoader;

import jd.j_2;

import tw.com.norsatix.norsatix.data.blog.ExplorePost;

import app.curation2.ViewHolderFactory;

public final class ExploreArticleView extends ConstraintLayout {
    public static final int $stable = 0;
    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(24, this));
    public ExplorePost postData;

    private final ExploreArticleViewBinding getBinding() {
        return (ExploreArticleViewBinding) this.binding$delegate.getValue();
    }

    public final ExplorePost getPostData() {
        return this.postData;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(new MultiClickListener(6, this));
    }

    public final void setPostData(ExplorePost explorePost) {
        this.postData = explorePost;
        // Null clears the stored post while the image and title keep what they showed.
        if (explorePost != null) {
            ImageLoader.load$default(getBinding().articleImage, explorePost.images, 6);
            getBinding().articleTitle.setText(explorePost.title);
        }
    }

    public ExploreArticleView(Context context, AttributeSet attributeSet) {
        // Only the superclass constructor runs; this class inflates no layout of its own.
        super(context, attributeSet, 0);
    }
}
