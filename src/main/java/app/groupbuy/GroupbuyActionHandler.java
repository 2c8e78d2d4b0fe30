/*
 * Implements l's invoke as four handlers for one GroupbuyInfoTypeBActivity, chosen by index, and
 * each one expects its own argument type. Index 0 takes a View and opens the search screen. Index
 * 1 takes a URL, tags it with the group-buy id and hands it to the view model's timer data. Index
 * 2 opens a URL through LinkRouter, and any other index takes a menu item id and builds a share
 * message. The first three return Unit; the last returns whether it handled the id. Passing a
 * value of another type makes the cast fail with ClassCastException.
 */
package app.groupbuy;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.i0_2;

import analytics2.AnalyticsTracker;

import kotlin.Pair;
import kotlin.Unit;

import app.queue.OneShotValue;

import wd.l;

import app.actions.LinkRouter;
import app.actions.ShareManager;
import app.actions.ShareType;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;

import app.user.UserSession;


import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

import app.product.GroupBuyViewModel;

public final class GroupbuyActionHandler implements l {
    public final int index;
    public final GroupbuyInfoTypeBActivity activity;

    public GroupbuyActionHandler(GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity, int i) {
        this.index = i;
        this.activity = groupbuyInfoTypeBActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        final GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = this.activity;
        switch (this.index) {
            case 0:
                View it = (View) obj;
                KProperty[] kPropertyArr = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("it", it);
                AnalyticsTracker.INSTANCE.logHeaderIconClick("search bar", groupbuyInfoTypeBActivity.getPagePath(), UserSession.INSTANCE.isLoggedIn());
                Intent intent = new Intent(groupbuyInfoTypeBActivity, ShoppingSearchNewActivity.class);
                // The cast picks the String overload of putExtra, so the keyword extra is present
                // with a null value rather than missing.
                intent.putExtra("keyword", (String) null);
                groupbuyInfoTypeBActivity.startActivity(intent);
                return unit;
            case 1:
                String it2 = (String) obj;
                KProperty[] kPropertyArr2 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("it", it2);
                GroupBuyViewModel groupBuyViewModelC = groupbuyInfoTypeBActivity.getViewModel();
                // Adds group_id after & when the URL already has a query and after ? otherwise;
                // with groupBuyId 42, "/form" becomes "/form?group_id=42" and "/form?a=1" becomes
                // "/form?a=1&group_id=42".
                String string = new StringBuilder(it2).append(it2.indexOf("?") != -1 ? "&" : "?")
                        .append("group_id=").append(groupBuyViewModelC.groupBuyId).toString();
                Intrinsics.e("toString(...)", string);
                // The tagged URL is paired with the view model's dataRepository and wrapped in a
                // OneShotValue before going to the timer data.
                groupBuyViewModelC.getTimerData().k(new OneShotValue(new Pair(string, groupBuyViewModelC.dataRepository)));
                return unit;
            case 2:
                String it3 = (String) obj;
                KProperty[] kPropertyArr3 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("it", it3);
                LinkRouter.openUrl(groupbuyInfoTypeBActivity, it3, true, false, null);
                return unit;
            default:
                int iIntValue = ((Number) obj).intValue();
                KProperty[] kPropertyArr4 = GroupbuyInfoTypeBActivity.delegatedProperties;
                // Only the share item is handled; any other id leaves z false, which is returned
                // boxed as a Boolean.
                if (iIntValue == R.id.menu_share) {
                    String[] shareArgs = new String[1];
                    GroupBuyViewModel groupBuyViewModelC2 = groupbuyInfoTypeBActivity.getViewModel();
                    ShareManager shareManager = groupBuyViewModelC2.shareManager;
                    shareArgs[0] = groupBuyViewModelC2.groupBuyId;
                    // The result is not used; calling getClass throws NullPointerException when
                    // shareManager is null, before the static share calls run.
                    shareManager.getClass();
                    ShareType shareType = ShareType.GROUP_BUY;
                    String message = ShareManager.buildShareMessage(shareType, ShareManager.buildShareLink(shareType, shareArgs));
                    groupBuyViewModelC2.getMessageData().k(new OneShotValue(message));
                    z = true;
                }
                return z;
        }
    }
}
