/*
 * Loads one tab's featured products page by page and turns each page into ranked list rows. The
 * constructor stores the use cases and user objects and sets up twelve lazily built state holders,
 * which FeaturedProductsListFragment observes. access$fetchFeaturedProducts picks the page from
 * currentUser and passes it, with the tab, to the market category use case.
 * access$toRankedProducts maps a loaded FeaturedProductsInfo into SelectProductEntity rows, each
 * pairing an overall rank and a top-rank flag with a RankingProductHorizontalCard.
 */
package featuredproducts;

import java.util.ArrayList;
import java.util.List;

import app.fetch.BaseViewModel;
import cart.AddToCartHandler;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import jd.j_2;
import kotlin.Pair;
import app.util.CommonUtils;
import app.link.Bounds;
import pagination.PageParams;
import app.productcard2.RankingProductHorizontalCard;
import app.kotlin.Intrinsics;
import push.ModifiedSubscribeUseCase;
import usecase.GetMarketCategoryInfoUseCase;
import app.user.UserSession;
import app.user.WishlistManager;

import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.FeaturedProductsInfo;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV2Entity;

public final class FeaturedProductsViewModel extends BaseViewModel {
    public final GetMarketCategoryInfoUseCase getFeaturedProductsCase;
    public final AddToCartHandler addToCartHandler;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final UserSession norsaTixUser;
    public final WishlistManager userSubscribeManager;
    /**
     * Sent with every page request and appended to path.
     */
    public final String tab;
    public final j_2 loadingState;
    public final j_2 errorState;
    public final j_2 emptyState;
    public final j_2 refreshState;
    public final j_2 productsState;
    public final j_2 subscribeState;
    public final j_2 cartState;
    public final j_2 toastState;
    public final j_2 pageState;
    public final j_2 scrollState;
    public final j_2 filterState;
    public final j_2 footerState;
    /**
     * null means no page has been loaded yet; the fragment sets it to null before its first fetch.
     */
    public Bounds currentUser;
    public String _selectedTab;
    /** The page title from the featured-products page meta, set when the first page arrives. */
    public String title;
    public final String path;

    public FeaturedProductsViewModel(String tab, GetMarketCategoryInfoUseCase getFeaturedProductsCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, UserSession norsaTixUser, WishlistManager userSubscribeManager) {
        Intrinsics.checkNotNullParameter("tab", tab);
        Intrinsics.checkNotNullParameter("getFeaturedProductsCase", getFeaturedProductsCase);
        Intrinsics.checkNotNullParameter("addToCartHandler", addToCartHandler);
        Intrinsics.checkNotNullParameter("addSubscribeCase", addSubscribeCase);
        Intrinsics.checkNotNullParameter("deleteSubscribeCase", deleteSubscribeCase);
        Intrinsics.checkNotNullParameter("norsaTixUser", norsaTixUser);
        Intrinsics.checkNotNullParameter("userSubscribeManager", userSubscribeManager);
        this.tab = tab;
        this.getFeaturedProductsCase = getFeaturedProductsCase;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.norsaTixUser = norsaTixUser;
        this.userSubscribeManager = userSubscribeManager;
        this.loadingState = new j_2(new FactoryProvider(1));
        this.errorState = new j_2(new FactoryProvider(6));
        this.emptyState = new j_2(new FactoryProvider(7));
        this.refreshState = new j_2(new FactoryProvider(8));
        this.productsState = new j_2(new FactoryProvider(9));
        this.subscribeState = new j_2(new FactoryProvider(10));
        this.cartState = new j_2(new FactoryProvider(11));
        this.toastState = new j_2(new FactoryProvider(12));
        this.pageState = new j_2(new FactoryProvider(2));
        this.scrollState = new j_2(new FactoryProvider(3));
        this.filterState = new j_2(new FactoryProvider(4));
        this.footerState = new j_2(new FactoryProvider(5));
        // Example: tab "sale" gives path "/featured-products/sale", the path submitPage logs
        // screen views under.
        this.path = "/featured-products/".concat(tab);
        this._selectedTab = "";
    }

    /**
     * Asks for page 1 when nothing has been loaded, otherwise for the page that
     * CommonUtils.nextPage derives from currentUser.
     */
    public static final Object access$fetchFeaturedProducts(FeaturedProductsViewModel featuredProductsViewModel, Continuation continuation) {
        Bounds user = featuredProductsViewModel.currentUser;
        // Example: on a fresh view currentUser is null, so page is 1.
        int page = user != null ? CommonUtils.nextPage(user) : 1;
        PageParams params = new PageParams(page, featuredProductsViewModel.tab);
        // The continuation is passed through, so this returns whatever the suspending execute call
        // returns, including its suspension marker.
        return featuredProductsViewModel.getFeaturedProductsCase.execute(params, continuation);
    }

    public static final ArrayList access$toRankedProducts(FeaturedProductsViewModel featuredProductsViewModel, FeaturedProductsInfo featuredProductsInfo) {
        featuredProductsViewModel.getClass();
        // Ranks come from the page number reported in the response meta, not from the page that
        // was requested.
        int page = featuredProductsInfo.meta.pagination.currentPage;
        Iterable products = featuredProductsInfo.data;
        // Pre-sizes the list to the collection's size, or to 10 if products is not a Collection.
        int size = CollectionsKt.collectionSizeOrDefault(products, 10);
        ArrayList list = new ArrayList<>(size);

        int index = 0;
        for (Object item : products) {
            int position = index + 1;
            // A negative index means the int counter wrapped past Integer.MAX_VALUE, so the method
            // throws instead of producing wrong ranks.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MarketProductCardV2Entity product = (MarketProductCardV2Entity) item;
            // Pages hold 20 products; the first three ranks are highlighted
            int rank = (page - 1) * 20 + position;
            boolean isTopRank = rank < 4;
            Integer rankValue = rank;
            Boolean topRankValue = isTopRank;
            Pair ranking = new Pair(rankValue, topRankValue);
            Intrinsics.checkNotNullParameter("<this>", product);
            String id = product.id;
            CategoryV3 category = product.category;
            String name = product.title;
            String url = product.brandName;
            PriceInfo priceInfo = product.priceInfo;
            LinkV2 link = product.link;
            // The card gets a one-element image list holding the product's single image.
            List images = java.util.Collections.singletonList(product.image);
            List options = product.optionInfoList;
            // True only when the product has two or more options.
            boolean hasMultipleOptions = options.size() > 1;
            String label = product.promotionText;
            List tags = product.badgeList;
            RankingProductHorizontalCard card = new RankingProductHorizontalCard(id, category, name, url, priceInfo, link, images, options, hasMultipleOptions, label, tags);
            // Rows keep the order of data, which is also the rank order.
            list.add(new SelectProductEntity(ranking, card));
            index = position;
        }

        return list;
    }

}
