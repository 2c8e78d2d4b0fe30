/*
 * A one-argument callback, chosen by mode, that applies the result of loading explore panels to
 * ExploreFragment. Mode 0 receives a Throwable, hides the progress bar and shows the error in the
 * retry view, logging any exception raised while updating the views. Any other mode receives the
 * panel list and drops category panels. It then installs the rest in the pager adapter, links the
 * tab strip to the pager and jumps to any pending panel.
 */
package app.explore;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import wd.l;
import logging.ErrorLogger;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import tabconfig.TabConfigStrategy;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.data.blog.ExplorePanel;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

public final class ExploreResultHandler implements l {
    public final int mode;
    public final ExploreFragment fragment;

    public ExploreResultHandler(ExploreFragment exploreFragment, int i) {
        this.mode = i;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i2 = this.mode;
        Unit unit = Unit.INSTANCE;
        ExploreFragment exploreFragment = this.fragment;
        switch (i2) {
            case 0:
                Throwable it = (Throwable) p0;
                try {
                    KProperty[] kPropertyArr = ExploreFragment.properties;
                    ViewUtils.makeGone(exploreFragment.getBinding().rainbowProgressBar);
                    LoadingErrorView loadingErrorView = exploreFragment.getBinding().errorRetryView;
                    loadingErrorView.setThrowable(it);
                    ViewUtils.makeVisible(loadingErrorView);
                } catch (Exception e2) {
                    ErrorLogger.log(e2, null);
                }
                return unit;
            default:
                Iterable panels = (List) p0;
                ArrayList arrayList = new ArrayList();
                for (Object obj : panels) {
                    // Category panels never get a tab or a page.
                    if (!((ExplorePanel) obj).type.equals("category")) {
                        arrayList.add(obj);
                    }
                }
                KProperty[] kPropertyArr2 = ExploreFragment.properties;
                ViewUtils.makeGone(exploreFragment.getBinding().rainbowProgressBar);
                ExplorePagerAdapter explorePagerAdapter = exploreFragment.adapter;
                if (explorePagerAdapter == null) {
                    Intrinsics.throwUninitialized("adapter");
                    throw null;
                }
                // Both the pager and the tab titles use the filtered list, not the input, so their
                // positions line up.
                explorePagerAdapter.panels = arrayList;
                explorePagerAdapter.notifyDataSetChanged();
                // A new mediator is attached each time panels arrive; the true argument is
                // TabLayoutMediator's autoRefresh flag, so tabs follow later adapter changes.
                new TabLayoutMediator(exploreFragment.getBinding().slidingTabs, exploreFragment.getBinding().viewPager, true, new TabConfigStrategy(arrayList)).attach();
                // Must run after the adapter has the panels, since it searches them for
                // pendingTag.
                exploreFragment.restorePendingPanel();
                return unit;
        }
    }
}
