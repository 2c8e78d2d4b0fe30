/*
 * One callback class with three behaviours chosen by kind, all acting on a NotificationViewModel.
 * Kind 0 publishes a received coupon notification as a one-shot value. Kind 1 launches a coroutine
 * when given true. Any other kind filters a panel result down to branch panels, then publishes the
 * list along with load and refresh events.
 */
package app.home;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.event.EventFlows;
import app.fetch.LoadedState;
import app.mode.ShopMode;
import panel.PanelStateEvent;
import panel.PanelsUpdatedEvent;
import app.queue.OneShotValue;

import dispatch.b0_2;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.data.notification.CouponNotification;
import tw.com.norsatix.norsatix.data.shopping.ShoppingPanel;
import tw.com.norsatix.norsatix.data.shopping.ShoppingPanelResult;

public final class ShoppingPanelAction implements wd.l {
    public final int kind;
    public final NotificationViewModel owner;

    public ShoppingPanelAction(NotificationViewModel notificationViewModel, int i) {
        this.kind = i;
        this.owner = notificationViewModel;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                CouponNotification couponNotification = (CouponNotification) obj;
                NotificationViewModel notificationViewModel = this.owner;
                xd.j_2.f("this$0", notificationViewModel);
                // A null notification is ignored, leaving the loaded flag and the live data
                // untouched.
                if (couponNotification != null) {
                    notificationViewModel.setLoaded(true);
                    i0_2 notificationLiveData = notificationViewModel.getNotificationLiveData();
                    kotlin.Pair pair = new kotlin.Pair(couponNotification, ShopMode.NORMAL);
                    OneShotValue oneShotValue = new OneShotValue(pair);
                    notificationLiveData.k(oneShotValue);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    NotificationViewModel launchingViewModel = this.owner;
                    // A false value launches nothing, and true starts a ShoppingCoroutine with
                    // mode 2 for this view model.
                    b0_2.q(y0_2.g(launchingViewModel), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> new ShoppingCoroutine(launchingViewModel, 2).run((kotlin.coroutines.Continuation) continuation), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                ShoppingPanelResult result = (ShoppingPanelResult) obj;
                Iterable panels = result.data;
                ArrayList panelList = new ArrayList();
                // Only panels whose type is exactly "branch_panel" are kept, in their original
                // order; for example, [branch_panel, banner, branch_panel] yields two panels.
                for (Object panel : panels) {
                    if (((ShoppingPanel) panel).type.equals("branch_panel")) {
                        panelList.add(panel);
                    }
                }
                NotificationViewModel panelViewModel = this.owner;
                // The same filtered list is cached on the view model and published as the items
                // value, and only then do LoadedState and a PanelsUpdatedEvent follow.
                panelViewModel.setCachedItems(panelList);
                i0_2 itemsLiveData = panelViewModel.getItemsLiveData();
                itemsLiveData.k(panelList);
                panelViewModel.getEventLiveData().k(LoadedState.instance);
                EventFlows.post(new PanelsUpdatedEvent());
                // The initialized flag is read and then cleared, so PanelStateEvent(0) is posted
                // only for the first result after the flag was last set to true.
                boolean shouldPostState = panelViewModel.getInitialized();
                panelViewModel.setInitialized(false);
                if (shouldPostState) {
                    EventFlows.post(new PanelStateEvent(0));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
