package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holds the item view only and looks up no child views.
 */
public final class EmptyViewHolder2 extends i2 {
    public EmptyViewHolder2(View view) {
        super(view);
    }
}
