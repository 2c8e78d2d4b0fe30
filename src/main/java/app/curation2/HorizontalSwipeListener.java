/*
 * Lets a horizontally scrolling RecyclerView keep a sideways drag away from its parent. On each
 * down event it records the starting x. On each move it asks the parent to stop intercepting once
 * the horizontal distance passes 30 pixels. It never intercepts events itself.
 */
package app.curation2;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.j_2;

public final class HorizontalSwipeListener implements RecyclerView.OnItemTouchListener {
    public float downX;

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. The raw action is compared without masking, so
        // pointer-indexed actions take the false branch.
        int actionMasked = e.getAction();
        if (actionMasked != 0) {
            if (actionMasked != 2) {
                return false;
            }
            // Keep the parent from intercepting once the finger has moved sideways far enough.
            boolean z = Math.abs(this.downX - e.getX()) > 30.0F;
            // The request is cleared again below the threshold. For example, a down at 100 then a
            // move to 135 gives a distance of 35 and blocks the parent, and a later move to 120
            // gives 20 and lets the parent intercept again.
            rv.getParent().requestDisallowInterceptTouchEvent(z);
            return false;
        }

        // Only down events reset the start point, so every move is measured from the last
        // touch-down.
        this.downX = e.getX();
        return false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        j_2.f("e", e);
    }
}
