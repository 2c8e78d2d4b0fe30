/*
 * Keeps a MenuNotFixedTwoRowView's page indicator in step with a snapping RecyclerView. When
 * scrolling settles, it asks the PagerSnapHelper for the snapped view and converts it to an
 * adapter position. It then marks the indicator child at that index as selected and all the others
 * as unselected. selectedPage remembers the last applied position, so repeated idle events for the
 * same page do no work.
 */
package app.click;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import tw.com.norsatix.norsatix.ec.branch.view.MenuNotFixedTwoRowView;

import app.kotlin.j_2;

public final class PageIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final PagerSnapHelper snapHelper;
    public final MenuNotFixedTwoRowView menuView;
    public int selectedPage;

    public PageIndicatorScrollListener(PagerSnapHelper snapHelper, MenuNotFixedTwoRowView menuView) {
        this.snapHelper = snapHelper;
        this.menuView = menuView;
        // -1 means nothing has been applied yet, so the first idle event with a snapped view
        // always updates.
        this.selectedPage = -1;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView's SCROLL_STATE_IDLE, so the indicator changes only after scrolling
        // stops.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Stays -1 without a layout manager or snapped view, and then every indicator is
            // deselected because no child index equals -1.
            int position = -1;
            if (layoutManager != null) {
                View snapView = this.snapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    position = layoutManager.getPosition(snapView);
                }
            }
            if (this.selectedPage != position) {
                ViewGroup group = this.menuView.layoutPageIndicator;
                if (group == null) {
                    j_2.o("layoutPageIndicator");
                    throw null;
                }
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    group.getChildAt(i).setSelected(position == i);
                }
                this.selectedPage = position;
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }
}
