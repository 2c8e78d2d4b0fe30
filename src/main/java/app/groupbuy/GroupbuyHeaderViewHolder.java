/*
 * Wraps a RecyclerView row view with no extra state or binding logic.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupbuyHeaderViewHolder extends RecyclerView.ViewHolder {
    public GroupbuyHeaderViewHolder(View view) {
        super(view);
    }
}
