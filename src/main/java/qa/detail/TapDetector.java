/*
 * Watches a RecyclerView's touches to spot taps. The press point is stored on ACTION_DOWN, and on
 * ACTION_UP the straight-line distance to the release point decides whether the tap callback runs.
 * The callback's boolean becomes the intercept result, so true claims the gesture, and this
 * class's onTouchEvent then does nothing with it.
 */
package qa.detail;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;

import qa.discuss.DiscussDetailActions;

public final class TapDetector implements RecyclerView.OnItemTouchListener {
    public final DiscussDetailActions $onTap;
    public float downX;
    public float downY;

    public TapDetector(DiscussDetailActions onTap) {
        this.$onTap = onTap;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter("e", motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Actions 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP. Moves and all other actions
        // return false without changing the stored point.
        if (action != 0) {
            if (action == 1) {
                // Example: a press at (10, 10) and a release at (13, 14) give sqrt(9 + 16) = 5.0,
                // which is not below 5, so that gesture is not a tap.
                double distance = Math.sqrt(((this.downX - motionEvent.getX()) * (this.downX - motionEvent.getX())) + ((this.downY - motionEvent.getY()) * (this.downY - motionEvent.getY())));
                // a release within 5 px of the press counts as a tap
                if (distance < 5.0d) {
                    return ((Boolean) this.$onTap.invoke()).booleanValue();
                }
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }
        return false;
    }
}
