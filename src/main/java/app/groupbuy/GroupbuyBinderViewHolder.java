package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

import core.LazyValue;

public final class GroupbuyBinderViewHolder extends i2 {
    public final LazyValue itemAdapter;

    public GroupbuyBinderViewHolder(View view) {
        super(view);
        ViewLazyInitializer initializer = new ViewLazyInitializer(view, 1);
        // The item adapter is built from the view on first access, not when the holder is created.
        this.itemAdapter = new LazyValue(initializer);
    }
}
