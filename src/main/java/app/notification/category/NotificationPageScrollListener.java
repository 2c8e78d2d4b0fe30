package app.notification.category;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class NotificationPageScrollListener extends ViewPager2.OnPageChangeCallback {
    public final NotificationListFragment fragment;

    public NotificationPageScrollListener(NotificationListFragment notificationListFragment) {
        super();
        this.fragment = notificationListFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        View promptView = this.fragment.getBinding().promptView;
        // The prompt stays visible up to the settled third page and hides once the pager moves past it
        boolean hide = position >= 2 && (position != 2 || positionOffsetPixels != 0);
        // 8 is View.GONE and 0 is View.VISIBLE.
        promptView.setVisibility(hide ? 8 : 0);
    }
}
