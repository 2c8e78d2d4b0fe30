/*
 * Wraps a row view for RecyclerView, with no lookups or bound fields.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
