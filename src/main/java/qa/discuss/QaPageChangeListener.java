/*
 * Adjusts DiscussHomeFragment whenever its pager selects a page. On the first page, it posts the
 * "/qa" path event, shows the discuss category list with the search menu, and raises the pager. On
 * the second page, it shows the explore list, uses a menu state of 0 and flattens the pager. Any
 * other page changes nothing beyond the event check.
 */
package qa.discuss;

import androidx.viewpager2.widget.ViewPager2;
import app.event.EventFlows;
import app.cart.events.FilePath;
import app.search.ui.MenuState;
import app.util2.ViewUtils;
import java.util.WeakHashMap;
import tw.com.norsatix.norsatix.R;
import units.DimensionUtils;

public final class QaPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DiscussHomeFragment fragment;

    public QaPageChangeListener(DiscussHomeFragment discussHomeFragment) {
        this.fragment = discussHomeFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        kotlin.reflect.KProperty[] kPropertyArr = DiscussHomeFragment.delegates;
        DiscussHomeFragment discussHomeFragment = this.fragment;
        // The event check reads the pager's current item instead of i; it matches the check in
        // DiscussHomeFragment.H.
        if (discussHomeFragment.getBinding().viewPager.getCurrentItem() == 0) {
            FilePath event = new FilePath("/qa");
            EventFlows eventFlows = EventFlows.INSTANCE;
            EventFlows.post(event);
        }
        if (i == 0) {
            discussHomeFragment.getBinding().toolbar.setMenuState(new MenuState(R.menu.menu_qa_search, null, null, 6));
            ViewUtils.show(discussHomeFragment.getBinding().discussCategoryContainer);
            ViewUtils.hide(discussHomeFragment.getBinding().exploreCategoryContainer);
            WeakHashMap weakHashMap = v0.t0_2.a;
            // DimensionUtils converts the elevation of 4 to pixels before it is applied.
            androidx.core.view.ViewCompat.setElevation(discussHomeFragment.getBinding().viewPager, DimensionUtils.toPx(4));
            return;
        }
        // Page 2, the third page, is left untouched and keeps whatever the last visit to page 0 or
        // 1 set.
        if (i != 1) {
            return;
        }
        discussHomeFragment.getBinding().toolbar.setMenuState(new MenuState(0, null, null, 6));
        ViewUtils.hide(discussHomeFragment.getBinding().discussCategoryContainer);
        ViewUtils.show(discussHomeFragment.getBinding().exploreCategoryContainer);
        WeakHashMap weakHashMap2 = v0.t0_2.a;
        // An elevation of 0 flattens the pager while the explore list shows.
        androidx.core.view.ViewCompat.setElevation(discussHomeFragment.getBinding().viewPager, DimensionUtils.toPx(0));
    }
}
