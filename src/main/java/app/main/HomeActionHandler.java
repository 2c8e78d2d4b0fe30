/*
 * Applies values sent to MainTabsFragment, with one behavior for each kind chosen at construction.
 * Kind 0 stores the page title. Kinds 1 and 2 show or hide the count badge of tabs 4 and 5. Kinds
 * 3 and up act on a OneShotValue: they jump the pager, clear the tab 4 badge, zero the tab 1
 * badge, or shrink the tab 1 badge. Every call returns Unit.
 */
package app.main;

import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.cart.events.ItemCount;
import tw.com.norsatix.norsatix.databinding.ContainerMainBinding;
import app.queue.OneShotValue;
import logging.ErrorLogger;
import java.util.LinkedHashMap;

public final class HomeActionHandler implements wd.l {

    /**
     * Set once at construction; any value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    public final MainTabsFragment fragment;

    public HomeActionHandler(MainTabsFragment mainTabsFragment, int i) {
        this.kind = i;
        this.fragment = mainTabsFragment;
    }

    @Override
    public final Object j(Object obj) {
        Object value;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MainTabsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                xd.j_2.c(obj);
                // TabSelectionListener later sends this stored title as the analytics path.
                fragment.title = (String) obj;
                break;
            case 1:
                xd.j_2.c(obj);
                int count = ((Integer) obj).intValue();

                try {
                    // A count of zero or less hides the badge instead of showing it; for example 3
                    // shows 3 on tab 4, and 0 hides it.
                    if (count > 0) {
                        fragment.setTabBadgeCount(4, count);
                    } else {
                        fragment.hideTabBadge(4);
                    }
                } catch (IllegalStateException e) {
                    ErrorLogger.logException(e, null);
                }
                break;
            case 2:
                xd.j_2.c(obj);
                int badgeCount = ((Integer) obj).intValue();
                if (badgeCount > 0) {
                    fragment.setTabBadgeCount(5, badgeCount);
                } else {
                    fragment.hideTabBadge(5);
                }
                break;
            case 3:
                OneShotValue oneShotValue = (OneShotValue) obj;
                // Nothing happens when the holder is null or take() yields null; the value it
                // carries is the target pager position.
                if (oneShotValue != null && (value = oneShotValue.take()) != null) {
                    int position = ((ItemCount) value).value;
                    ContainerMainBinding binding = fragment.getBinding();
                    TabSelectionListener tabSelectionListener = fragment.tabPageListener;
                    // The tab listener is detached around the jump and reattached afterwards, so a
                    // tab selection caused by the jump does not reach it; passing false to
                    // setCurrentItem switches without a scroll animation.
                    binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener);
                    fragment.getBinding().viewPager.setCurrentItem(position, false);
                    fragment.getBinding().tabLayout.addOnTabSelectedListener(tabSelectionListener);
                }
                break;
            case 4:
                OneShotValue oneShotValue2 = (OneShotValue) obj;
                if (oneShotValue2 != null && (value = oneShotValue2.take()) != null) {
                    kotlin.Unit unit2 = (kotlin.Unit) value;
                    // The value carried is Unit; only its arrival matters.
                    fragment.hideTabBadge(4);
                }
                break;
            case 5:
                OneShotValue oneShotValue3 = (OneShotValue) obj;
                if (oneShotValue3 != null && (value = oneShotValue3.take()) != null) {
                    kotlin.Unit unit3 = (kotlin.Unit) value;
                    // Sets tab 1's badge count to zero, where other branches hide the badge.
                    fragment.setTabBadgeCount(1, 0);
                }
                break;
            default:
                OneShotValue oneShotValue4 = (OneShotValue) obj;
                if (oneShotValue4 != null && (value = oneShotValue4.take()) != null) {
                    kotlin.Unit unit4 = (kotlin.Unit) value;
                    // getTabView(1) must hold a BadgeView or the cast throws; the badge scales
                    // from 1.0 to 0.5 and the animation runs in the badge's own scope.
                    BadgeView badgeView = (BadgeView) fragment.getTabView(1);
                    ViewPropertyAnimation animation = badgeView.scaleAnimation(1.0f, 0.5f, new StepAnimation(badgeView, 0));
                    LinkedHashMap registry = AnimationRegistry.animationJobs;
                    AnimationRegistry.startAnimation(badgeView.scope, animation, 0);
                }
                break;
        }
        return unit;
    }
}
