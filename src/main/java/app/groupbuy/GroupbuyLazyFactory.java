/*
 * Supplies lazily built values and deferred actions for one GroupbuyInfoTypeBActivity through
 * a_2's no-argument invoke, selected by index. Most indexes return a value: a scroll listener, the
 * page title, intent extras, a tracking item, the page path, a MultiViewModelFactory or a
 * WindowInsetsControllerCompat. Indexes 1 and 3 instead act on the activity or its view model and
 * return Unit. Any index from 9 up, or below 0, takes the default branch.
 */
package app.groupbuy;

import android.app.Application;

import androidx.lifecycle.y0_2;

import cart.AddToCartHandler;

import kotlin.Unit;

import dispatch.CoroutineLauncher;

import wd.a_2;

import androidx.core.view.WindowInsetsControllerCompat;


import groupbuy.GroupBuyLoader;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;

import app.fetch.EmptyPayload;

import push.ModifiedSubscribeUseCase;

import app.sync.AddToCartTask;
import app.sync.FcmTokenTask;

import tracking.TrackingItem2;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;

import app.groupbuy2.GroupBuyTask;

import app.product.GroupBuyViewModel;
import app.product.MultiViewModelFactory;

public final class GroupbuyLazyFactory implements a_2 {
    public final int index;
    public final GroupbuyInfoTypeBActivity activity;

    public GroupbuyLazyFactory(GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity, int i) {
        this.index = i;
        this.activity = groupbuyInfoTypeBActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final GroupbuyInfoTypeBActivity groupbuyInfoTypeBActivity = this.activity;
        switch (this.index) {
            case 0:
                KProperty[] kPropertyArr = GroupbuyInfoTypeBActivity.delegatedProperties;
                // A new GroupbuyInfoScrollListener is built on each call; nothing is cached here.
                return new GroupbuyInfoScrollListener(groupbuyInfoTypeBActivity);
            case 1:
                KProperty[] kPropertyArr2 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("this$0", groupbuyInfoTypeBActivity);
                groupbuyInfoTypeBActivity.updateHeaderState();
                return unit;
            case 2:
                KProperty[] kPropertyArr3 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("this$0", groupbuyInfoTypeBActivity);
                return groupbuyInfoTypeBActivity.getPageTitle();
            case 3:
                KProperty[] kPropertyArr4 = GroupbuyInfoTypeBActivity.delegatedProperties;
                GroupBuyViewModel groupBuyViewModelC = groupbuyInfoTypeBActivity.getViewModel();
                // The cached products, item list and personal info are cleared first, then
                // EmptyPayload goes to the group-buy live data, then GroupBuyLoader is launched
                // with false; once the reset has run, these fields no longer hold the previous
                // load's data.
                groupBuyViewModelC.groupBuyProds = null;
                groupBuyViewModelC.itemList = null;
                groupBuyViewModelC.personalizeInfo = null;
                groupBuyViewModelC.getGroupBuyLiveData().k(EmptyPayload.INSTANCE);
                CoroutineLauncher.launch(y0_2.g(groupBuyViewModelC), null, null, new GroupBuyLoader(groupBuyViewModelC, false, null), 3);
                return unit;
            case 4:
                KProperty[] kPropertyArr5 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("this$0", groupbuyInfoTypeBActivity);
                // Read with no default: when the extra is missing, getStringExtra gives null,
                // which is passed to Intrinsics.c before being returned.
                String stringExtra = groupbuyInfoTypeBActivity.getIntent().getStringExtra("key_group_buy_id");
                Intrinsics.c(stringExtra);
                return stringExtra;
            case 5:
                KProperty[] kPropertyArr6 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("this$0", groupbuyInfoTypeBActivity);
                // A missing extra reads as false.
                return Boolean.valueOf(groupbuyInfoTypeBActivity.getIntent().getBooleanExtra("key_id_need_open_select_product", false));
            case 6:
                return GroupbuyInfoTypeBActivity.getTrackingItem(groupbuyInfoTypeBActivity);
            case 7:
                KProperty[] kPropertyArr8 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("this$0", groupbuyInfoTypeBActivity);
                // For a group-buy id of 42 this returns "/groupbuy/42".
                return "/groupbuy/" + groupbuyInfoTypeBActivity.getGroupBuyId();
            case 8:
                KProperty[] kPropertyArr9 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Application application = groupbuyInfoTypeBActivity.getApplication();
                Intrinsics.e("getApplication(...)", application);
                AddToCartHandler addToCartHandler = new AddToCartHandler(application, new AddToCartTask(), 1, false);
                // getTrackingItemLazy().getValue() is forced when the factory is built and cast to
                // TrackingItem2. Every call creates new task and use-case objects, and the
                // GroupBuyTask instances are built with 0, 2, 1, 3 and 6 in that order. The
                // arguments must follow MultiViewModelFactory's constructor order.
                return new MultiViewModelFactory(groupbuyInfoTypeBActivity.getGroupBuyId(), groupbuyInfoTypeBActivity.getPageTitle(), (TrackingItem2) groupbuyInfoTypeBActivity.getTrackingItemLazy().getValue(), new GroupBuyTask(0), new GroupBuyTask(2), new GroupBuyTask(1), new GroupBuyTask(3), new FcmTokenTask(2), new GroupBuyTask(6), new ModifiedSubscribeUseCase(0), new ModifiedSubscribeUseCase(1), addToCartHandler);
            default:
                KProperty[] kPropertyArr10 = GroupbuyInfoTypeBActivity.delegatedProperties;
                Intrinsics.f("this$0", groupbuyInfoTypeBActivity);
                // Both arguments come from the same activity window: the window and its decor
                // view.
                return new WindowInsetsControllerCompat(groupbuyInfoTypeBActivity.getWindow(), groupbuyInfoTypeBActivity.getWindow().getDecorView());
        }
    }
}
