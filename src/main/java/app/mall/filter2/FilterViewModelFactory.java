/*
 * One factory class serves three view models, chosen by the kind that each constructor sets: kind
 * 0 builds ShoppingMallFilterViewModel, kind 1 FeaturedProductsViewModel and any other kind
 * MarketCategoryViewModel. The constructors place their arguments in seven shared Object-typed
 * fields whose names do not follow the arguments. a(Class) casts each field back to the type that
 * kind's constructor stored there. A change to one constructor's field assignments therefore needs
 * the same change in the matching branch of a. The requested class is not consulted.
 */
package app.mall.filter2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.actions.ShareManager;
import cart.AddToCartHandler;
import app.fetch.RequestExecutor;
import usecase.GetMarketCategoryInfoUseCase;
import app.marketcategory.MarketCategoryViewModel;
import app.mall.route.ProductRouteSource;
import app.product.query.ProductQueryTask;
import app.user.UserSession;
import app.user.WishlistManager;
import featuredproducts.FeaturedProductsViewModel;
import push.ModifiedSubscribeUseCase;
import tracking.TrackingItem2;

import java.util.ArrayList;

import app.kotlin.j_2;

public final class FilterViewModelFactory extends j1_2 {

    /**
     * Typed Object because kind 1 stores a ModifiedSubscribeUseCase here; only kinds 0 and 2 hold
     * an Application.
     */
    public final Object application;
    public final String argument;
    public final Object primaryArg;
    public final Object listArg;
    /**
     * Declared as RequestExecutor, but the three constructors give it a ProductRouteSource, a
     * ModifiedSubscribeUseCase or a GetMarketCategoryInfoUseCase, so each of those types must be
     * assignable to RequestExecutor. a casts it back to the kind's own type.
     */
    public final RequestExecutor repository;
    public final Object stateHolder;
    public final Object dispatcher;

    /**
     * Fixed by the constructor used, as 0, 1 or 2; a treats every value other than 0 and 1 as 2.
     */
    public final int kind;
    /**
     * Sets kind 0. Both ProductRouteSource arguments go into repository and stateHolder, and
     * a(Class) passes them back in that same order. dispatcher is always ShareManager.instance.
     */
    public FilterViewModelFactory(String fullPath, String str2, ArrayList arrayList, Application application, ProductRouteSource repository, ProductRouteSource productRouteSource){
        this.kind=0;
        ShareManager dispatcher = ShareManager.instance;
        j_2.f("fullPath", fullPath);
        this.argument=fullPath;
        this.primaryArg=str2;
        this.listArg=arrayList;
        this.application = application;
        this.repository = repository;
        this.stateHolder = productRouteSource;
        this.dispatcher = dispatcher;
    }

    /**
     * Sets kind 1. The tab string goes to argument, and the subscribe and unsubscribe use cases go
     * to application and repository in that order. UserSession.INSTANCE goes to stateHolder and
     * WishlistManager.INSTANCE to dispatcher, and branch 1 of a reads each back from the same
     * field.
     */
    public FilterViewModelFactory(String category, GetMarketCategoryInfoUseCase marketCategoryInfoUseCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase subscribeUseCase, ModifiedSubscribeUseCase unSubscribeUseCase){
        this.kind=1;
        UserSession validator = UserSession.INSTANCE;
        WishlistManager dispatcher = WishlistManager.INSTANCE;
        j_2.f("tab", category);
        this.argument=category;
        this.primaryArg=marketCategoryInfoUseCase;
        this.listArg=addToCartHandler;
        this.application=subscribeUseCase;
        this.repository=unSubscribeUseCase;
        this.stateHolder=validator;
        this.dispatcher=dispatcher;
    }

    /**
     * Sets kind 2. repository holds the GetMarketCategoryInfoUseCase and stateHolder holds the
     * ProductQueryTask. dispatcher is always ShareManager.instance.
     */
    public FilterViewModelFactory(Application application, String category, String categoryName, TrackingItem2 trackingItem2, GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase, ProductQueryTask productQueryTask){
        this.kind=2;
        ShareManager dispatcher = ShareManager.instance;
        j_2.f("category", category);
        this.argument=category;
        this.primaryArg=categoryName;
        this.listArg=trackingItem2;
        this.application = application;
        this.repository = getMarketCategoryInfoUseCase;
        this.stateHolder = productQueryTask;
        this.dispatcher = dispatcher;
    }

    @Override
    public final ViewModel a(Class cls) {
                switch (this.kind) {
                    case 0: {
                        String str = (String) this.primaryArg;
                        // argument, the constructor's first string, is passed before primaryArg,
                        // restoring the order in which the constructor received them.
                        String str2 = argument;
                        ArrayList arrayList = (ArrayList) this.listArg;
                        Application application = (Application) this.application;
                        ProductRouteSource productRouteSource = (ProductRouteSource) this.repository;
                        return new ShoppingMallFilterViewModel(str2, str, arrayList, application, productRouteSource, (ProductRouteSource) this.stateHolder, (ShareManager) this.dispatcher);
                    }
                    case 1: {
                        GetMarketCategoryInfoUseCase marketCategoryInfoUseCase = (GetMarketCategoryInfoUseCase) this.primaryArg;
                        AddToCartHandler addToCartHandler = (AddToCartHandler) this.listArg;
                        ModifiedSubscribeUseCase subscribeUseCase = (ModifiedSubscribeUseCase) this.application;
                        ModifiedSubscribeUseCase unSubscribeUseCase = (ModifiedSubscribeUseCase) this.repository;
                        UserSession validator = (UserSession) this.stateHolder;
                        String str4 = argument;
                        // stateHolder and dispatcher hold UserSession and WishlistManager only in
                        // kind 1; in the other kinds these same casts would fail.
                        return new FeaturedProductsViewModel(str4, marketCategoryInfoUseCase, addToCartHandler, subscribeUseCase, unSubscribeUseCase, validator, (WishlistManager) this.dispatcher);
                    }
                    default: {
                        Application application = (Application) this.application;
                        String argument = this.argument;
                        String str3 = (String) this.primaryArg;
                        GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase = (GetMarketCategoryInfoUseCase) this.repository;
                        // listArg holds the TrackingItem2 in this kind and goes in after the two
                        // strings, matching the constructor's parameter order.
                        return new MarketCategoryViewModel(application, argument, str3, (TrackingItem2) this.listArg, getMarketCategoryInfoUseCase, (ProductQueryTask) this.stateHolder, (ShareManager) this.dispatcher);
                    }
                }
    }
}
