package app.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type marking a topic row; ExploreHomeAdapter binds it by type.
 */
public final class TopicsViewHolder extends RecyclerView.ViewHolder {
    public TopicsViewHolder(View view) {
        super(view);
    }
}
