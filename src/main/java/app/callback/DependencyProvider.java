/*
 * Acts as a shared factory keyed by kind. Each a() call does one of three things: returns a route
 * path or a string array; builds a new adapter, view-model factory, view pool or preferences
 * object; or performs a side effect such as posting an event or tracking a click and returns Unit.
 * Only kind is kept between calls. Every call therefore builds its result afresh, except where a
 * library hands back its own shared instance, as with remote config and the default event bus.
 */
package app.callback;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import java.io.IOException;
import java.security.GeneralSecurityException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import analytics.AmplitudeTracker;
import analytics2.AnalyticsTracker;
import app.account.SettingViewModelFactory;
import app.account.ViewModelFactory2;
import app.browsing.BrowsingHistoryDataSource;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.cart.events.HomeNavigationEvent;
import app.cart.events.Sentinel;
import app.event.EventFlows;
import app.history.BrowsingHistoryFragment;
import app.wallet.ui.CashAdapter;
import appcontext.AppContextProvider;
import logging.ErrorLogger;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mine.MgmActivity;
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity;

public final class DependencyProvider implements wd.a_2 {
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        l2.b_2 preferences = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] mgmProperties = MgmActivity.delegates;
                // Cases 0, 1 and 5 return fixed route strings for the invite, cash and profile
                // screens rather than objects.
                return "/member/invite";
            case 1:
                kotlin.reflect.KProperty[] cashProperties = ShoppingMoneyActivity.delegates;
                return "/member/cash";
            case 2:
                kotlin.reflect.KProperty[] cashProperties2 = ShoppingMoneyActivity.delegates;
                return new CashAdapter();
            case 3:
                kotlin.reflect.KProperty[] mineProperties = MineFragment.delegatedProperties;
                NorsaTixApp appInstance = NorsaTixApp.instance;
                NorsaTixApp app = AppContextProvider.getApp();
                // Each call hands the factory newly built repositories, so two factories made by
                // this case share no repository instances.
                return new SettingViewModelFactory(app, new RepositoryUpdate(0), new RepositoryFetch(2), new RepositoryFetch(5), new RepositoryUpdate(5));
            case 4:
                kotlin.reflect.KProperty[] mineProperties2 = MineFragment.delegatedProperties;
                // Posting sticky means a subscriber that registers later still receives the most
                // recent Sentinel; the caller only gets Unit.
                de.greenrobot.event.EventBus.getDefault().postSticky(new Sentinel());
                return unit;
            case 5:
                kotlin.reflect.KProperty[] mineProperties3 = MineFragment.delegatedProperties;
                return "/member/profile";
            case 6:
                // Fetches are throttled to one per 1800 seconds, and the in-app defaults answer
                // until a fetch activates.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // Both settings calls are asynchronous, so the instance returned here may not yet
                // carry the new interval or defaults.
                remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(1800L).build());
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                return remoteConfig;
            case 7:
                NorsaTixApp appInstance2 = NorsaTixApp.instance;
                // Reads the share_type array from the application's resources on each call; its
                // order is the resource's order.
                return AppContextProvider.getApp().getResources().getStringArray(R.array.share_type);
            case 8:
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    NorsaTixApp appInstance3 = NorsaTixApp.instance;
                    NorsaTixApp app2 = AppContextProvider.getApp();
                    // The calls run in a fixed order: the builder is made with the app, q() is
                    // called, b() produces the key, and that key then opens the preferences
                    // object.
                    a7.a_2 keyBuilder = new a7.a_2(app2);
                    keyBuilder.q();
                    l2.c_2 masterKey = keyBuilder.b();
                    preferences = l2.b_2.a(AppContextProvider.getApp(), masterKey);
                } catch (GeneralSecurityException e) {
                    ErrorLogger.log(e, null);
                } catch (IOException e) {
                    ErrorLogger.log(e, null);
                }
                return preferences;
            case 9:
                kotlin.reflect.KProperty[] historyProperties = BrowsingHistoryFragment.$$delegatedProperties;
                // The browsing-history factory is fed two new data sources, built with kinds 0 and
                // 2.
                BrowsingHistoryDataSource browsingHistoryDataSource = new BrowsingHistoryDataSource(0);
                return new ViewModelFactory2(browsingHistoryDataSource, new BrowsingHistoryDataSource(2));
            case 10:
                kotlin.reflect.KProperty[] historyProperties2 = BrowsingHistoryFragment.$$delegatedProperties;
                EventFlows eventFlows = EventFlows.INSTANCE;
                // Cases 10 and 12 do the same thing: post a HomeNavigationEvent through EventFlows
                // and return Unit.
                EventFlows.post(new HomeNavigationEvent());
                return unit;
            case 11:
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // Records a product card click labelled cart button with the analytics tracker,
                // then returns Unit.
                amplitudeTracker.trackCardClick("product", "cart button", false);
                return unit;
            case 12:
                EventFlows eventFlows2 = EventFlows.INSTANCE;
                EventFlows.post(new HomeNavigationEvent());
                return unit;
            case 13:
                // A new pool is made per call, so callers that want to share recycled views must
                // share the returned instance themselves.
                RecycledViewPool viewPool = new RecycledViewPool();
                viewPool.getRecycledViewCount(R.layout.group_buy_3_lines_height_card);
                viewPool.getRecycledViewCount(R.layout.cell_groupbuy_b_heartbeat_row_new);
                return viewPool;
            case 14:
                // Cases 14 to 28 and every unlisted kind each return a new i0_2, so no two calls
                // share one.
                return new i0_2();
            case 15:
                return new i0_2();
            case 16:
                return new i0_2();
            case 17:
                return new i0_2();
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                return new i0_2();
            case 22:
                return new i0_2();
            case 23:
                return new i0_2();
            case 24:
                return new i0_2();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            default:
                return new i0_2();
        }
    }
}
