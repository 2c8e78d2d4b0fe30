/*
 * Feeds a RecyclerView with a blog tag's article list: an optional header row for the tag, one row
 * per loaded BlogArticle, and a trailing loading row while more pages are expected.
 * getItemViewType maps each position to a layout id, and onCreateViewHolder both inflates that id
 * and switches on it, so the view type and the layout stay in step. When the inherited error state
 * is set, the whole list collapses to a single error row bound with loadError and loadJob. The tag
 * item, the header flag and the items list are shared with the fragment and its load callbacks,
 * which change them and then ask for rebinds.
 */
package app.blog.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.article.ImageItem;
import app.blog.ui.BlogArticleViewHolder;
import app.pagination.PagingAdapter;
import app.util2.ViewUtils;
import image.ImageLoader;
import java.util.ArrayList;
import app.loading.LoadingErrorHolder;
import tags.BlogTagSubscription;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.BlogArticle;
import tw.com.norsatix.norsatix.data.image.Image;
import ui.loadmore.RainbowViewHolder;

public final class BlogArticleListAdapter extends PagingAdapter {
    /**
     * Tag shown in the header row; the same instance is updated in place by
     * BlogArticleListCallback and by the follow button, then rebound.
     */
    public final ImageItem blogTag;
    public final boolean showHeader;
    /**
     * Set by the fragment after construction and read by BlogTagViewHolder when the follow button
     * is tapped, so it stays null until the fragment's list setup has run.
     */
    public BlogTagSubscription subscription;

    public BlogArticleListAdapter(ImageItem imageItem, boolean z) {
        xd.j_2.f("blogTag", imageItem);
        this.blogTag = imageItem;
        this.showHeader = z;
    }

    @Override
    public final int getItemCount() {
        // In the error state the list is one error row, however many items were loaded.
        if (hasError()) {
            return 1;
        }
        // Example: 5 articles, more pages expected and the header shown give 5 + 1 + 1 = 7 rows,
        // with the header at 0, articles at 1 to 5 and the loading row at 6.
        return this.items.size() + (this.hasMore ? 1 : 0) + (this.showHeader ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int i) {
        if (hasError()) {
            return R.layout.loading_error_layout_item;
        }
        // The header test comes first, so with no articles, more pages expected and the header
        // shown, the count is 2: header at 0 and loading row at 1.
        if (i == 0 && this.showHeader) {
            return R.layout.blog_article_list_header;
        }
        // Only the final position can be the loading row, and only while hasMore is true.
        if (i == getItemCount() - 1 && this.hasMore) {
            return R.layout.cell_recycler_loading_view_match_width;
        }
        return R.layout.blog_article_cell;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder i2Var, int i) {
        xd.j_2.f("holder", i2Var);
        // For the header row, the tag is stored on the holder so its click handler sees the
        // current tag, then the cover image (if any) and the follow state are shown.
        if (i2Var instanceof BlogTagViewHolder) {
            BlogTagViewHolder blogTagViewHolder = (BlogTagViewHolder) i2Var;
            ImageItem imageItem = this.blogTag;
            xd.j_2.f("blogTag", imageItem);
            blogTagViewHolder.blogTag = imageItem;
            Image image = imageItem.image;
            if (image != null) {
                Context context = blogTagViewHolder.itemView.getContext();
                xd.j_2.e("getContext(...)", context);
                ImageLoader.loadImage(context, image, blogTagViewHolder.coverImage, 0, 56);
            }
            TextView textView = blogTagViewHolder.followButton;
            // Both the selected state and the label follow imageItem.selected, which the follow
            // button flips before its request finishes.
            textView.setSelected(imageItem.selected);
            textView.setText(imageItem.selected ? R.string.followed : R.string.follow);
        } else if (i2Var instanceof BlogArticleViewHolder) {
            BlogArticleViewHolder blogArticleViewHolder = (BlogArticleViewHolder) i2Var;
            ArrayList arrayList = this.items;
            // Shifts back past the header row; with the header shown, adapter position 3 reads
            // items index 2.
            int i2 = i - (this.showHeader ? 1 : 0);
            Object obj = arrayList.get(i2);
            xd.j_2.e("get(...)", obj);
            BlogArticle blogArticle = (BlogArticle) obj;
            blogArticleViewHolder.article = blogArticle;
            app.image.ImageLoader.load(blogArticleViewHolder.getViewModel().imageArticleCover, blogArticle.images, 6);
            blogArticleViewHolder.getViewModel().textArticleTitle.setText(blogArticle.title);
            blogArticleViewHolder.getViewModel().textArticleSubTitle.setText(blogArticle.description);
            // With no likes the whole action group is hidden, so the count and icon are only set
            // when there is something to show.
            if (blogArticle.likesCount == 0) {
                ViewUtils.makeGone(blogArticleViewHolder.getViewModel().actionGroup);
            } else {
                ViewUtils.makeVisible(blogArticleViewHolder.getViewModel().actionGroup);
                // drawable resource ids for the liked and not liked states
                int i3 = blogArticle.userLiked ? 2131231018 : 2131231017;
                TextView textView2 = blogArticleViewHolder.getViewModel().textLikeCount;
                textView2.setText(String.valueOf(blogArticle.likesCount));
                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(i3, 0, 0, 0);
            }
        }
        // Error rows get the stored error and the retry job; every other holder, header and
        // article rows included, also goes through PagingAdapter's onBindViewHolder after the
        // branches above.
        if (i2Var instanceof LoadingErrorHolder) {
            ((LoadingErrorHolder) i2Var).bind(this.loadError, this.loadJob);
        } else {
            super.onBindViewHolder(i2Var, i);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        xd.j_2.f("parent", viewGroup);
        // The view type is itself a layout id, so it is inflated directly.
        View view = PagingAdapter.inflate(viewGroup, i);
        if (i == R.layout.blog_article_list_header) {
            return new BlogTagViewHolder(this, view);
        }
        if (i == R.layout.blog_article_cell) {
            BlogArticleViewHolder blogArticleViewHolder = new BlogArticleViewHolder(view);
            blogArticleViewHolder.title = "BlogArticleListPage";
            return blogArticleViewHolder;
        }
        if (i == R.layout.loading_error_layout_item) {
            return new LoadingErrorHolder(view);
        }
        // The only other type getItemViewType returns is the loading row layout, which gets a
        // RainbowViewHolder.
        return new RainbowViewHolder(view);
    }
}
