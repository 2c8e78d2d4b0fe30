/*
 * Item decoration that puts a fixed gap to the left of each item in a RecyclerView and an extra
 * gap to the right of the last one.
 */
package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public RecyclerSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter or no items, the offsets stay as super set them.
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount != 0) {
            int spacing = this.spacing;
            // With spacing 8 and 3 items, positions 0 and 1 get only a left offset of 8, and
            // position 2 gets 8 on both sides. A view whose position is -1 (NO_POSITION) gets the
            // left offset only.
            int lastPosition = itemCount - 1;
            // The last item also gets spacing on its right edge.
            if (childAdapterPosition == lastPosition) {
                rect.set(spacing, 0, spacing, 0);
            } else {
                rect.set(spacing, 0, 0, 0);
            }
        }
    }
}
