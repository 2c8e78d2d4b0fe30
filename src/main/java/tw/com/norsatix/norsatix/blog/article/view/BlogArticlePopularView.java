/*
 * Shows a popular-articles section with a title, a description and a vertical list. The
 * constructor inflates the layout and builds the adapter, onFinishInflate attaches the adapter,
 * and setData later feeds it. Here the list is refreshed before the title and description are set,
 * all within the same call.
 */
package tw.com.norsatix.norsatix.blog.article.view;

import app.blog.list2.BlogArticleAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BlogArticlePopularViewBinding;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ArticlesPopularData;

import app.curation2.ViewHolderFactory;

public final class BlogArticlePopularView extends ConstraintLayout {
    public static final int $stable = 0;

    public final BlogArticleAdapter adapter;

    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(11, this));
    public ArticlesPopularData popularData;

    public final ArticlesPopularData getData() {
        return this.popularData;
    }

    private final BlogArticlePopularViewBinding getBinding() {
        return (BlogArticlePopularViewBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Runs only when the view is inflated from XML; a view built in code keeps a RecyclerView
        // with no layout manager or adapter, even though setData still updates the adapter.
        recyclerView.setAdapter(this.adapter);
    }

    public final void setData(ArticlesPopularData articlesPopularData) {
        this.popularData = articlesPopularData;
        // A null argument resets the stored data to null while the list, title and description
        // keep what they showed.
        if (articlesPopularData != null) {
            List articles = articlesPopularData.articles;
            BlogArticleAdapter blogArticleAdapter = this.adapter;
            // Whole-list replacement: the adapter's list field is overwritten and
            // notifyDataSetChanged is what makes the RecyclerView rebind its rows.
            blogArticleAdapter.articles = articles;
            blogArticleAdapter.notifyDataSetChanged();
            getBinding().title.setText(articlesPopularData.title);
            getBinding().description.setText(articlesPopularData.description);
        }
    }

    public BlogArticlePopularView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.blog_article_popular_view, this);
        this.adapter = new BlogArticleAdapter("Top Article");
    }
}
