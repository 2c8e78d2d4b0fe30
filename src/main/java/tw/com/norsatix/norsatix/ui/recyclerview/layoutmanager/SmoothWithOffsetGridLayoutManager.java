/*
 * Grid layout manager whose smooth scrolls go through OffsetSmoothScroller instead of the default
 * scroller. It keeps the Context because a new scroller is built with it on each request.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.OffsetSmoothScroller;

public final class SmoothWithOffsetGridLayoutManager extends GridLayoutManager {

    public final Context context;

    public SmoothWithOffsetGridLayoutManager(Context context) {
        // Defaults are 2 spans, orientation 1 (vertical) and no reversed layout.
        super(context, 2, 1, false);
        this.context = context;
    }

    public SmoothWithOffsetGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The RecyclerView and state arguments are not read. Each call starts a new scroller aimed
        // at position with an offset of 0.
        startSmoothScroll(new OffsetSmoothScroller(context, this, position, 0));
    }
}
