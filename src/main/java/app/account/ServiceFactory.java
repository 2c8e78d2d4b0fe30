/*
 * Supplies objects on demand from a no-argument invoke whose result depends on the factoryId fixed
 * at construction. Ids 0 to 12 each give a new i0_2, 13 and 14 give disk caches, and 21 gives a
 * RecycledViewPool. The remaining ids build view-model factories from SearchCoroutine,
 * TrackingPaymentAction or ProductRouteSource instances. Every call creates a new object, nothing
 * is kept between calls, and an id without a branch throws.
 */
package app.account;


import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;


import app.action.ViewModelFactory;
import app.tracking.TrackingPaymentAction;
import appcontext.AppContextProvider;
import wd.a_2;
import kotlin.reflect.KProperty;
import app.mall.route.ProductRouteSource;
import search.SearchHomeFragment;
import search.ShoppingSearchResultFragment;
import search.ShoppingSearchNoResultFragment;
import search.SearchResultFragment;
import app.search.SearchCoroutine;

import java.io.File;

import okhttp3.Cache;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;

// Creates a different lazily requested value for each id.
public final class ServiceFactory implements a_2 {
    /**
     * Selects which branch of invoke() runs; ids 0 to 14 and 17 to 26 have their own branch. The
     * coupon, scheduler, config and Google sign-in kinds that nothing constructs are gone.
     */
    public final int factoryId;

    public ServiceFactory(int i) {
        this.factoryId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NorsaTixApp norsaTixApp;
        switch (this.factoryId) {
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
                // The limit 52428800 is 50 × 1024 × 1024 bytes, or 50 MiB, in a Cache subdirectory
                // of the context's cache directory. The context must be available when this runs.
                return new Cache(new File(AppContextProvider.getContext().getCacheDir(), "Cache"), 52428800L);

            case 14:
                norsaTixApp = NorsaTixApp.instance;
                // Same 50 MiB limit in a separate ImageCache directory, so the two caches keep
                // their own files and evictions.
                return new Cache(new File(AppContextProvider.getContext().getCacheDir(), "ImageCache"), 52428800L);

            case 17:
                // Three SearchCoroutine instances with ids 2, 0 and 3 are passed to
                // ViewModelFactory2 in that order. The arguments are positional, so the order must
                // match its constructor.
                SearchCoroutine mapKeys = new SearchCoroutine(2);
                SearchCoroutine mapValues = new SearchCoroutine(0);
                SearchCoroutine createFlow = new SearchCoroutine(3);
                KProperty[] kPropertyArr3 = SearchHomeFragment.propertyDelegates;
                return new ViewModelFactory2(mapKeys, mapValues, createFlow);

            case 18:
                // Cases 18, 19, 23, 25 and 26 all build ViewModelFactory2 from a single
                // SearchCoroutine(4); only the static property array they read differs.
                SearchCoroutine map = new SearchCoroutine(4);
                KProperty[] kPropertyArr4 = SearchHomeFragment.propertyDelegates;
                return new ViewModelFactory2(map);

            case 19:
                SearchCoroutine map2 = new SearchCoroutine(4);
                KProperty[] kPropertyArr5 = ShoppingSearchNewActivity.bindingProperties;
                return new ViewModelFactory2(map2);

            case 20:
                KProperty[] kPropertyArr6 = ShoppingSearchNewActivity.bindingProperties;
                // ViewModelFactory here resolves to the imported app.action.ViewModelFactory, not
                // the class of that name in this package, because a single-type import shadows
                // same-package types; case 22 uses it too.
                return new ViewModelFactory();

            case 21:
                RecycledViewPool pool = new RecycledViewPool();
                pool.getRecycledViewCount(2);
                return pool;

            case 22:
                ProductRouteSource productRouteSource = new ProductRouteSource(2);
                KProperty[] kPropertyArr7 = ShoppingSearchNoResultFragment.bindingProperties;
                return new ViewModelFactory(productRouteSource, 1);

            case 23:
                SearchCoroutine payloadMapper = new SearchCoroutine(4);
                KProperty[] kPropertyArr8 = ShoppingSearchNoResultFragment.bindingProperties;
                return new ViewModelFactory2(payloadMapper);

            case 24:
                SearchCoroutine destinationTransform = new SearchCoroutine(4);
                TrackingPaymentAction urlBuilder = new TrackingPaymentAction(3);
                KProperty[] kPropertyArr9 = SearchResultFragment.PROPERTIES;
                // Same as the single-argument cases, with a TrackingPaymentAction(3) added as the
                // second argument.
                return new ViewModelFactory2(destinationTransform, urlBuilder);

            case 25:
                SearchCoroutine map3 = new SearchCoroutine(4);
                KProperty[] kPropertyArr10 = SearchResultFragment.PROPERTIES;
                return new ViewModelFactory2(map3);

            case 26:
                SearchCoroutine keyTransform = new SearchCoroutine(4);
                KProperty[] kPropertyArr11 = ShoppingSearchResultFragment.bindingProperties;
                return new ViewModelFactory2(keyTransform);

            default:
                // Reached by 15, 16, negative ids and anything above 26; the message carries the
                // id.
                throw new IllegalArgumentException("Unknown ServiceFactory id " + this.factoryId);
        }
    }
}
