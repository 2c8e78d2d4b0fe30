/*
 * MaterialToolbar driven by state objects from the host screen. setMenuState rebuilds the menu and
 * wires coupon and cart badges to shared flows, setNavigationState sets or removes the navigation
 * icon, and setToolbarState sets elevation and shows the bar. setCoroutineScope must come before
 * any setMenuState whose menu holds a coupon or cart item, since the badge collectors are launched
 * in that scope. menuJobs records those collectors so the next setMenuState can cancel them. Menu
 * clicks go through handleMenuItemClick, which logs an analytics event, offers the click to the
 * screen's listener and otherwise performs a default navigation.
 */
package tw.com.norsatix.norsatix.view;

import app.account.ToggleCoroutine;

import analytics2.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.cart.CartSynchronizer;

import kotlin.jvm.internal.Intrinsics;

import app.click.ClickDispatcher;

import com.google.android.material.appbar.MaterialToolbar;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.event.EventFlows;

import app.cart.events.HomeNavigationEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;
import wd.a_2;


import app.actions.LinkRouter;

import menus.ToolbarMenuHelper;

import app.user.UserSession;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

import app.search.ui.BadgeTextUpdater;
import app.search.ui.MenuState;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import app.search.ui.StateProviderFactory;
import app.search.ui.ToolbarMenuClickListener;
import app.search.ui.ToolbarState;

import androidx.core.view.ViewCompat;

public final class NorsaTixNewToolbar extends MaterialToolbar {
    public static final int DEFAULT_FLAGS = 0;
    public CoroutineScope coroutineScope;
    /**
     * Supplies the screen name sent with header-icon analytics; it is invoked on each logged click
     * and cast to String.
     */
    public a_2 screenPath;
    public NavigationIcon navigationState;
    /**
     * Owned by this toolbar and holds only the collectors launched by the latest setMenuState.
     */
    private final List<Job> menuJobs = new ArrayList<>();

