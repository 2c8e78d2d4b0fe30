/*
 * A ViewDragHelper callback for one edge of a DrawerLayout. The edge is given as absolute gravity,
 * where 3 is Gravity.LEFT and 5 is Gravity.RIGHT. It decides which drawer may be captured and
 * clamps horizontal movement between closed and fully open. It turns positions into an on-screen
 * fraction, and on release it settles the drawer open or closed by fling direction or by how much
 * is showing. When dragging ends it updates the drawer's open flag, accessibility, and the
 * layout-wide drag state. dragHelper is not set here and must be assigned before any callback that
 * uses it runs.
 */
package app.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.PostRunnable;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayoutInternals;

import java.util.List;

public final class DrawerDragCallback extends ViewDragHelper.Callback {
    public final int edgeGravity;
    /**
     * Used by onEdgeDragStarted, onViewDragStateChanged and onViewReleased, so it must be assigned
     * before the first drag.
     */
    public ViewDragHelper dragHelper;
    public final DrawerLayout drawerLayout;
    public final PostRunnable peekRunnable;

    public DrawerDragCallback(DrawerLayout drawerLayout, int i) {
        this.drawerLayout = drawerLayout;
        // Posted on the layout 160 ms after an edge touch.
        this.peekRunnable = new PostRunnable(11, this);
        this.edgeGravity = i;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int i, int dx) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (DrawerLayoutInternals.checkDrawerViewAbsoluteGravity(drawerLayout, child, 3)) {
            // Left drawer: its left edge stays in [-width, 0]. For a width of 300, a requested 50
            // becomes 0 and -400 becomes -300.
            return Math.max(-child.getWidth(), Math.min(i, 0));
        }
        int width = drawerLayout.getWidth();
        // Right drawer: its left edge stays in [parentWidth - width, parentWidth]. For a parent of
        // 1080 and a drawer of 300, the range is 780 to 1080.
        return Math.max(width - child.getWidth(), Math.min(i, width));
    }

    @Override
    public final int clampViewPositionVertical(View child, int i, int dy) {
        // Returning the current top blocks all vertical movement.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // Non-drawer children report a range of 0, so only drawers are treated as horizontally
        // draggable.
        if (DrawerLayoutInternals.isDrawerView(child)) {
            return child.getWidth();
        }
        return 0;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        View drawerView;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Bit 1 is ViewDragHelper.EDGE_LEFT and selects the left drawer; any other edge selects
        // the right one.
        if ((edgeFlags & 1) == 1) {
            drawerView = DrawerLayoutInternals.findDrawerWithGravity(drawerLayout, 3);
        } else {
            drawerView = DrawerLayoutInternals.findDrawerWithGravity(drawerLayout, 5);
        }
        // Only a drawer with lock mode 0 (unlocked) is captured.
        if (drawerView == null || drawerLayout.getDrawerLockMode(drawerView) != 0) {
            return;
        }
        this.dragHelper.captureChildView(drawerView, pointerId);
    }

    @Override
    public final void onEdgeTouched(int edgeFlags, int pointerId) {
        this.drawerLayout.postDelayed(this.peekRunnable, 160L);
    }

    @Override
    public final void onViewCaptured(View drawerView, int i) {
        // A captured drawer stops peeking, and the drawer on the opposite side is closed, so the
        // two are never dragged open together.
        DrawerLayoutInternals.setPeeking(drawerView, false);
        int otherGravity = 3;
        if (this.edgeGravity == 3) {
            otherGravity = 5;
        }
        DrawerLayout drawerLayout = this.drawerLayout;
        View otherDrawer = DrawerLayoutInternals.findDrawerWithGravity(drawerLayout, otherGravity);
        if (otherDrawer != null) {
            drawerLayout.closeDrawer(otherDrawer);
        }
    }

    @Override
    public final void onViewDragStateChanged(int i) {
        int newState;
        View view = this.dragHelper.getCapturedView();
        DrawerLayout drawerLayout = this.drawerLayout;
        int leftState = DrawerLayoutInternals.dragState(drawerLayout, 3);
        int rightState = DrawerLayoutInternals.dragState(drawerLayout, 5);
        // Combines both sides into one state: dragging (1) if either side is dragging, otherwise
        // settling (2) if either is settling, otherwise idle (0).
        if (leftState != 1 && rightState != 1) {
            if (leftState == 2 || rightState == 2) {
                newState = 2;
            } else {
                newState = 0;
            }
        } else {
            newState = 1;
        }
        // The open flag is updated only once motion is idle (0) and a view is captured, so
        // in-between positions never change it.
        if (view != null && i == 0) {
            float onScreen = DrawerLayoutInternals.onScreen(view);
            // A fraction of exactly 0 means fully closed; bit 1 of the open state is cleared only
            // if it was set.
            if (onScreen == 0.0f) {
                View closedParams = view;
                if ((DrawerLayoutInternals.openState(closedParams) & 1) == 1) {
                    DrawerLayoutInternals.setOpenState(closedParams, 0);
                    List listeners = DrawerLayoutInternals.listeners(drawerLayout);
                    if (listeners != null) {
                        // a registered listener never has the expected type and fails the cast
                        for (int index = listeners.size() - 1; index >= 0; index--) {
                            DrawerLayoutInternals.listeners(drawerLayout).get(index).getClass();
                            throw new ClassCastException();
                        }
                    }
                    // Hands accessibility importance back to the content now that the drawer is
                    // closed.
                    DrawerLayoutInternals.updateChildrenImportantForAccessibility(drawerLayout, view, false);
                    DrawerLayoutInternals.updateChildAccessibilityAction(drawerLayout, view);
                    if (drawerLayout.hasWindowFocus()) {
                        View rootView = drawerLayout.getRootView();
                        if (rootView != null) {
                            // On close, the window-state-changed event (32) is sent from the root
                            // view.
                            rootView.sendAccessibilityEvent(32);
                        }
                    }
                }
            } else if (onScreen == 1.0f) {
                View openedParams = view;
                // A fraction of exactly 1 means fully open; the flag is set only if it was clear.
                if ((DrawerLayoutInternals.openState(openedParams) & 1) == 0) {
                    DrawerLayoutInternals.setOpenState(openedParams, 1);
                    List listeners2 = DrawerLayoutInternals.listeners(drawerLayout);
                    if (listeners2 != null) {
                        for (int index2 = listeners2.size() - 1; index2 >= 0; index2--) {
                            DrawerLayoutInternals.listeners(drawerLayout).get(index2).getClass();
                            throw new ClassCastException();
                        }
                    }
                    DrawerLayoutInternals.updateChildrenImportantForAccessibility(drawerLayout, view, true);
                    DrawerLayoutInternals.updateChildAccessibilityAction(drawerLayout, view);
                    if (drawerLayout.hasWindowFocus()) {
                        // On open, the same event is sent from the layout itself.
                        drawerLayout.sendAccessibilityEvent(32);
                    }
                }
            }
        }
        // The layout's state is rewritten only when the combined value actually changes.
        if (newState != DrawerLayoutInternals.drawerState(drawerLayout)) {
            DrawerLayoutInternals.setDrawerState(drawerLayout, newState);
            List listeners3 = DrawerLayoutInternals.listeners(drawerLayout);
            if (listeners3 != null) {
                for (int index3 = listeners3.size() - 1; index3 >= 0; index3--) {
                    DrawerLayoutInternals.listeners(drawerLayout).get(index3).getClass();
                    throw new ClassCastException();
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View drawerView, int i, int i1, int dx, int dy) {
        float offset;
        int childWidth = drawerView.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        if (DrawerLayoutInternals.checkDrawerViewAbsoluteGravity(drawerLayout, drawerView, 3)) {
            // For a left drawer of width 300 with its left edge at -75, the offset is (300 - 75) /
            // 300 = 0.75.
            offset = (float) (childWidth + i) / childWidth;
        } else {
            // For a right drawer of width 300 in a parent of 1080 with its left edge at 855, the
            // offset is (1080 - 855) / 300 = 0.75.
            offset = (float) (drawerLayout.getWidth() - i) / childWidth;
        }
        DrawerLayoutInternals.setDrawerViewOffset(drawerLayout, drawerView, offset);
        int visibility = 0;
        // A fully hidden drawer is made INVISIBLE (4); any visible part keeps it VISIBLE (0).
        if (offset == 0.0f) {
            visibility = 4;
        }
        drawerView.setVisibility(visibility);
        // Redraws the layout after each position change.
        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float f, float f1) {
        // the value is not used further
        int[] attrs = DrawerLayoutInternals.LAYOUT_ATTRS;
        float onScreen = DrawerLayoutInternals.onScreen(releasedChild);
        int width = releasedChild.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        // The default target is closed for a left drawer; the right-drawer branch overwrites it in
        // both cases.
        int finalLeft = -width;
        if (DrawerLayoutInternals.checkDrawerViewAbsoluteGravity(drawerLayout, releasedChild, 3)) {
            // Opens on a rightward fling, or with no horizontal velocity when more than half is
            // showing; 0.6 showing with zero velocity opens it.
            if (f > 0.0f || (f == 0.0f && onScreen > 0.5f)) {
                finalLeft = 0;
            }
        } else {
            int parentWidth = drawerLayout.getWidth();
            // Mirrors the left case: a leftward fling, or more than half showing at rest, opens
            // the drawer.
            if (f < 0.0f || (f == 0.0f && onScreen > 0.5f)) {
                finalLeft = parentWidth - width;
            } else {
                finalLeft = parentWidth;
            }
        }
        // Keeps the current top, so settling moves the drawer only horizontally; invalidate then
        // starts the redraws that animate it.
        this.dragHelper.settleCapturedViewAt(finalLeft, releasedChild.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        // Captures only a drawer view on this callback's own edge that is not locked.
        return DrawerLayoutInternals.isDrawerView(view) && DrawerLayoutInternals.checkDrawerViewAbsoluteGravity(this.drawerLayout, view, this.edgeGravity) && this.drawerLayout.getDrawerLockMode(view) == 0;
    }
}
