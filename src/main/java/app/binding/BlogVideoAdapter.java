/*
 * Adapter for a paged list of blog videos. It reports one row per loaded video, plus a trailing
 * loading row while more pages remain, or a single error row after a load failed. getItemViewType
 * returns a layout resource id for each position, and onCreateViewHolder maps that same id back to
 * a holder type, so the two methods must stay in step. Video rows are filled through the holder's
 * binding and hide the like counter when there are no likes. Error rows receive the stored error
 * and retry job, and other rows go to the base class.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ArticleItemBinding;
import app.image.ImageLoader;
import app.loading.LoadingErrorHolder;
import app.pagination.PagingAdapter;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.BlogVideo;

import ui.loadmore.RainbowViewHolder;

import app.kotlin.j_2;

public final class BlogVideoAdapter extends PagingAdapter {
    @Override
    public final int getItemCount() {
        // An error collapses the list to that one row, so loaded items are not counted while it is
        // shown.
        if (hasError()) {
            return 1; // Loading error
        }
        return hasMore ? items.size() + 1 : items.size(); // Add "Loading" ViewHolder
    }

    /**
     * Uses layout ids as view types. For example, with 10 items and hasMore set, the count is 11,
     * so position 10 gets the loading cell and positions 0 to 9 get video cells.
     */
    @Override
    public final int getItemViewType(int i) {
        // Loading error view
        if (hasError()) {
            return R.layout.loading_error_layout_item;
        }
        // Paging loading view
        return (i == getItemCount() - 1 && hasMore) ? R.layout.cell_recycler_loading_view_match_width : R.layout.blog_video_vertical_cell;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j_2.f("holder", holder);

        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            jd.j_2 lazyViews = videoHolder.lazyViews;
            Object obj = items.get(position);
            j_2.e("get(...)", obj);
            BlogVideo video = (BlogVideo) obj;
            videoHolder.video = video;

            ImageLoader.loadUrl(((ArticleItemBinding) lazyViews.getValue()).coverImage, video.images.defaultUrl, false, 4);
            ((ArticleItemBinding) lazyViews.getValue()).titleText.setText(video.title);
            // Zero likes hides the whole like group. The other branch must call makeVisible
            // explicitly because a recycled holder may have been hidden by an earlier bind.
            if (video.likesCount == 0) {
                ViewUtils.makeGone(((ArticleItemBinding) lazyViews.getValue()).likeGroup);
            } else {
                ViewUtils.makeVisible(((ArticleItemBinding) lazyViews.getValue()).likeGroup);
                // Drawable resource ids of the liked / not liked icon
                int iconRes = video.userLiked ? 2131231018 : 2131231017;
                TextView likesCountView = ((ArticleItemBinding) lazyViews.getValue()).likeCountText;
                likesCountView.setText(String.valueOf(video.likesCount));
                // The icon goes on the start side, so it follows the layout direction.
                likesCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
            }
        }

        // Video holders also reach super.onBindViewHolder. Only the error holder skips it.
        if (holder instanceof LoadingErrorHolder) {
            ((LoadingErrorHolder) holder).bind(this.loadError, this.loadJob);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f("parent", parent);
        View view = PagingAdapter.inflate(parent, viewType);

        // Must mirror getItemViewType. Any other view type, including the loading cell, gets a
        // RainbowViewHolder.
        if (viewType == R.layout.blog_video_vertical_cell) {
            return new VideoViewHolder(view);
        } else if (viewType == R.layout.loading_error_layout_item) {
            return new LoadingErrorHolder(view);
        } else {
            return new RainbowViewHolder(view);
        }
    }
}
