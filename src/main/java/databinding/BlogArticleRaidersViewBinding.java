/*
 * Binds a raiders section whose root is a BlogArticleRaidersView. bind finds a RecyclerView, a
 * display-all text kept as moreButton, a title text and a gap view by id, in that order. The first
 * absent view ends the search with NullPointerException naming its id; otherwise the root is cast
 * and three of the four views are stored, while the gap view is only required.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleRaidersView;

/**
 * Holds the views of blog_article_raiders_view. Every field is set once in the constructor.
 */
public final class BlogArticleRaidersViewBinding implements ViewBinding {
    @NonNull
    public final BlogArticleRaidersView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from tv_display_all_context in bind. It is a TextView rather than a Button, so text
     * and click handling are set on a TextView.
     */
    @NonNull
    public final TextView moreButton;

    @NonNull
    public final TextView title;

    public BlogArticleRaidersViewBinding(@NonNull BlogArticleRaidersView rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView moreButton,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.moreButton = moreButton;
        this.title = title;
    }

    @Override
    @NonNull
    public BlogArticleRaidersView getRoot() {
        return rootView;
    }

    @NonNull
    public static BlogArticleRaidersViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the missing id out of the block. For
        // example, if tv_display_all_context is absent but tv_raiders_title is also absent, only
        // tv_display_all_context is reported because it comes earlier.
        missingId: {
            id = R.id.rv_raiders_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_display_all_context;
            TextView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.tv_raiders_title;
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

            return new BlogArticleRaidersViewBinding((BlogArticleRaidersView) rootView, recyclerView, moreButton, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
