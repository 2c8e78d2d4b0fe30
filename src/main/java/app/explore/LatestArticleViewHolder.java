package app.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type marking the latest-article header; ExploreHomeAdapter binds it by type.
 */
public final class LatestArticleViewHolder extends RecyclerView.ViewHolder {
    public LatestArticleViewHolder(View view) {
        super(view);
    }
}
