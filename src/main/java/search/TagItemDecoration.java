package search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.kotlin.Intrinsics;

import units.DimensionUtils;

public final class TagItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter("outRect", outRect);
        Intrinsics.checkNotNullParameter("state", state);
        // spacing for a two-column grid: gap after the left column, gap above every row but the first
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Position 0 gets only the 2 dp right gap. Position 3 is odd, so it gets no right gap, and
        // since 3/2 = 1 it gets the 10 dp top gap. Position -1 gets neither gap.
        if (childAdapterPosition % 2 == 0) {
            outRect.right = DimensionUtils.dpToPx(2);
        }
        if (childAdapterPosition / 2 > 0) {
            outRect.top = DimensionUtils.dpToPx(10);
        }
    }
}
