/*
 * Stateless RecyclerView holder that only wraps the view it is given.
 */
package explore.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ExploreViewHolder extends RecyclerView.ViewHolder {
    public ExploreViewHolder(View view) {
        super(view);
    }
}
