/*
 * Shows a single explore article as a cell with an image, a title, tag names and an optional like
 * counter. Taps on the whole cell go to a MultiClickListener built with this view. setArticleData
 * keeps the article readable through getArticleData and fills the views only for a non-null
 * article.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blog.click.MultiClickListener;

import databinding.ExploreArticleCellViewBinding;

import imageload.ImageLoader;

import jd.j_2;

import textutil.TextUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;

import app.util2.ViewUtils;

import app.curation2.ViewHolderFactory;

public final class ExploreArticleCellView extends ConstraintLayout {
    public static final int $stable = 0;
    public BlogArticle articleData;
    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(23, this));

    private final ExploreArticleCellViewBinding getBinding() {
        return (ExploreArticleCellViewBinding) this.binding$delegate.getValue();
    }

    public final BlogArticle getArticleData() {
        return this.articleData;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Attached only when the view is inflated from XML, since Android calls onFinishInflate
        // only then.
        setOnClickListener(new MultiClickListener(5, this));
    }

    public final void setArticleData(BlogArticle blogArticle) {
        this.articleData = blogArticle;
        // Null clears the stored article and leaves image, title, tags and counter as they were.
        if (blogArticle != null) {
            ImageLoader.load$default(getBinding().image, blogArticle.images, 6);
            getBinding().title.setText(blogArticle.title);
            getBinding().tags.setText(blogArticle.tagNames);
            // Zero likes hides the counter through makeGone and returns early, so its icon and
            // text keep whatever an earlier article set.
            if (blogArticle.likesCount == 0) {
                ViewUtils.makeGone(getBinding().likes);
                return;
            }
            // Any non-zero count reaches here, negative ones included.
            ViewUtils.makeVisible(getBinding().likes);
            // Drawable resource depends on whether the user already liked the article
            int drawableRes = blogArticle.userLiked ? 2131231018 : 2131231017;
            // For 12 likes with userLiked true, the first of the two drawables is applied and the
            // text reads "12".
            TextView textView = getBinding().likes;
            TextUtil.setDrawable$default(textView, drawableRes, 0, 14);
            textView.setText(String.valueOf(blogArticle.likesCount));
        }
    }

    public ExploreArticleCellView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.explore_article_cell_view, this);
    }
}
