/*
 * Shows a titled, described section with a vertical list of a topic's posts. The constructor
 * inflates the layout and creates the adapter, onFinishInflate wires that adapter into the
 * RecyclerView, and setData later swaps the adapter's list and refreshes it. The same adapter
 * instance serves every setData call.
 */
package tw.com.norsatix.norsatix.blog.article.view;

import app.blog.list2.BlogArticleAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BlogArticleCustomerViewBinding;

import java.util.List;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ArticlesCustomerData;

import app.curation2.ViewHolderFactory;

public final class BlogArticleCustomerView extends ConstraintLayout {
    public static final int $stable = 0;

    public final BlogArticleAdapter adapter;
    public ArticlesCustomerData customerData;

    /**
     * Field initializers run after the superclass constructor and before the constructor body, so
     * this delegate exists before inflate and before the adapter is created.
     */
    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(10, this));

    public final BlogArticleAdapter getAdapter() {
        return this.adapter;
    }

    public final ArticlesCustomerData getData() {
        return this.customerData;
    }

    private final BlogArticleCustomerViewBinding getBinding() {
        return (BlogArticleCustomerViewBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.getContext();
        // Vertical linear layout, one post per row; this setup runs only when the view is inflated
        // from XML, since onFinishInflate is called only then.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
    }

    public final void setData(ArticlesCustomerData articlesCustomerData) {
        this.customerData = articlesCustomerData;
        // With null, the stored data is cleared while the title, description and list keep their
        // previous content.
        if (articlesCustomerData != null) {
            getBinding().title.setText(articlesCustomerData.title);
            getBinding().description.setText(articlesCustomerData.description);
            List posts = articlesCustomerData.posts;
            BlogArticleAdapter blogArticleAdapter = this.adapter;
            // The adapter takes the posts list reference as is, and notifyDataSetChanged rebinds
            // every row because no finer change is reported.
            blogArticleAdapter.articles = posts;
            blogArticleAdapter.notifyDataSetChanged();
        }
    }

    public BlogArticleCustomerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.blog_article_customer_view, this);
        this.adapter = new BlogArticleAdapter("Topic Article");
    }
}
