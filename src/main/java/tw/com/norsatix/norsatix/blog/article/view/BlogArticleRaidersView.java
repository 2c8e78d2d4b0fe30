/*
 * Shows a related-articles section with a title, a vertical article list and a "more" button. The
 * constructor inflates the layout and builds the adapter with its own label, onFinishInflate
 * attaches the adapter and the button's click handler, and setData replaces the list and title.
 * This section shows no description.
 */
package tw.com.norsatix.norsatix.blog.article.view;

import app.blog.list2.BlogArticleAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BlogArticleRaidersViewBinding;

import java.util.List;

import jd.j_2;

import app.search.ui.ViewClickDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ArticlesRelatedData;

import app.curation2.ViewHolderFactory;

public final class BlogArticleRaidersView extends ConstraintLayout {
    public static final int $stable = 0;

    /**
     * Created in the constructor and never reassigned, so getAdapter returns the same instance
     * that onFinishInflate attaches.
     */
    public final BlogArticleAdapter adapter;

    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(12, this));
    public ArticlesRelatedData relatedData;

    public final BlogArticleAdapter getAdapter() {
        return this.adapter;
    }

    public final ArticlesRelatedData getData() {
        return this.relatedData;
    }

    private final BlogArticleRaidersViewBinding getBinding() {
        return (BlogArticleRaidersViewBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // Only the button takes taps here, not the whole section; its handler is a
        // ViewClickDispatcher built with this view.
        getBinding().moreButton.setOnClickListener(new ViewClickDispatcher(29, this));
    }

    public final void setData(ArticlesRelatedData articlesRelatedData) {
        this.relatedData = articlesRelatedData;
        // With null, relatedData is cleared but the title and list keep their previous contents.
        if (articlesRelatedData != null) {
            getBinding().title.setText(articlesRelatedData.title);
            List articles = articlesRelatedData.articles;
            BlogArticleAdapter blogArticleAdapter = this.adapter;
            // notifyDataSetChanged is needed because the adapter's list field is replaced
            // directly, which the RecyclerView does not notice on its own.
            blogArticleAdapter.articles = articles;
            blogArticleAdapter.notifyDataSetChanged();
        }
    }

    public BlogArticleRaidersView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.blog_article_raiders_view, this);
        this.adapter = new BlogArticleAdapter("L1 Article");
    }
}
