package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.blog.article.view.BlogArticleCustomerView;

/**
 * Holds the views of blog_customer. Every field is set once in the constructor.
 */
public final class BlogCustomerBinding implements ViewBinding {
    @NonNull
    public final BlogArticleCustomerView rootView;

    @NonNull
    public final RecyclerView rvCustomerList;

    @NonNull
    public final TextView tvCustomerSubtitle;

    @NonNull
    public final TextView tvCustomerTitle;

    public BlogCustomerBinding(@NonNull BlogArticleCustomerView rootView,
            @NonNull RecyclerView rvCustomerList, @NonNull TextView tvCustomerSubtitle,
            @NonNull TextView tvCustomerTitle) {
        this.rootView = rootView;
        this.rvCustomerList = rvCustomerList;
        this.tvCustomerSubtitle = tvCustomerSubtitle;
        this.tvCustomerTitle = tvCustomerTitle;
    }

    @Override
    @NonNull
    public BlogArticleCustomerView getRoot() {
        return rootView;
    }
}
