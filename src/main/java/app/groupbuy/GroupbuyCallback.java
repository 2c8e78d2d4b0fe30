/*
 * Receives action and pager callbacks for one GroupbuyInfoTypeBActivity and turns them into
 * view-model work or view updates. Toggle and action clicks read the activity's view model and
 * either launch a ProductLaunchCoroutine through CoroutineLauncher or hand a OneShotValue to one
 * of its data holders. Page changes and resets touch the activity's adapter and header, and both
 * expect the adapter to have been set already.
 */
package app.groupbuy;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.search.ui.ActionButtonType;
import app.search.ui.ActionCallbacks;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;
import analytics2.TrackingEvent;

import jd.j_2;
import kotlin.Unit;

import dispatch.CoroutineLauncher;

import app.queue.OneShotValue;

import app.util.concurrent.Support;

import kotlin.NoWhenBranchMatchedException;

import app.actions.LinkRouter;

import app.groupbuy.ui.PagerCallback;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;

import app.user.UserSession;

import com.google.android.material.tabs.TabLayout;

import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout;

import app.product.GroupBuyViewModel;
import app.product.PageCallback;
import app.product.ProductLaunchCoroutine;

public final class GroupbuyCallback implements ActionCallbacks, PagerCallback {

    public final GroupbuyInfoTypeBActivity activity;

    public GroupbuyCallback(GroupbuyInfoTypeBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        KProperty[] kPropertyArr = GroupbuyInfoTypeBActivity.delegatedProperties;
        GroupBuyViewModel groupBuyViewModelC = this.activity.getViewModel();
        // Checked launches with PageCallback mode 0 and coroutine mode 0, unchecked with mode 1
        // for both; the two launches differ only in these numbers.
        if (isChecked) {
            PageCallback pageCallback = new PageCallback(groupBuyViewModelC, 0);
            CoroutineLauncher.launch(y0_2.g(groupBuyViewModelC), null, null, new ProductLaunchCoroutine(groupBuyViewModelC, pageCallback, null, 0), 3);
            return;
        }
        if (isChecked) {
            throw new NoWhenBranchMatchedException();
        }
        PageCallback pageCallback2 = new PageCallback(groupBuyViewModelC, 1);
        CoroutineLauncher.launch(y0_2.g(groupBuyViewModelC), null, null, new ProductLaunchCoroutine(groupBuyViewModelC, pageCallback2, null, 1), 3);
    }

    @Override
    public void onLineContact() {
    }

    @Override
    public void onPageChanged(int position) {
        GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = this.activity;
        GroupBuyTypeBAdapter groupBuyTypeBAdapter = groupbuyInfoTypeBActivity.adapter;
        // A null adapter is passed by name to Intrinsics.o and, if that returns, throw null raises
        // NullPointerException.
        if (groupBuyTypeBAdapter == null) {
            Intrinsics.o("adapter");
            throw null;
        }
        // With tabLayoutIndex at -1 or below, the page change is ignored: no tab selection, tab
        // item refresh or header update happens.
        if (groupBuyTypeBAdapter.tabLayoutIndex > -1) {
            GroupbuyBTabLayout groupbuyBTabLayout = groupBuyTypeBAdapter.tabLayout;
            if (groupbuyBTabLayout != null) {
                // Cleared before select() so that handlers TabLayout calls during the selection
                // see the change as not made by the user.
                groupbuyBTabLayout.selectedByUser = false;
                // getTabAt returns null for a position outside the tabs; then no tab is selected,
                // but the tab items and header are still refreshed.
                TabLayout.Tab tabItemG = groupbuyBTabLayout.getTabAt(position);
                if (tabItemG != null) {
                    tabItemG.select();
                }
            }
            GroupBuyTypeBAdapter groupBuyTypeBAdapter2 = groupbuyInfoTypeBActivity.adapter;
            if (groupBuyTypeBAdapter2 == null) {
                Intrinsics.o("adapter");
                throw null;
            }
            groupBuyTypeBAdapter2.refreshTabItems();
            groupbuyInfoTypeBActivity.updateHeaderState();
        }
    }

