package app.auth;

import androidx.lifecycle.g1_2;

import api.ApiService;
import api.CartApi;
import api.CouponApi;
import api.service.MarketApi;
import api.service.MemberApi;
import api.ProductApi;
import api.service.TrackingApi;
import api.UserApi;

import bf.f0_2;
import bf.y_2;
import bf.z_2;

import c6.r_2;

import context.AppContextProvider;

import dd.b0_2;

import app.di.DependencyHolder;

import app.groupbuy2.GroupBuyApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.login2.AuthApi;

import app.mall.api.MallApi;

import app.review.api.ReviewApi;

import sf.i0_2;

import tw.com.norsatix.norsatix.NorsaTixApp;

/**
 * Holds one shared HTTP client, one converter-configured instance built on it, and one proxy per
 * service interface, all created once on first use. Static fields and blocks run top to bottom, so
 * each value must be declared after the ones it reads.
 */
public abstract class ApiServices {
    static {
        NorsaTixApp app = NorsaTixApp.instance;
        // A missing provider ends class initialisation with an exception, so none of the fields
        // below become usable.
        HttpClientProvider provider = (HttpClientProvider) ((jd.d_2) AppContextProvider.getApp().lazyDependencies).getValue();
        if (provider == null) {
            xd.j_2.o("norsaTixApi");
            throw null;
        }
    }

    public static final f0_2 httpClient = HttpClients.apiHttpClient;

    public static final g1_2 moshiRetrofit;
    static {
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        y_2 urlBuilder = new y_2();
        urlBuilder.d(null, "https://shop.example/");
        z_2 baseUrl = urlBuilder.a();
        ArrayList pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        f0_2 client = httpClient;
        if (client == null) {
            xd.j_2.o("httpClient");
            throw null;
        }

        DependencyHolder holder = DependencyHolder.INSTANCE;
        dd.y_2 moshiBuilder = DependencyHolder.moshiBuilder;
        if (moshiBuilder == null) {
            xd.j_2.o("moshiBuilder");
            throw null;
        }
        b0_2 moshi = new b0_2(moshiBuilder);
        converterFactories.add(new tf.a_2(moshi));

        r_2 executor = i0_2.a;
        sf.a_2 defaultAdapters = i0_2.c;
        // Copies the custom list, still empty here, so platform adapters are appended after any
        // custom ones without changing the original.
        ArrayList callAdapterFactoriesCopy = new ArrayList(callAdapterFactories);
        List platformCallAdapters = defaultAdapters.a(executor);
        callAdapterFactoriesCopy.addAll(platformCallAdapters);
        List platformConverters = defaultAdapters.b();
        int capacity = platformConverters.size();
        // One slot for the entry added first, then the custom converters, then the platform ones.
        // With one Moshi factory and two platform converters this is 1 + 1 + 2 = 4.
        int totalConverters = converterFactories.size() + 1 + capacity;
        ArrayList allConvertersList = new ArrayList(totalConverters);
        allConvertersList.add(new sf.b_2(0));
        allConvertersList.addAll(converterFactories);
        allConvertersList.addAll(platformConverters);
        // Both lists are wrapped read-only, so they cannot change after being handed over.
        List unmodifiableConverters = Collections.unmodifiableList(allConvertersList);
        List immutableCallAdapters = Collections.unmodifiableList(callAdapterFactoriesCopy);
        platformCallAdapters.size();
        moshiRetrofit = new g1_2(client, baseUrl, unmodifiableConverters, immutableCallAdapters);
    }

    /**
     * Reads moshiRetrofit without a null check and relies on the block above having run first.
     */
    public static final ApiService apiService = (ApiService) moshiRetrofit.i(ApiService.class);

    /**
     * Each block below re-checks moshiRetrofit and creates its proxy once. Every caller shares
     * that instance.
     */
    public static final CartApi cartService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        cartService = (CartApi) retrofit.i(CartApi.class);
    }

    public static final MallApi sellerService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        sellerService = (MallApi) retrofit.i(MallApi.class);
    }

    public static final MemberApi memberService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        memberService = (MemberApi) retrofit.i(MemberApi.class);
    }

    public static final ProductApi productService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        productService = (ProductApi) retrofit.i(ProductApi.class);
    }

    public static final TrackingApi orderService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        orderService = (TrackingApi) retrofit.i(TrackingApi.class);
    }

    public static final GroupBuyApi authService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        authService = (GroupBuyApi) retrofit.i(GroupBuyApi.class);
    }

    public static final UserApi userService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        userService = (UserApi) retrofit.i(UserApi.class);
    }

    public static final AuthApi passwordService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        passwordService = (AuthApi) retrofit.i(AuthApi.class);
    }

    public static final CouponApi couponService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        couponService = (CouponApi) retrofit.i(CouponApi.class);
    }

    public static final ReviewApi paymentService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        paymentService = (ReviewApi) retrofit.i(ReviewApi.class);
    }

    public static final MarketApi ticketService;
    static {
        g1_2 retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        ticketService = (MarketApi) retrofit.i(MarketApi.class);
    }
}
