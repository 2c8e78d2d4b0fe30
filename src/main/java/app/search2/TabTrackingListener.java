/*
 * Listens to a TabLayout and, when index is 0, forwards selection changes to any tab custom view
 * that implements TabStateListener. It calls show on selection and hide on unselection. A
 * reselection only has its tab argument checked. For any other index, all three callbacks do
 * nothing.
 */
package app.search2;

import com.google.android.material.tabs.TabLayout;

import android.view.View;

public final class TabTrackingListener implements TabLayout.OnTabSelectedListener {

    public final int index;

    public TabTrackingListener(int p0) {
        this.index = p0;
    }

    private final void onTabDetached(TabLayout.Tab tab) {
    }

    private final void onTabRefresh(TabLayout.Tab tab) {
    }

    private final void onTabLoaded(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Index 0 is the only value with any effect; any other index skips the whole callback.
        switch (this.index) {
            case 0:
                xd.j_2.f("tab", tab);
                // The tab's view e gets show here and hide in onTabUnselected only when it implements
                // TabStateListener; other views are left alone.
                View view = tab.getCustomView();
                if (view instanceof TabStateListener) {
                    ((TabStateListener) view).show();
                }
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                xd.j_2.f("tab", tab);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                xd.j_2.f("tab", tab);
                View view = tab.getCustomView();
                if (view instanceof TabStateListener) {
                    ((TabStateListener) view).hide();
                }
        }
    }

}
