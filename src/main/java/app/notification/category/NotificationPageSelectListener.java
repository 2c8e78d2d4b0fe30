/*
 * Refreshes the fragment's screen path each time the pager selects a page; the selected position
 * itself is not used.
 */
package app.notification.category;

import androidx.viewpager2.widget.ViewPager2;

public final class NotificationPageSelectListener extends ViewPager2.OnPageChangeCallback {
    public final NotificationListFragment fragment;

    public NotificationPageSelectListener(NotificationListFragment notificationListFragment) {
        super();
        this.fragment = notificationListFragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.updateScreenPath();
    }
}
