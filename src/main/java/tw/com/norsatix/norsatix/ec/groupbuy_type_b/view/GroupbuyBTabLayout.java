/*
 * A tab strip whose tabs mirror a parallel list of TabItem objects. setTabData rebuilds both
 * together, adding the open-box tab, an optional evaluation tab and the caution tab in that order.
 * getSelectedTab maps the selected position back to its TabItem. Touch events are throttled, so a
 * new touch within 300 ms of a finished tap is intercepted.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.groupbuy.ui.CautionTab;
import app.groupbuy.ui.EvaluationTab;
import app.groupbuy.ui.OpenBoxTab;
import app.groupbuy.ui.PagerCallback;
import app.groupbuy.ui.TabSelectionListener;
import app.groupbuy.ui.TabItem;

import java.util.ArrayList;

import com.google.android.material.tabs.TabLayout;

import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;

public final class GroupbuyBTabLayout extends NorsaTixTabLayout {
    public final TabSelectionListener tabSelectionListener;
    public final ArrayList<TabItem> tabs;
    public long lastTouchTime;
    public PagerCallback tabSelectedListener;
    public boolean selectedByUser = true;

    public GroupbuyBTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.tabs = new ArrayList<>();
        this.tabSelectionListener = new TabSelectionListener(0, this);
    }

    /**
     * Position i in the strip matches index i in tabs only because addTabItem and setTabData
     * change both together. With no tab selected the position is -1, so call this only after tabs
     * have been added.
     */
    public final TabItem getSelectedTab() {
        ArrayList<TabItem> arrayList = this.tabs;
        int selectedTabPosition = getSelectedTabPosition();
        Object tab = arrayList.get(selectedTabPosition);
        return (TabItem) tab;
    }

    public final PagerCallback getTabSelectedListener() {
        return this.tabSelectedListener;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        addOnTabSelectedListener(this.tabSelectionListener);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Swallow touches that come within 300 ms of the last tap.
        if (currentTimeMillis - this.lastTouchTime < 300) {
            return true;
        }
        int actionMasked = motionEvent.getActionMasked();
        // Only ACTION_UP (1) records the time, so the 300 ms window runs from the end of a tap: an
        // up at 1000 ms blocks events until 1300 ms, when the difference is no longer below 300.
        if (actionMasked != 1) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        this.lastTouchTime = currentTimeMillis;
        return super.onInterceptTouchEvent(motionEvent);
    }

    public final void addTabItem(TabItem tabItem) {
        String title = getContext().getString(tabItem.titleRes);
        TabLayout.Tab tab = newTab();
        tab.setText(title);
        // Only the first tab added is selected, so after setTabData the open-box tab is the
        // selected one.
        addTab(tab, getTabCount() == 0);
        this.tabs.add(tabItem);
    }

    public final void setTabData(boolean withEvaluation) {
        removeAllTabs();
        this.tabs.clear();
        addTabItem(OpenBoxTab.INSTANCE);
        if (withEvaluation) {
            addTabItem(EvaluationTab.INSTANCE);
        }
        addTabItem(CautionTab.INSTANCE);
    }

    public final void setTabSelectedListener(PagerCallback pagerCallback) {
        this.tabSelectedListener = pagerCallback;
    }
}
