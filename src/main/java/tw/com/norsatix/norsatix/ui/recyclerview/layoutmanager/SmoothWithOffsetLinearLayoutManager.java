/*
 * Linear layout manager that smooth-scrolls to a position with a pixel offset through
 * OffsetSmoothScroller. It also reports a vertical scroll offset built from cached child heights.
 * Heights are stored per adapter position in childHeights whenever a child is measured or laid
 * out. computeVerticalScrollOffset then adds up the cached heights above the first attached child,
 * so the result still counts items that have scrolled out of view.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import app.recyclerview.OffsetSmoothScroller;

import app.kotlin.j_2;

public final class SmoothWithOffsetLinearLayoutManager extends LinearLayoutManager {
    public final Context context;
    /**
     * Maps each adapter position to its decorated measured height. No shown code removes entries,
     * and measuring a position again overwrites its entry.
     */
    public final LinkedHashMap childHeights;

    public SmoothWithOffsetLinearLayoutManager(Context context, int flags, int i) {
        // Only bit value 2 of flags is read. When it is set the orientation is 1 (vertical),
        // otherwise 0 (horizontal), and the last argument is not read.
        this(context, (flags & 2) != 0 ? 1 : 0);
    }

    public SmoothWithOffsetLinearLayoutManager(Context context) {
        this(context, 1);
    }

    public SmoothWithOffsetLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        this.context = context;
        this.childHeights = new LinkedHashMap();
    }

    /**
     * Each call builds a fresh OffsetSmoothScroller from the manager's stored Context, the target
     * position and the offset.
     */
    public static void scrollToPositionWithOffset(SmoothWithOffsetLinearLayoutManager smoothWithOffsetLinearLayoutManager, int position, int offset) {
        smoothWithOffsetLinearLayoutManager.startSmoothScroll(new OffsetSmoothScroller(smoothWithOffsetLinearLayoutManager.context, smoothWithOffsetLinearLayoutManager, position, offset));
    }

    public final void smoothScrollToPositionWithOffset(int position, int offset) {
        scrollToPositionWithOffset(this, position, offset);
    }

    @Override
    public final int computeVerticalScrollOffset(RecyclerView.State state) {
        j_2.f("state", state);
        // With no attached children there is nothing to measure from, so the offset is 0.
        if (getChildCount() == 0) {
            return 0;
        }
        View firstChild = getChildAt(0);
        j_2.c(firstChild);
        int firstPosition = getPosition(firstChild);
        // The first child's Y is negative when part of it has scrolled past the top, so negating
        // it adds that hidden part.
        int offset = -((int) firstChild.getY());
        // Example: the first child is at position 3 with Y of -40, and positions 0 to 2 have
        // cached heights of 100, 120 and none. That gives 40 + 100 + 120 + 0 = 260, because a
        // position with no cached height counts as 0.
        for (int i = 0; i < firstPosition; i = i + 1) {
            Integer height = (Integer) this.childHeights.get(Integer.valueOf(i));
            offset += height != null ? height.intValue() : 0;
        }
        return offset;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // After the parent lays out, the cached height of every attached child is refreshed, keyed
        // by adapter position.
        LinkedHashMap linkedHashMap = this.childHeights;
        int childCount = getChildCount();
        int i = 0;
        while (i < childCount) {
            View childAt = getChildAt(i);
            j_2.c(childAt);
            linkedHashMap.put(Integer.valueOf(getPosition(childAt)), Integer.valueOf(getDecoratedMeasuredHeight(childAt)));
            i = i + 1;
        }
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        super.measureChildWithMargins(child, widthUsed, heightUsed);
        // Stores the height as soon as a child is measured, which also covers children measured
        // outside onLayoutChildren.
        this.childHeights.put(Integer.valueOf(getPosition(child)), Integer.valueOf(getDecoratedMeasuredHeight(child)));
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // Uses the offset scroller with an offset of 0. The RecyclerView and state arguments are
        // not used.
        scrollToPositionWithOffset(this, i, 0);
    }
}
