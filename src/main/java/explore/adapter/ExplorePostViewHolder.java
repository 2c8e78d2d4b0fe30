package explore.adapter;

import android.view.View;

import androidx.recyclerview.widget.i2;

/**
 * Holder for inflated explore post cells; it adds no fields.
 */
public final class ExplorePostViewHolder extends i2 {
    public ExplorePostViewHolder(View view) {
        super(view);
    }
}
