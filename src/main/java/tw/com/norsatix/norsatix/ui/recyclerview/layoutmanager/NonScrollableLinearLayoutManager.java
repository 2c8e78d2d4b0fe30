/*
 * Linear layout manager that lays out items as its parent does but reports that it can scroll on
 * neither axis, so the RecyclerView does not scroll its content. The two shorter constructors pass
 * false for reverse layout.
 */
package tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollableLinearLayoutManager extends LinearLayoutManager {

    /**
     * Both overrides return false whatever the orientation is.
     */
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    public NonScrollableLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public NonScrollableLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public NonScrollableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
