/*
 * Wraps an item view in a RecyclerView holder with no extra fields.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder2 extends RecyclerView.ViewHolder {
    public EmptyViewHolder2(View view) {
        super(view);
    }
}
