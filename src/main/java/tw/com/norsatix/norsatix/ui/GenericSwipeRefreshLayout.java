package tw.com.norsatix.norsatix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search2.ConditionCheck;

/**
 * The answer for canChildScrollUp() comes from a caller-supplied check.
 */
public final class GenericSwipeRefreshLayout extends SwipeRefreshLayout {
    public ConditionCheck childScrollUpCallback;

    public GenericSwipeRefreshLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    /**
     * Passing null makes canChildScrollUp() answer false again.
     */
    public final void setOnChildScrollUpListener(ConditionCheck listener) {
        this.childScrollUpCallback = listener;
    }

    // Asks the listener; without one the answer is false.
    @Override
    public final boolean canChildScrollUp() {
        return this.childScrollUpCallback != null && this.childScrollUpCallback.check();
    }
}
