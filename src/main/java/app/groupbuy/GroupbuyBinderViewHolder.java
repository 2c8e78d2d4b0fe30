/*
 * Holds one RecyclerView row and, once per holder, builds its j_2 from a ReviewViewFinder over the
 * row view with argument 1.
 */
package app.groupbuy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jd.j_2;

public final class GroupbuyBinderViewHolder extends RecyclerView.ViewHolder {
    public final j_2 itemAdapter;

    public GroupbuyBinderViewHolder(View view) {
        super(view);
        ReviewViewFinder initializer = new ReviewViewFinder(view, 1);
        this.itemAdapter = new j_2(initializer);
    }
}
