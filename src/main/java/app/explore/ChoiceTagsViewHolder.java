/*
 * Marks choice-tag rows so ExploreHomeAdapter can bind them by holder type.
 */
package app.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceTagsViewHolder extends RecyclerView.ViewHolder {
    public ChoiceTagsViewHolder(View view) {
        super(view);
    }
}
