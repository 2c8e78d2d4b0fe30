/*
 * A RecyclerView that decides once per touch gesture whether a drag runs in a direction it can
 * scroll. If it does not, the list leaves that gesture alone until the next down event. The down
 * event records the pointer and start point and clears the lock. Move events compare the travelled
 * distance with touchSlop, which follows setScrollingTouchSlop. Children's requests to stop
 * interception are ignored.
 */
package tw.com.norsatix.norsatix.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.j_2;

public final class LockableRecyclerView extends RecyclerView  {

    public int activePointerId = -1;

    public int downX;

    public int downY;

    public boolean directionLocked;

    public int touchSlop;

    public LockableRecyclerView(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept.
        this(context, attributeSet, 4, 0);
        j_2.f("context", context);
    }

    // Bit 2 of mask drops the attribute set
    public LockableRecyclerView(Context context, AttributeSet attributeSet, int mask, int defStyleAttr) {
        super(context, (mask & 2) != 0 ? null : attributeSet, 0);
        int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        touchSlop = scaledTouchSlop;
    }

    /**
     * getAction keeps pointer-index bits, so secondary pointer down and up events match neither 0
     * (down) nor 2 (move) and go straight to the superclass.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        j_2.f("e", e);
        int action = e.getAction();
        if (action != 0) {
            if (action == 2) {
                int activeIndex = e.findPointerIndex(activePointerId);
                // If the recorded pointer is missing from this event, the list does not intercept.
                if (activeIndex < 0) {
                    return false;
                }
                int currentX = (int) (e.getX(activeIndex) + 0.5f);
                int currentY = (int) (e.getY(activeIndex) + 0.5f);
                // 1 is SCROLL_STATE_DRAGGING; once the list is dragging, moves go to the
                // superclass as usual.
                if (getScrollState() != 1) {
                    // Decide once per gesture whether the drag goes in a direction this list scrolls
                    if (!directionLocked) {
                        int deltaX = Math.abs(currentX - downX);
                        int deltaY = Math.abs(currentY - downY);
                        boolean isHorizontalScrollAllowed = false;
                        RecyclerView.LayoutManager recyclerLayoutManager = getLayoutManager();
                        j_2.c(recyclerLayoutManager);
                        // Example for a horizontal-only list with a slop of 8: dx 20 and dy 30
                        // pass the slop test. Because the list cannot scroll vertically and dx is
                        // no more than dy, the drag is refused and the direction is locked.
                        if (recyclerLayoutManager.canScrollHorizontally() && deltaX > touchSlop) {
                            boolean verticalScrollNotAllowed = false;
                            RecyclerView.LayoutManager recyclerLayoutManager2 = getLayoutManager();
                            j_2.c(recyclerLayoutManager2);
                            if (!recyclerLayoutManager2.canScrollVertically() && deltaX <= deltaY) {
                                verticalScrollNotAllowed = true;
                            }
                            isHorizontalScrollAllowed = !verticalScrollNotAllowed;
                            directionLocked = true;
                        }
                        RecyclerView.LayoutManager layoutManagerVertical = getLayoutManager();
                        j_2.c(layoutManagerVertical);
                        // A list that scrolls both ways accepts a drag past the slop on either
                        // axis.
                        if (layoutManagerVertical.canScrollVertically() && deltaY > touchSlop) {
                            boolean horizontalScrollNotAllowed = false;
                            RecyclerView.LayoutManager recyclerLayoutManager3 = getLayoutManager();
                            j_2.c(recyclerLayoutManager3);
                            if (!recyclerLayoutManager3.canScrollHorizontally() && deltaY <= deltaX) {
                                horizontalScrollNotAllowed = true;
                            }
                            if (!horizontalScrollNotAllowed) {
                                isHorizontalScrollAllowed = true;
                            }
                            directionLocked = true;
                        }
                        // Even when the drag is allowed, the superclass must also agree before the
                        // list takes the gesture.
                        if (isHorizontalScrollAllowed && super.onInterceptTouchEvent(e)) {
                            return true;
                        }
                    }
                    // This is reached before either axis passes the slop, which leaves the
                    // decision open. It is also reached after a locked decision that did not start
                    // dragging, and then later moves of the same gesture are never intercepted.
                    return false;
                }
            }
        } else {
            // The first pointer is tracked, and the lock is cleared so each gesture gets a fresh
            // decision.
            activePointerId = e.getPointerId(0);
            downX = (int) (e.getX() + 0.5f);
            downY = (int) (e.getY() + 0.5f);
            directionLocked = false;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * The body is empty, so children cannot stop this list from intercepting, and the request is
     * not passed on to its parents.
     */
    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public void setScrollingTouchSlop(int touchSlopType) {
        super.setScrollingTouchSlop(touchSlopType);
        Context contextVal = getContext();
        ViewConfiguration config = ViewConfiguration.get(contextVal);
        // 0 is TOUCH_SLOP_DEFAULT and 1 is TOUCH_SLOP_PAGING; any other value leaves touchSlop as
        // it was.
        switch (touchSlopType) {
            case 0:
                touchSlop = config.getScaledTouchSlop();
                break;
            case 1:
                int scaledPagingTouchSlop = config.getScaledPagingTouchSlop();
                touchSlop = scaledPagingTouchSlop;
                break;
        }
    }
}
