/*
 * A RecyclerView that, while its first item is visible, leaves mostly horizontal drags to its
 * children instead of intercepting them. It sums the absolute x and y movement since the last down
 * event; once the x total is at least the y total it marks the drag horizontal and returns false,
 * without calling the parent method, for the rest of that drag. Any other event, and every event
 * when another item is first, goes through normal interception. The cast in onInterceptTouchEvent
 * needs a LinearLayoutManager.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CurationRecyclerView extends RecyclerView {


    private float lastX;
    private float lastY;
    private float totalDx;
    private float totalDy;
    /**
     * Action of the previous event that reached the end of the method, or MOVE once a horizontal
     * drag is flagged; -1 before any event.
     */
    int lastAction = -1;
    /**
     * Set once a drag is judged horizontal; cleared on up, cancel, outside and whenever normal
     * interception runs.
     */
    boolean horizontalDrag = false;

    public CurationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // While the first item is visible, mostly horizontal drags are not intercepted so children can handle them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // The end of a gesture clears the flag so the next gesture is judged afresh.
                horizontalDrag = false;
                return super.onInterceptTouchEvent(event);
        }

        if (getLayoutManager() == null) {
            return super.onInterceptTouchEvent(event);
        }

        // Throws ClassCastException if another kind of layout manager is set.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        int position = linearLayoutManager.findFirstVisibleItemPosition();

        // Only while the first item is visible; otherwise every event goes through normal
        // interception.
        if (position == 0) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    // A new gesture starts both totals at zero.
                    totalDx = 0;
                    totalDy = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float x = event.getX();
                    final float y = event.getY();
                    // Distances are absolute per step, so moving back and forth still adds up
                    // instead of cancelling out.
                    final float dx = Math.abs(x - lastX);
                    final float dy = Math.abs(y - lastY);
                    totalDx += dx;
                    totalDy += dy;
                    this.lastX = x;
                    this.lastY = y;
                    // After a drag is flagged, later moves are let through without testing the
                    // totals again.
                    if (horizontalDrag && lastAction == MotionEvent.ACTION_MOVE) {
                        return false;
                    }

                    // Both totals must be non-zero; for example, steps of (4, 0) and then (3, 2)
                    // give totals 7 and 2, so the drag is flagged horizontal on the second step,
                    // while the first step alone is not.
                    if (totalDx != 0 && totalDy != 0 && totalDx >= totalDy) {
                        horizontalDrag = true;
                        lastAction = MotionEvent.ACTION_MOVE;
                        return false;
                    }
                    break;
            }
        } else {
            return super.onInterceptTouchEvent(event);
        }


        // Reached for down events and for moves not yet judged horizontal.
        lastAction = event.getAction();
        horizontalDrag = false;
        return super.onInterceptTouchEvent(event);
    }
}
