/*
 * Holds the tab list and the selected tab index for the featured-products tabs screen. Two
 * ObservableTabProperty delegates, registered in $$delegatedProperties as _tabs and
 * needToChangeTabIndex, push only changed values into the tabs and tabIndex holders. The
 * constructor also handles TabName events from EventFlows with UiSuspendLambdas kind 21 inside
 * viewModelScope, so the subscription ends when that scope is cancelled. selectedTab starts empty.
 */
package featuredproducts;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.UiSuspendLambdas;

import app.fetch.BaseViewModel;
import app.event.EventFlows;
import app.actions.CouponRepository;
import jd.j_2;
import app.flow.TypedFlow;
import kotlinx.coroutines.flow.FlowKt;
import logging.ErrorLogger;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;
import app.kotlin.MutablePropertyReference;
import app.kotlin.Reflection;
import app.cart.events.TabName;

public final class FeaturedProductsTabsViewModel extends BaseViewModel {
    public static final KProperty[] $$delegatedProperties;
    public final CouponRepository remoteConfigManager;
    public final ErrorLogger errorLogger;
    public final ObservableTabProperty tabsObserver;
    public final ObservableTabProperty tabIndexObserver;
    public final j_2 errorState;
    public final j_2 tabIndex;
    public final j_2 tabs;
    public String selectedTab;

    static {
        MutablePropertyReference tabsProperty = new MutablePropertyReference(FeaturedProductsTabsViewModel.class, "_tabs", "get_tabs()Ljava/util/List;");
        Reflection.factory.getClass();
        // Index 0 refers to _tabs, a List, and index 1 to needToChangeTabIndex, an int.
        $$delegatedProperties = new KProperty[]{tabsProperty, new MutablePropertyReference(FeaturedProductsTabsViewModel.class, "needToChangeTabIndex", "getNeedToChangeTabIndex()I")};
    }

    public FeaturedProductsTabsViewModel(EventFlows channelBus, CouponRepository remoteConfigManager, ErrorLogger errorLogger) {
        Intrinsics.checkNotNullParameter("channelBus", channelBus);
        Intrinsics.checkNotNullParameter("remoteConfigManager", remoteConfigManager);
        Intrinsics.checkNotNullParameter("errorLogger", errorLogger);
        this.remoteConfigManager = remoteConfigManager;
        this.errorLogger = errorLogger;
        this.errorState = new j_2(new FactoryProvider(13));
        this.tabIndex = new j_2(new FactoryProvider(14));
        this.tabs = new j_2(new FactoryProvider(15));
        // tabs and tabIndex are assigned before these delegates are built, because afterChange
        // writes into them.
        this.tabsObserver = new ObservableTabProperty(this, 0);
        this.tabIndexObserver = new ObservableTabProperty(this, 1);
        this.selectedTab = "";
        TypedFlow tabNameFlow = EventFlows.flowOf(TabName.class);
        UiSuspendLambdas coroutine110 = new UiSuspendLambdas(this, null, 21);
        // onEach runs the handler for each TabName event, and launchIn starts collecting in
        // viewModelScope.
        FlowKt.launchIn(FlowKt.onEach(tabNameFlow, coroutine110), ViewModelKt.getViewModelScope(this));
    }
}
