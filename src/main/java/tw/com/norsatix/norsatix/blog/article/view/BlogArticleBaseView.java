/*
 * Shows one article's image and title in a layout inflated in the constructor, and dispatches taps
 * on the whole view through a ViewClickDispatcher built with this view. setArticleData stores the
 * article for later reads through getArticleData and fills the views only when the article is
 * non-null.
 */
package tw.com.norsatix.norsatix.blog.article.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BlogArticleBaseViewBinding;

import imageload.ImageLoader;

import jd.j_2;

import app.search.ui.ViewClickDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ArticlesSimpleData;

import app.curation2.ViewHolderFactory;

public final class BlogArticleBaseView extends ConstraintLayout {
    public static final int $stable = 0;
    public ArticlesSimpleData articleData;

    public final j_2 binding$delegate;

    public String type;

    public BlogArticleBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.blog_article_base_view, this);
        // Empty string rather than null until setType is called.
        this.type = "";
        this.binding$delegate = new j_2(new ViewHolderFactory(9, this));
    }

    private final BlogArticleBaseViewBinding getBinding() {
        return (BlogArticleBaseViewBinding) this.binding$delegate.getValue();
    }

    public final ArticlesSimpleData getArticleData() {
        return this.articleData;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Android calls onFinishInflate only when this view comes from a layout file, so a view
        // built directly with the constructor gets no click listener.
        setOnClickListener(new ViewClickDispatcher(28, this));
    }

    public final void setArticleData(ArticlesSimpleData articlesSimpleData) {
        this.articleData = articlesSimpleData;
        // Passing null clears the stored article but leaves the previous image and title on
        // screen.
        if (articlesSimpleData != null) {
            ImageLoader.load$default(getBinding().image, articlesSimpleData.images, 6);
            getBinding().title.setText(articlesSimpleData.title);
        }
    }

    public final void setType(String str) {
        this.type = str;
    }
}
