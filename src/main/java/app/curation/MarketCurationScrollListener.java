/*
 * Updates a MarketCurationActivity flag as its list scrolls, based on the row at the activity's
 * scroll-threshold position.
 */
package app.curation;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class MarketCurationScrollListener extends RecyclerView.OnScrollListener {
    public final MarketCurationActivity activity;

    public MarketCurationScrollListener(MarketCurationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(this.activity.getScrollThreshold());
        // The flag is true when that row has no view holder or its top is at or above the list's
        // top edge. For example, a top of 12 px gives false, while 0 or -40 gives true.
        this.activity.topVisibleDelegate.c(MarketCurationActivity.delegatedProperties[1], (viewHolder == null || viewHolder.itemView.getTop() <= 0) ? true : false);
    }
}