    public NorsaTixNewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.screenPath = new StateProviderFactory(2);
        this.navigationState = NavigationIcon.EMPTY;
        Intrinsics.checkNotNullParameter(context, "context");
        // In the layout editor a fixed navigation icon is shown for previews; at runtime the icon
        // comes from setNavigationState.
        if (this.isInEditMode()) {
            this.setNavigationIcon(2131231008);
        }
    }

    public final a_2 getScreenPath() {
        return this.screenPath;
    }

    public final void setCoroutineScope(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
    }

    /**
     * Replaces the whole menu. Each call with a coupon or cart item launches new collectors in
     * coroutineScope. Collectors from earlier calls are cancelled first.
     */
    public final void setMenuState(MenuState menuState) {
        Intrinsics.checkNotNullParameter(menuState, "menuState");
        // Clearing first stops inflateMenu from appending to the previous state's items.
        this.getMenu().clear();
        for (Job job : this.menuJobs) {
            job.cancel((CancellationException) null);
        }
        this.menuJobs.clear();
        int menuResId = menuState.menuResId;
        Function1 onMenuClickListener = menuState.onMenuClickListener;
        Function1 onMenuCreatedListener = menuState.onMenuCreatedListener;
        // A menuResId of 0 leaves the menu empty, so no badge collectors start, but the click
        // listener at the end is still installed.
        if (menuResId != 0) {
            this.inflateMenu(menuResId);
            // onMenuCreatedListener runs only when a menu was inflated, and before the badge
            // wiring.
            if (onMenuCreatedListener != null) {
                Menu menu = this.getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                onMenuCreatedListener.invoke(menu);
            }
        }
        MenuItem item = this.getMenu().findItem(R.id.menu_coupon);
        if (item != null) {
            View view = item.getActionView();
            // Coupon and cart items must have an action view containing badge children;
            // checkNotNull throws otherwise.
            Intrinsics.checkNotNull(view);
            TextView badgeText = (TextView) view.findViewById(R.id.badgeText);
            View badgeDot = view.findViewById(R.id.badgeDot);
            Intrinsics.checkNotNull(badgeDot);
            UserSession session = UserSession.INSTANCE;
            // The dot's first visibility comes from the current login state; after that, the
            // collector below runs ToggleCoroutine with the dot for each loggedInState value.
            badgeDot.setVisibility(UserSession.isLoggedOut() ? View.VISIBLE : View.GONE);
            // Action views take their own clicks, so each gets a ToolbarMenuClickListener carrying
            // the item and the screen's listener.
            view.setOnClickListener(new ToolbarMenuClickListener(this, item, onMenuClickListener, 0));
            Flow loggedInFlow = FlowKt.onEach(
                    UserSession.loggedInState, new ToggleCoroutine(badgeDot, null, 1)
            );
            CoroutineScope coroutineScope = this.coroutineScope;
            if (coroutineScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            // Each launched Job is recorded so the next setMenuState can cancel it.
            this.menuJobs.add(FlowKt.launchIn(loggedInFlow, coroutineScope));
            Flow pendingCountFlow = FlowKt.onEach(
                    UserSession.pendingCountStateRef, new BadgeTextUpdater(badgeText, null, 0)
            );
            CoroutineScope pendingCountScope = this.coroutineScope;
            if (pendingCountScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            this.menuJobs.add(FlowKt.launchIn(pendingCountFlow, pendingCountScope));
        }
        MenuItem item2 = this.getMenu().findItem(R.id.menu_cart);
        if (item2 != null) {
            View view2 = item2.getActionView();
            Intrinsics.checkNotNull(view2);
            view2.setOnClickListener(new ToolbarMenuClickListener(this, item2, onMenuClickListener, 1));
            TextView cartBadgeText = (TextView) view2.findViewById(R.id.badgeText);
            Flow cartFlow = FlowKt.onEach(
                    CartSynchronizer.updateFlow,
                    new BadgeTextUpdater(cartBadgeText, null, 1));
            CoroutineScope coroutineScope = this.coroutineScope;
            if (coroutineScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            this.menuJobs.add(FlowKt.launchIn(cartFlow, coroutineScope));
        }
        // Plain menu items go through ToolbarMenuHelper with the same onMenuClickListener.
        this.setOnMenuItemClickListener(new ToolbarMenuHelper(this, 15, onMenuClickListener));
    }

    public final void setNavigationState(NavigationState navigationState) {
        Intrinsics.checkNotNullParameter(navigationState, "navigationState");
        this.navigationState = navigationState.navigationIcon;
        NavigationIcon navigationIcon = this.navigationState;
        // EMPTY removes the icon and returns early, leaving the content description and click
        // listener from any earlier state in place.
        if (navigationIcon == NavigationIcon.EMPTY) {
            this.setNavigationIcon(null);
            return;
        }
        this.setNavigationIcon(navigationIcon.iconResId);
        this.setNavigationContentDescription(navigationState.navigationIcon.titleResId);

        // The click listener receives both this toolbar and the full navigationState.
        this.setNavigationOnClickListener(new ClickDispatcher(this, 23, navigationState));
    }

    public final void setScreenPath(a_2 supplier) {
        Intrinsics.checkNotNullParameter(supplier, "<set-?>");
        this.screenPath = supplier;
    }

    /**
     * Only elevation is read from toolbarState, and the toolbar is made visible on every call.
     */
    public final void setToolbarState(ToolbarState toolbarState) {
        Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
        float elevation = toolbarState.elevation;
        ViewCompat.setElevation(this, elevation);
        this.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the click was consumed. For example, menu_share logs a share event and
     * then returns whatever the screen listener returns, or false with no listener, since it has
     * no default action.
     */
    public final boolean handleMenuItemClick(MenuItem item, Function1 onMenuClickListener) {
        int id = item.getItemId();
        String event = "";
        if (id == R.id.menu_coupon) {
            event = "coupon";
        } else if (id == R.id.menu_shopping_search || id == R.id.menu_qa_search) {
            event = "search";
        } else if (id == R.id.menu_home) {
            event = "home";
        } else if (id == R.id.menu_cart) {
            event = "cart";
        } else if (id == R.id.menu_share) {
            event = "share";
        }

        // Ids outside the five known groups keep an empty event and are not logged. Logging
        // happens before the screen listener runs, so clicks the listener handles are counted too.
        if (event.length() > 0) {
            AnalyticsTracker tracker = AnalyticsTracker.instance;
            String screen = (String) this.screenPath.invoke();
            UserSession session = UserSession.INSTANCE;
            AnalyticsTracker.logHeaderIconClick(
                    event,
                    screen,
                    UserSession.isLoggedIn());
        }

        // The screen's own listener gets the first chance to handle the item
        boolean handled = onMenuClickListener != null
                && ((Boolean) onMenuClickListener.invoke(
                        Integer.valueOf(item.getItemId())
        )).booleanValue();
        if (handled) {
            return true;
        }

        // Default actions for clicks the screen listener did not handle; the string arguments are
        // fixed source labels passed to LinkRouter.
        if (id == R.id.menu_coupon) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LinkRouter.openCoupons(context, "點擊 top bar 我的折價券");
            return true;
        }
        if (id == R.id.menu_cart) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LinkRouter.openCartOrLogin(context, null, "點擊購物車登入");
            return true;
        }
        if (id == R.id.menu_home) {
            EventFlows tracker = EventFlows.INSTANCE;
            // Home navigation is posted as an event instead of starting an activity here.
            EventFlows.post(new HomeNavigationEvent());
            return true;
        }
        if (id == R.id.menu_qa_search) {
            this.getContext().startActivity(
                    new Intent(this.getContext(), NewQASearchActivity.class)
            );
            return true;
        }
        if (id == R.id.menu_shopping_search) {
            Context context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Intent intent = new Intent(context, ShoppingSearchNewActivity.class);
            // The keyword extra is present but null.
            intent.putExtra("keyword", (String) null);
            context.startActivity(intent);
            return true;
        }
        return false;
    }
}
