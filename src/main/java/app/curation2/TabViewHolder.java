/*
 * Holds one tab cell. titleView stays null until the adapter assigns it after construction.
 */
package app.curation2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TabViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TabViewHolder(View view) {
        super(view);
    }
}
