package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holds the item view only and looks up no child views.
 */
public final class SimpleViewHolder extends i2 {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
