/*
 * Marks the event-section row so ExploreHomeAdapter binds it by holder type.
 */
package app.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EventViewHolder extends RecyclerView.ViewHolder {
    public EventViewHolder(View view) {
        super(view);
    }
}
