/*
 * Builds one Retrofit instance at class initialization and exposes one proxy per API interface as
 * static fields. Static initializers run top to bottom: the provider check, then httpClient taken
 * from HttpClients.apiHttpClient, then moshiRetrofit with a Moshi converter, then each service
 * created from moshiRetrofit. Every proxy therefore shares the same OkHttpClient, with its cookie
 * jar, cache, interceptors and 30-second timeouts, and the same base URL.
 */
package app.auth;

import api.service.MoshiApiMarketService;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import api.ApiService;
import api.CartApi;
import api.CouponApi;
import api.service.BrowsingHistoryService;
import api.service.MarketApi;
import api.service.MemberApi;
import api.ProductApi;
import api.service.TrackingApi;
import api.UserApi;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import context.AppContextProvider;

import com.squareup.moshi.Moshi;

import app.di.DependencyHolder;

import app.groupbuy2.GroupBuyApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.login2.AuthApi;

import app.mall.api.MallApi;

import app.review.api.ReviewApi;

import tw.com.norsatix.norsatix.NorsaTixApp;

public abstract class ApiServices {
    static {
        NorsaTixApp app = NorsaTixApp.instance;
        // getValue() on the kotlin.Lazy forces the provider to be built here, before any client is
        // read.
        HttpClientProvider provider = (HttpClientProvider) ((kotlin.Lazy) AppContextProvider.getApp().lazyDependencies).getValue();
        // A null provider stops class initialization: xd.j_2.o receives the name norsaTixApi, and
        // if it returns, throw null raises a NullPointerException.
        if (provider == null) {
            xd.j_2.o("norsaTixApi");
            throw null;
        }
    }

    /**
     * Reading this field also triggers initialization of HttpClients, which builds the client with
     * its interceptors.
     */
    public static final OkHttpClient httpClient = HttpClients.apiHttpClient;

    public static final Retrofit moshiRetrofit;
    static {
        ArrayList converterFactories = new ArrayList();
        ArrayList callAdapterFactories = new ArrayList();
        // The "shop.api.base" setting points the app at another backend, such as the stand-in on this machine.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("shop.api.base", "https://shop.example/"));
        List pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        OkHttpClient client = httpClient;
        if (client == null) {
            xd.j_2.o("httpClient");
            throw null;
        }

        DependencyHolder holder = DependencyHolder.INSTANCE;
        // Moshi is built from the builder held by DependencyHolder, so the adapters added to that
        // builder by this point are the ones every body conversion uses.
        com.squareup.moshi.Moshi.Builder moshiBuilder = DependencyHolder.moshiBuilder;
        if (moshiBuilder == null) {
            xd.j_2.o("moshiBuilder");
            throw null;
        }
        Moshi moshi = moshiBuilder.build();
        // This Moshi factory is the only custom converter, so request and response bodies for
        // every service go through it.
        converterFactories.add(MoshiConverterFactory.create(moshi));

        // Retrofit.Builder adds the platform's call adapters and converters after the custom ones.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(baseUrl);
        for (Object factory : converterFactories) {
            retrofitBuilder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            retrofitBuilder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        moshiRetrofit = retrofitBuilder.build();
    }

    /**
     * No null check here; this relies on the block above having already assigned moshiRetrofit,
     * which textual order guarantees.
     */
    public static final ApiService apiService = (ApiService) moshiRetrofit.create(ApiService.class);

    /**
     * Each service block below follows the same pattern: check moshiRetrofit, then let Retrofit
     * build a proxy for one interface. Moving any block above the moshiRetrofit initializer would
     * make that check fail.
     */
    public static final CartApi cartService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        cartService = (CartApi) retrofit.create(CartApi.class);
    }

    public static final MallApi sellerService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        sellerService = (MallApi) retrofit.create(MallApi.class);
    }

    public static final MemberApi memberService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        memberService = (MemberApi) retrofit.create(MemberApi.class);
    }

    public static final ProductApi productService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        productService = (ProductApi) retrofit.create(ProductApi.class);
    }

    /**
     * The proxy held here is for TrackingApi.
     */
    public static final TrackingApi orderService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        orderService = (TrackingApi) retrofit.create(TrackingApi.class);
    }

    /**
     * The proxy held here is for GroupBuyApi.
     */
    public static final GroupBuyApi authService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        authService = (GroupBuyApi) retrofit.create(GroupBuyApi.class);
    }

    public static final UserApi userService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        userService = (UserApi) retrofit.create(UserApi.class);
    }

    /**
     * The proxy held here is for AuthApi.
     */
    public static final AuthApi passwordService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        passwordService = (AuthApi) retrofit.create(AuthApi.class);
    }

    public static final CouponApi couponService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        couponService = (CouponApi) retrofit.create(CouponApi.class);
    }

    /**
     * The proxy held here is for ReviewApi.
     */
    public static final ReviewApi paymentService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        paymentService = (ReviewApi) retrofit.create(ReviewApi.class);
    }

    /**
     * The proxy held here is for MarketApi.
     */
    public static final MarketApi ticketService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        ticketService = (MarketApi) retrofit.create(MarketApi.class);
    }

    public static final BrowsingHistoryService moshiApiBrowsingHistoryService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        moshiApiBrowsingHistoryService = (BrowsingHistoryService) retrofit.create(BrowsingHistoryService.class);
    }

    public static final MoshiApiMarketService moshiApiMarketService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        moshiApiMarketService = (MoshiApiMarketService) retrofit.create(MoshiApiMarketService.class);
    }

    public static final tw.com.norsatix.norsatix.api.service.ShoppingSearchApi moshiApiShoppingSearchService;
    static {
        Retrofit retrofit = moshiRetrofit;
        if (retrofit == null) {
            xd.j_2.o("moshiRetrofit");
            throw null;
        }
        moshiApiShoppingSearchService = (tw.com.norsatix.norsatix.api.service.ShoppingSearchApi) retrofit.create(tw.com.norsatix.norsatix.api.service.ShoppingSearchApi.class);
    }
}
