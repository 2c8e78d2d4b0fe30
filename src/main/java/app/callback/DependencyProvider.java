package app.callback;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.v1_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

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
import app.history.UserSubscribeFragment;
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
        // kind picks which dependency is built. Every call builds a new object, except the paths
        // and the unit value.
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] mgmProperties = MgmActivity.delegatedProperties;
                return "/member/invite";
            case 1:
                kotlin.reflect.KProperty[] cashProperties = ShoppingMoneyActivity.delegatedProperties;
                return "/member/cash";
            case 2:
                kotlin.reflect.KProperty[] cashProperties2 = ShoppingMoneyActivity.delegatedProperties;
                return new CashAdapter();
            case 3:
                kotlin.reflect.KProperty[] mineProperties = MineFragment.delegatedProperties;
                NorsaTixApp appInstance = NorsaTixApp.instance;
                NorsaTixApp app = AppContextProvider.getApp();
                return new SettingViewModelFactory(app, new RepositoryUpdate(0), new RepositoryFetch(2), new RepositoryFetch(5), new RepositoryUpdate(5));
            case 4:
                kotlin.reflect.KProperty[] mineProperties2 = MineFragment.delegatedProperties;
                hd.c_2.b().h(new Sentinel());
                return unit;
            case 5:
                kotlin.reflect.KProperty[] mineProperties3 = MineFragment.delegatedProperties;
                return "/member/profile";
            case 6:
                zb.c_2 settingsBuilder = new zb.c_2();
                // The minimum interval between fetches is 1800; a negative value would be rejected
                // with the message below.
                if (1800L < 0L) {
                    String message = new StringBuilder("Minimum interval between fetches has to be a non-negative number. ")
                            .append(1800L).append(" is an invalid argument").toString();
                    throw new IllegalArgumentException(message);
                }
                settingsBuilder.b = 1800L;
                zb.c_2 settings = new zb.c_2(settingsBuilder);
                zb.b_2 remoteConfig = ((zb.g_2) w9.f_2.c().b(zb.g_2.class)).a("firebase");
                // Settings are applied through remoteConfig.c before the defaults are loaded.
                v7.j_2.c(remoteConfig.c, new ac.e_2(remoteConfig, 3, settings));
                // Read the in-app defaults from the key/value entries of the defaults XML
                Context configContext = remoteConfig.a;
                HashMap defaults = new HashMap<>();
                try {
                    Resources resources = configContext.getResources();
                    if (resources == null) {
                        Log.e("FirebaseRemoteConfig",
                                "Could not find the resources of the current context while trying to set defaults from an XML.");
                    } else {
                        XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                        int eventType = xml.getEventType();
                        String tagName = null;
                        String key = null;
                        String value = null;
                        // Event 1 is END_DOCUMENT, 2 START_TAG, 3 END_TAG and 4 TEXT. The loop
                        // reads the whole document unless a parse error stops it.
                        for (; eventType != 1; eventType = xml.next()) {
                            if (eventType == 2) {
                                tagName = xml.getName();
                            } else if (eventType == 3) {
                                // key and value are reset at the end of every entry, so one
                                // entry's text never carries into the next. An entry lacking
                                // either one is logged and skipped.
                                if (xml.getName().equals("entry")) {
                                    if (key != null && value != null) {
                                        defaults.put(key, value);
                                    } else {
                                        Log.w("FirebaseRemoteConfig",
                                                "An entry in the defaults XML has an invalid key and/or value tag.");
                                    }
                                    key = null;
                                    value = null;
                                }
                                // Cleared at every end tag, so whitespace between tags is not
                                // taken as key or value text.
                                tagName = null;
                            } else if (eventType == 4 && tagName != null) {
                                int hashCode = tagName.hashCode();
                                // Each hash test is followed by equals, so only the exact tag
                                // names "key" and "value" are accepted.
                                if (hashCode != 106079) {
                                    if (hashCode == 111972721 && tagName.equals("value")) {
                                        value = xml.getText();
                                        continue;
                                    }
                                } else if (tagName.equals("key")) {
                                    key = xml.getText();
                                    continue;
                                }
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // Entries read before the error are kept and still used as defaults.
                    Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
                }
                ac.j_2 container;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    ac.i_2 containerBuilder = ac.j_2.c();
                    containerBuilder.a = new JSONObject(defaults);
                    container = containerBuilder.a();
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    v7.j_2.e(null);
                    // If the map cannot become JSON, remoteConfig is returned with no defaults
                    // applied.
                    return remoteConfig;
                }
                v7.p_2 putTask = remoteConfig.f.d(container);
                w0.c_2 listener = new w0.c_2(22);
                // The defaults are stored asynchronously; remoteConfig is returned before the task
                // completes.
                putTask.j(ea.j_2.INSTANCE, listener);
                return remoteConfig;
            case 7:
                NorsaTixApp appInstance2 = NorsaTixApp.instance;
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
                    a7.a_2 keyBuilder = new a7.a_2(app2);
                    keyBuilder.q();
                    l2.c_2 masterKey = keyBuilder.b();
                    // preferences stays null when key creation or opening fails; callers of kind 8
                    // must handle a null result.
                    preferences = l2.b_2.a(AppContextProvider.getApp(), masterKey);
                } catch (GeneralSecurityException e) {
                    ErrorLogger.log(e, null);
                } catch (IOException e) {
                    ErrorLogger.log(e, null);
                }
                return preferences;
            case 9:
                kotlin.reflect.KProperty[] historyProperties = BrowsingHistoryFragment.delegatedProperties;
                BrowsingHistoryDataSource browsingHistoryDataSource = new BrowsingHistoryDataSource(0);
                return new ViewModelFactory2(browsingHistoryDataSource, new BrowsingHistoryDataSource(2));
            case 10:
                kotlin.reflect.KProperty[] historyProperties2 = BrowsingHistoryFragment.delegatedProperties;
                EventFlows eventFlows = EventFlows.INSTANCE;
                EventFlows.post(new HomeNavigationEvent());
                return unit;
            case 11:
                kotlin.reflect.KProperty[] subscribeProperties = UserSubscribeFragment.delegatedProperties;
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                amplitudeTracker.track("product", "cart button", false);
                return unit;
            case 12:
                kotlin.reflect.KProperty[] subscribeProperties2 = UserSubscribeFragment.delegatedProperties;
                EventFlows eventFlows2 = EventFlows.INSTANCE;
                EventFlows.post(new HomeNavigationEvent());
                return unit;
            case 13:
                v1_2 viewPool = new v1_2();
                viewPool.b(R.layout.group_buy_3_lines_height_card);
                viewPool.b(R.layout.cell_groupbuy_b_heartbeat_row_new);
                return viewPool;
            case 14:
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
            // Cases 14 to 28 and every higher kind each return a fresh, separate instance.
            default:
                return new i0_2();
        }
    }
}
