/*
 * Vertical linear layout manager whose smooth scrolls use SpeedSmoothScroller with a speed value
 * chosen by the caller. smoothScrollToPosition, the entry point RecyclerView calls, always passes
 * 1000.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.SpeedSmoothScroller;

import app.kotlin.j_2;

public final class SmoothWithSpeedLinearLayoutManager extends LinearLayoutManager {

    public final Context context;

    public SmoothWithSpeedLinearLayoutManager(Context context) {
        super(context, 1, false);
        this.context = context;
    }

    public final void scrollToPositionWithSpeed(int position, float speed) {
        // Builds a new scroller on every call, passing the stored Context, this manager, the
        // target position and the speed unchanged.
        startSmoothScroll(new SpeedSmoothScroller(this.context, this, position, speed));
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Custom smooth scrolling effect
        j_2.f("recyclerView", recyclerView);
        j_2.f("state", state);
        scrollToPositionWithSpeed(position, 1000f);
    }
}
