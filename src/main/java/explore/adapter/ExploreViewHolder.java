package explore.adapter;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holder that adds nothing to i2; it only wraps the given view.
 */
public final class ExploreViewHolder extends i2 {
    public ExploreViewHolder(View view) {
        super(view);
    }
}
