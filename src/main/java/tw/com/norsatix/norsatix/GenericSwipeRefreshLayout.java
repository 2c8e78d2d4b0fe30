/*
 * Swipe-to-refresh layout that asks a caller-supplied listener whether its content can still
 * scroll up, which decides whether a downward pull starts a refresh.
 */
package tw.com.norsatix.norsatix;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.norsatix.norsatix.util.Logger;

public class GenericSwipeRefreshLayout extends SwipeRefreshLayout {

    private ChildScrollUpListener listener;

    public GenericSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(isInEditMode()) {
        }
    }

    public void setOnChildScrollUpListener(ChildScrollUpListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canChildScrollUp() {
        // With no listener set, every call logs an error and returns false, so the content counts
        // as unable to scroll up and a pull may start a refresh.
        if(listener == null) {
            Logger.e(GenericSwipeRefreshLayout.class.getSimpleName(), "listener is not defined!");
        }
        return listener == null ? false : listener.canScrollUp();
    }

    public interface ChildScrollUpListener {
        boolean canScrollUp();
    }
}
