/*
 * Marks article rows so ExploreHomeAdapter can bind them by holder type.
 */
package app.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ArticleViewHolder extends RecyclerView.ViewHolder {
    public ArticleViewHolder(View view) {
        super(view);
    }
}
