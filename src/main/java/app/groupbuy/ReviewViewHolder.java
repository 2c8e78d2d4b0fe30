package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jd.j_2;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {
    public final j_2 binding;

    /**
     * The review list view lookup is deferred to a j_2 instead of running in the
     * constructor.
     */
    public ReviewViewHolder(View view) {
        super(view);
        ReviewViewFinder reviewViewFinder = new ReviewViewFinder(view, 0);
        this.binding = new j_2(reviewViewFinder);
    }
}
