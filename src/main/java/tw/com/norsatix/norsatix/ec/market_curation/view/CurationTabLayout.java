/*
 * A horizontal strip of selectable tabs built in code: the constructor creates a
 * LockableRecyclerView with a TabAdapter and adds it as the only child. setCategories turns
 * catalog categories into tab items and sets the selection, and setIndex moves the selection.
 * setListener routes tab taps and the stored listener to a TabSelectionListener. getScrolledX and
 * setScrolledX read and restore the strip's horizontal offset, so the strip can return to where it
 * was after its data is reset.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OwnerScrollListener;

import app.groupbuy.CaseLambda;

import androidx.core.content.ContextCompat;

import dispatch.NoOpListener;

import kd.DefaultLists;

import app.productcard2.ViewInitializer;

import app.actions2.ActionDispatcher;

import app.curation2.TabAdapter;

import app.curation2.TabSelectionListener;

import app.curation2.CurationTabItem;

import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.ec.market_curation.data.CurationCatalogCategory;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;

import wd.l;

import app.kotlin.NullChecks;

public final class CurationTabLayout extends FrameLayout {

    public final TabAdapter adapter;

    /**
     * Starts as a ViewInitializer placeholder and is replaced by an ActionDispatcher around the
     * listener passed to setListener.
     */
    public l listener = new ViewInitializer(5);

    public final LockableRecyclerView recyclerView;

    public final OwnerScrollListener scrollListener;

    // Set by CurationTabLayout_ViewBinding from rv_item and cleared on unbind.
    public androidx.recyclerview.widget.RecyclerView rvItem;


    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public CurationTabLayout(Context context, AttributeSet attributeSet) {

        super(context, attributeSet, 0);

        NullChecks.checkParameter("context", context);


        setBackgroundColor(
            ContextCompat.getColor(context, R.color.white)
        );

        LockableRecyclerView recyclerView = new LockableRecyclerView(
            context,
            null,
            6,
            0
        );
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the strip fills the width and
        // is as tall as its tabs.
        recyclerView.setLayoutParams(
            new FrameLayout.LayoutParams(
                /* width */ -1,
                /* height */ -2
            )
        );
        // With no item animator, the notifyItemChanged calls made on selection rebind the tabs
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(context, 0, false)
        );
        TabAdapter adapter = new TabAdapter();
        // The tab list stays empty until setCategories supplies one.
        adapter.tabs = DefaultLists.EMPTY;
        adapter.listener = new NoOpListener(8);
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
        addView(recyclerView);
        this.recyclerView = recyclerView;
        this.scrollListener = new OwnerScrollListener(8, this);
    }

    public final int getIndex() {
        return this.adapter.selectedIndex;
    }

    public final int getScrolledX() {
        return this.recyclerView.computeHorizontalScrollOffset();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The scroll listener is attached only here, so it is active only when the view is
        // inflated from XML.
        this.recyclerView.addOnScrollListener(
            this.scrollListener
        );
    }

    public final void setIndex(int index) {

        TabAdapter adapter1 = this.adapter;

        // Only an index inside the tab list changes the selection, and both the old and the new
        // position are notified so both rows rebind. The scrollToPosition below runs for any
        // index.
        if (index >= 0) {
            if (index < adapter1.tabs.size()) {
                adapter1.notifyItemChanged(
                    adapter1.selectedIndex
                );
                adapter1.selectedIndex = index;
                adapter1.notifyItemChanged(index);
            }
        } else {
            adapter1.getClass();
        }
        this.recyclerView.scrollToPosition(index);
    }

    public final void setListener(TabSelectionListener tabSelectionListener) {
        NullChecks.checkParameter("listener", tabSelectionListener);
        CaseLambda block = new CaseLambda(4, tabSelectionListener);
        TabAdapter adapter1 = this.adapter;
        adapter1.getClass();
        adapter1.listener = block;
        this.listener = new ActionDispatcher(1, tabSelectionListener);
    }

    public final void setScrolledX(int x) {
        final LockableRecyclerView rv = this.recyclerView;
        // Posted to run later on the UI thread, and it scrolls by the difference from the current
        // offset. At offset 120 with x = 300 it scrolls by 180, ending at x.
        rv.post(() -> rv.scrollBy(x - rv.computeHorizontalScrollOffset(), DEFAULT_INDEX));
    }


    /**
     * Shows the catalog categories as tabs, the i-th tab standing for group i, selects index and
     * restores the horizontal offset x.
     */
    public final void setCategories(List<CurationCatalogCategory> categories, int index, int x) {
        List tabs = new ArrayList();
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                CurationCatalogCategory category = categories.get(i);
                tabs.add(new CurationTabItem(category.getId(), category.getTitle(), i));
            }
        }
        this.adapter.tabs = tabs;
        // Here selectedIndex is set without the range check that setIndex applies.
        this.adapter.selectedIndex = index;
        this.adapter.notifyDataSetChanged();
        setScrolledX(x);
    }

}
