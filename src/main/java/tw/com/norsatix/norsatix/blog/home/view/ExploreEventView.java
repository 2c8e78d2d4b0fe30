/*
 * Shows an event section with a title, a description and a horizontal carousel of event cells that
 * snaps one item at a time. onFinishInflate configures the RecyclerView, computes one item size
 * from the screen width and hands it to the adapter before attaching it. setEventSection then
 * replaces the adapter's data. The adapter is created once with the view and reused for every
 * section.
 */
package tw.com.norsatix.norsatix.blog.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.click.CellAdapter;

import databinding.ExploreEventViewBinding;

import dimens.DimensionUtils;

import java.util.List;

import jd.j_2;

import recycler.RecyclerSpacingDecoration;

import app.layout.ColorStateUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.ExploreEventSection;

import app.curation2.ViewHolderFactory;
import app.curation2.HorizontalSwipeListener;

public final class ExploreEventView extends ConstraintLayout {
    public static final int $stable = 0;
    public final CellAdapter adapter = new CellAdapter();

    public ExploreEventSection eventSection;

    public final j_2 binding$delegate = new j_2(new ViewHolderFactory(27, this));

    private final ExploreEventViewBinding getBinding() {
        return (ExploreEventViewBinding) this.binding$delegate.getValue();
    }

    public final ExploreEventSection getEventSection() {
        return this.eventSection;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // PagerSnapHelper settles each fling or drag on a single item instead of free scrolling.
        new PagerSnapHelper().attachToRecyclerView(getBinding().recyclerView);
        RecyclerView recyclerView = getBinding().recyclerView;
        HorizontalSwipeListener horizontalSwipeListener = new HorizontalSwipeListener();
        recyclerView.getContext();
        // Nested scrolling is off, so this list does not take part in nested scrolling with its
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        linearLayoutManager.setOrientation(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnItemTouchListener(horizontalSwipeListener);
        // 15 dp gap between items, the same 15 dp used for each side padding in the size computed
        // below.
        getBinding().recyclerView.addItemDecoration(new RecyclerSpacingDecoration(DimensionUtils.dpToPx(15)));
        Context context2 = getContext();
        // Item size: screen width minus both side paddings, scaled down so the next card peeks in
        int screenWidth = (int) ((ColorStateUtil.screenWidth(context2) - (DimensionUtils.dpToPx(15) * 2)) / 1.065f);
        // If screenWidth returns 1080 and dpToPx(15) returns 45, (1080 - 90) / 1.065 is about
        // 929.6, truncated to 929; the list height and columnWidth both become 929.
        getBinding().recyclerView.getLayoutParams().height = screenWidth;
        CellAdapter cellAdapter = this.adapter;
        // columnWidth is set before setAdapter, so it is in place before the adapter is attached.
        cellAdapter.columnWidth = screenWidth;
        getBinding().recyclerView.setAdapter(cellAdapter);
    }

    public final void setEventSection(ExploreEventSection exploreEventSection) {
        this.eventSection = exploreEventSection;
        // Null clears eventSection and leaves the previous title, description and cells on screen.
        if (exploreEventSection != null) {
            getBinding().title.setText(exploreEventSection.title);
            getBinding().description.setText(exploreEventSection.description);
            List events = exploreEventSection.events;
            CellAdapter adapter = this.adapter;
            // The adapter's data reference is replaced and notifyDataSetChanged redraws all items.
            adapter.data = events;
            adapter.notifyDataSetChanged();
        }
    }

    public ExploreEventView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflate(context, R.layout.explore_event_view, this);
    }
}
