/*
 * Binds a customer list section whose root is a BlogArticleCustomerView. bind looks up a
 * RecyclerView, a subtitle text, a title text and a gap view by id, in that order. The first child
 * not found stops the search and raises NullPointerException naming that id; otherwise the root is
 * cast and the first three views are stored. The gap view must be present but is not kept.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleCustomerView;

/**
 * Holds the views of blog_article_customer_view. Every field is set once in the constructor.
 */
public final class BlogArticleCustomerViewBinding implements ViewBinding {
    @NonNull
    public final BlogArticleCustomerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from tv_customer_subtitle in bind, so description holds the subtitle text.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    public BlogArticleCustomerViewBinding(@NonNull BlogArticleCustomerView rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView description,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public BlogArticleCustomerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogArticleCustomerViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so when a break leaves the block, id names
        // the view that was not found. For example, with the title and the gap both absent, the
        // error names tv_customer_title because it is checked first.
        missingId: {
            id = R.id.rv_customer_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_customer_subtitle;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_customer_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // view_title_gap is required by the layout but not kept.
            id = R.id.view_title_gap;
            View viewTitleGap = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleGap == null) {
                break missingId;
            }

            return new BlogArticleCustomerViewBinding((BlogArticleCustomerView) rootView, recyclerView, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
