package app.account;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.v1_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import api.ClientSettings;
import app.tracking.TrackingPaymentAction;
import appcontext.AppContextProvider;
import auth.AuthApis;
import bundles.BundleFactory;
import config.ConfigModule;
import app.coupon.CouponsTracker;
import errors.ErrorMapper;
import wd.a_2;
import lang.NullChecks;
import kotlin.reflect.KProperty;
import registry.ConfigRegistry;
import app.mall.route.ProductRouteSource;
import scheduling.ScheduledConfig;
import scheduling.Scheduler;
import search.SearchHomeFragment;
import search.ShoppingSearchResultFragment;
import search.ShoppingSearchNoResultFragment;
import search.SearchResultFragment;
import app.search.SearchCoroutine;
import searchresult.SearchProvider;
import settings.SettingsRequest;
import signin.SignInClient;
import storage.DiskCache;
import validation.Guards;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mycoupon.CouponsActivity;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

// Creates a different lazily requested value for each id.
public final class ServiceFactory implements a_2 {
    /**
     * Selects which branch of create() runs; ids 0 to 28 have their own branch and any other id
     * builds the sign-in client.
     */
    public final int factoryId;

    public ServiceFactory(int i) {
        this.factoryId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object create() {
        NorsaTixApp norsaTixApp;
        // Every call builds a new object, so each LazyValue wrapping this factory holds its own
        // instance.
        switch (this.factoryId) {
            // Ids 0 to 12 all yield a fresh, separate i0_2.
            case 0:
                return new i0_2();

            case 1:
                return new i0_2();

            case 2:
                return new i0_2();

            case 3:
                return new i0_2();

            case 4:
                return new i0_2();

            case 5:
                return new i0_2();

            case 6:
                return new i0_2();

            case 7:
                return new i0_2();

            case 8:
                return new i0_2();

            case 9:
                return new i0_2();

            case 10:
                return new i0_2();

            case 11:
                return new i0_2();

            case 12:
                return new i0_2();

            case 13:
                norsaTixApp = NorsaTixApp.instance;
                // Both disk caches live under the app cache directory, in the subfolders "Cache"
                // and "ImageCache", so the two never share a folder.
                return new DiskCache(new File(AppContextProvider.getContext().getCacheDir(), "Cache"));

            case 14:
                norsaTixApp = NorsaTixApp.instance;
                return new DiskCache(new File(AppContextProvider.getContext().getCacheDir(), "ImageCache"));

            case 15:
                KProperty[] kPropertyArr = CouponsActivity.delegatedProperties;
                // Id 15 yields a plain route path, not an object.
                return "/member/coupon";

            case 16:
                KProperty[] kPropertyArr2 = CouponsActivity.delegatedProperties;
                return new CouponsTracker();

            case 17:
                SearchCoroutine mapKeys = new SearchCoroutine(2);
                SearchCoroutine mapValues = new SearchCoroutine(0);
                SearchCoroutine createFlow = new SearchCoroutine(3);
                KProperty[] kPropertyArr3 = SearchHomeFragment.propertyDelegates;
                // Id 17 combines three SearchCoroutine instances built with ids 2, 0 and 3; ids
                // 18, 19, 23, 25 and 26 each wrap a single SearchCoroutine with id 4.
                return new IntPropertyDelegate(mapKeys, mapValues, createFlow);

            case 18:
                SearchCoroutine map = new SearchCoroutine(4);
                KProperty[] kPropertyArr4 = SearchHomeFragment.propertyDelegates;
                return new IntPropertyDelegate(map);

            case 19:
                SearchCoroutine map2 = new SearchCoroutine(4);
                KProperty[] kPropertyArr5 = ShoppingSearchNewActivity.delegatedProperties;
                return new IntPropertyDelegate(map2);

            case 20:
                KProperty[] kPropertyArr6 = ShoppingSearchNewActivity.delegatedProperties;
                return new SearchProvider();

            case 21:
                v1_2 v1_2Var = new v1_2();
                v1_2Var.b(2);
                return v1_2Var;

            case 22:
                ProductRouteSource productRouteSource = new ProductRouteSource(2);
                KProperty[] kPropertyArr7 = ShoppingSearchNoResultFragment.bindingProperties;
                // Id 22 wraps a ProductRouteSource with id 2 in a SearchProvider, where id 20 uses
                // the no-argument SearchProvider.
                return new SearchProvider(productRouteSource, 1);

            case 23:
                SearchCoroutine payloadMapper = new SearchCoroutine(4);
                KProperty[] kPropertyArr8 = ShoppingSearchNoResultFragment.bindingProperties;
                return new IntPropertyDelegate(payloadMapper);

            case 24:
                SearchCoroutine destinationTransform = new SearchCoroutine(4);
                TrackingPaymentAction urlBuilder = new TrackingPaymentAction(3);
                KProperty[] kPropertyArr9 = SearchResultFragment.PROPERTIES;
                // Id 24 pairs the id 4 SearchCoroutine with a TrackingPaymentAction built with id
                // 3.
                return new IntPropertyDelegate(destinationTransform, urlBuilder);

            case 25:
                SearchCoroutine map3 = new SearchCoroutine(4);
                KProperty[] kPropertyArr10 = SearchResultFragment.PROPERTIES;
                return new IntPropertyDelegate(map3);

            case 26:
                SearchCoroutine keyTransform = new SearchCoroutine(4);
                KProperty[] kPropertyArr11 = ShoppingSearchResultFragment.bindingProperties;
                return new IntPropertyDelegate(keyTransform);

            case 27:
                // Id 27 defers to the Scheduler's own factory rather than building here.
                return Scheduler.factory.create();

            case 28:
                ConfigRegistry configRegistry = new ConfigRegistry();
                ConfigModule configModule = ConfigModule.INSTANCE;
                Scheduler mainComponent = (Scheduler) ConfigModule.scheduler.getValue();
                SettingsRequest settingsRequest = ConfigModule.settings;
                // Dereferencing the scheduler here makes a null value fail before it reaches
                // ScheduledConfig.
                mainComponent.getClass();
                // The registry holds one entry, keyed by BundleFactory.keyFor(1), that ties the
                // config scheduler to the settings request.
                Integer valueOf = Integer.valueOf(BundleFactory.keyFor(1));
                ScheduledConfig scheduledConfig = new ScheduledConfig(mainComponent, settingsRequest);
                configRegistry.entries.put(valueOf, scheduledConfig);
                return configRegistry;

            default:
                norsaTixApp = NorsaTixApp.instance;
                Context l = AppContextProvider.getContext();
                // The server client id comes from app resources and is checked for null before
                // use.
                String string = l.getString(R.string.google_server_client_id);
                NullChecks.checkExpression("getString(...)", string);
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.z;
                new HashSet();
                new HashMap();
                Guards.notNull(googleSignInOptions);
                // The new options start from copies of the base options' scopes, account, id and
                // extension values, then the email, openid and profile scopes are added.
                HashSet hashSet = new HashSet(googleSignInOptions.q);
                boolean z = googleSignInOptions.s;
                String str = googleSignInOptions.v;
                Account account = googleSignInOptions.r;
                String str2 = googleSignInOptions.w;
                HashMap p = GoogleSignInOptions.p(googleSignInOptions.x);
                String str3 = googleSignInOptions.y;
                Scope scope2 = new Scope(1, "email");
                Scope[] scopeArr = new Scope[2];
                scopeArr[0] = new Scope(1, "openid");
                scopeArr[1] = new Scope(1, "profile");
                hashSet.add(scope2);
                hashSet.addAll(Arrays.asList(scopeArr));
                Guards.notEmpty(string);
                // Base options with no server client id accept the resource id; base options
                // holding a different id fail this check.
                Guards.check("two different server client ids provided", str == null || str.equals(string));
                hashSet.add(GoogleSignInOptions.A);
                if (hashSet.contains(GoogleSignInOptions.C)) {
                    Scope scope3 = GoogleSignInOptions.B;
                    if (hashSet.contains(scope3)) {
                        hashSet.remove(scope3);
                    }
                }
                if (z && (account == null || !hashSet.isEmpty())) {
                    hashSet.add(GoogleSignInOptions.A);
                }
                // The client gets a fresh options object holding the merged scopes and the
                // resource client id, and reports through ErrorMapper id 22 on the main looper.
                return new SignInClient(l, AuthApis.signInApi, new GoogleSignInOptions(3, new ArrayList(hashSet), account, z, true, false, string, str2, p, str3), new ClientSettings(new ErrorMapper(22), Looper.getMainLooper()));
        }
    }
}