    @Override
    public void onActionClick(ActionButtonType actionType) {
        Intrinsics.f("actionType", actionType);
        KProperty[] kPropertyArr = GroupbuyInfoTypeBActivity.delegatedProperties;
        GroupBuyViewModel groupBuyViewModelC = this.activity.getViewModel();
        i0_2 loginRequiredData = groupBuyViewModelC.getFirstLoadData();
        UserSession norsaTixUser = groupBuyViewModelC.norsaTixUser;
        // Dispatch is on the enum ordinal, so reordering ActionButtonType's constants changes
        // which branch runs; only ordinals 2, 3, 6 and 7 are handled, and any other throws
        // IllegalArgumentException.
        int ordinal = actionType.ordinal();
        TrackingEvent trackingEvent = TrackingEvent.CLICK_ADD_TO_FOLLOWING;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 6) {
                    if (ordinal != 7) {
                        throw new IllegalArgumentException("Action type " + actionType + " is unsupported");
                    }
                    // Ordinal 7: a Unit OneShotValue goes to goToBuyEvent, then the click is
                    // passed to Support.sendEvent with the amplitude tracker and the group-buy id.
                    i0_2 goToBuyEvent = (i0_2) groupBuyViewModelC.goToBuyEvent.getValue();
                    Unit unit = Unit.INSTANCE;
                    goToBuyEvent.k(new OneShotValue(unit));
                    AnalyticsTracker analyticsTracker = groupBuyViewModelC.analyticsManager;
                    String id2 = groupBuyViewModelC.groupBuyId;
                    analyticsTracker.getClass();
                    Intrinsics.f("groupId", id2);
                    AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                    // The tracker is a static field on AnalyticsTracker; when it is still null,
                    // Intrinsics.o gets its name and throw null follows, so no event is sent.
                    if (amplitudeTracker == null) {
                        Intrinsics.o("amplitudeTarget");
                        throw null;
                    }
                    Support.sendEvent("group_id", id2, amplitudeTracker, "$groupbuy-v3/", "Clicked Go To Buy Button");
                    return;
                }
                // Ordinal 6 hands the product detail's external URL to the loading data;
                // groupBuyProds is dereferenced, so this branch needs the products already loaded.
                i0_2 i0Var2 = groupBuyViewModelC.getLoadingData();
                GroupProdsTypeB groupProdsTypeB = groupBuyViewModelC.groupBuyProds;
                Intrinsics.c(groupProdsTypeB);
                String str = groupProdsTypeB.detail.externalUrl;
                Intrinsics.c(str);
                i0Var2.k(new OneShotValue(str));
                return;
            }
            // Ordinal 3: a logged-in user gets ProductLaunchCoroutine mode 1 with no page
            // callback; otherwise CLICK_ADD_TO_FOLLOWING is handed to the first-load data instead.
            norsaTixUser.getClass();
            if (UserSession.isLoggedIn()) {
                CoroutineLauncher.launch(y0_2.g(groupBuyViewModelC), null, null, new ProductLaunchCoroutine(groupBuyViewModelC, null, null, 1), 3);
                return;
            }
            loginRequiredData.k(new OneShotValue(trackingEvent));
            return;
        }
        // Ordinal 2 works like ordinal 3 but launches coroutine mode 0.
        norsaTixUser.getClass();
        if (UserSession.isLoggedIn()) {
            CoroutineLauncher.launch(y0_2.g(groupBuyViewModelC), null, null, new ProductLaunchCoroutine(groupBuyViewModelC, null, null, 0), 3);
            return;
        }
        loginRequiredData.k(new OneShotValue(trackingEvent));
    }

    @Override
    public void onLoginRequired() {
        TrackingEvent trackingEvent = TrackingEvent.CLICK_ADD_TO_FOLLOWING;
        // Opens email login tagged CLICK_ADD_TO_FOLLOWING, whatever action asked for it.
        LinkRouter.openEmailLogin(this.activity, trackingEvent);
    }

    @Override
    public void onPrimaryAction() {
        KProperty[] kPropertyArr = GroupbuyInfoTypeBActivity.delegatedProperties;
        // Scrolls the activity's recyclerView back to its first item with animation.
        this.activity.getBinding().recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onReset() {
        GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = this.activity;
        GroupBuyTypeBAdapter groupBuyTypeBAdapter = groupbuyInfoTypeBActivity.adapter;
        if (groupBuyTypeBAdapter == null) {
            Intrinsics.o("adapter");
            throw null;
        }
        // Unlike onPageChanged, a reset only updates the header; no tab is selected or refreshed.
        if (groupBuyTypeBAdapter.tabLayoutIndex > -1) {
            groupbuyInfoTypeBActivity.updateHeaderState();
        }
    }
}
