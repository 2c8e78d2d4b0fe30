package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holds only the header row's view; it declares no fields and binds nothing.
 */
public final class GroupbuyHeaderViewHolder extends i2 {
    public GroupbuyHeaderViewHolder(View view) {
        super(view);
    }
}
