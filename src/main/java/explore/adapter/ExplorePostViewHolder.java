/*
 * Stateless holder that ExplorePostAdapter creates around each inflated post cell.
 */
package explore.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ExplorePostViewHolder extends RecyclerView.ViewHolder {
    public ExplorePostViewHolder(View view) {
        super(view);
    }
}
