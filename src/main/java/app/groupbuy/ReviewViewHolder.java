package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.i2;

import lazy.LazyValue;

public final class ReviewViewHolder extends i2 {
    public final LazyValue binding;

    /**
     * The review list view lookup is deferred to a LazyValue instead of running in the
     * constructor.
     */
    public ReviewViewHolder(View view) {
        super(view);
        ReviewViewFinder reviewViewFinder = new ReviewViewFinder(view, 0);
        this.binding = new LazyValue(reviewViewFinder);
    }
}
