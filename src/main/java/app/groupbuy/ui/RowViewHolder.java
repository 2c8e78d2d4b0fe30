/*
 * Plain RecyclerView holder that only wraps a view, with nothing bound to it.
 */
package app.groupbuy.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RowViewHolder extends RecyclerView.ViewHolder {
    public RowViewHolder(View view) {
        super(view);
    }
}
