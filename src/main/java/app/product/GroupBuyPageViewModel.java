package app.product;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.y0_2;

import analytics2.AnalyticsTracker;

import account.CategoryClickHandler;

import app.fetch.BaseViewModel;

import app.groupbuy.LiveDataProperty;
import app.groupbuy.ProductEntity;
import app.groupbuy.SelectItemEntity;

import app.groupbuy2.GroupBuyTask;

import app.groupbuy6.GroupBuyItemGroup;

import app.kotlin.Intrinsics;
import app.kotlin.MutablePropertyReference;

import app.link.CategoryItem;

import appcontext.AppContextProvider;

import app.sync.AddToCartTask;
import app.link.PageData;

import app.productcard2.LargeProductCard;

import app.user.UserSession;
import app.user.WishlistManager;

import kotlin.collections.CollectionsKt;

import jd.j_2;

import dispatch.CoroutineLauncher;

import push.ModifiedSubscribeUseCase;

import kotlin.reflect.KProperty;

import cart.AddToCartHandler;

import tracking.TrackingItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each j_2 holder is built on its first getValue from DependencyProvider ids 19 to 27, each
 * a new i0_2.
 */
public final class GroupBuyPageViewModel extends BaseViewModel {
    public static final KProperty[] propertyDelegates;
    public ArrayList itemList;
    public ArrayList productList;
    public final String groupBuyId;
    public final String metaTitle;
    public final long expiryTime;
    public final UserSession user;
    public final TrackingItem2 trackingItem;
    public final AddToCartHandler addToCartHandler;
    public final GroupBuyTask getGroupBuyItemCase;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final WishlistManager userSubscribeManager;
    public final AnalyticsTracker analyticsManager;
    public final j_2 loadingData;
    public final j_2 errorData;
    public final j_2 successData;
    public final j_2 itemCountData;
    public final j_2 groupBuyItemListData;
    public final j_2 cartData;
    public final j_2 subscribeData;
    public final j_2 itemViewEntityListData;
    public final j_2 unsubscribeData;
    public final String formPath;
    public final LiveDataProperty itemViewEntityList;
    /** Posted once when the group buy reaches its expiry time. */
    public final i0_2 timeUpEvent = new i0_2();
    // A failed add to cart as OneShotValue(Pair(error, ApiRetryData)), for the panel's retry dialog.
    public final j_2 apiRetryData = new j_2(() -> new i0_2());
    // The type-B panel (GroupBuyTypeBPanelFragment) observes these. pagePath holds formPath; the
    // others have no source in the loaded item groups, so nothing posts them yet.
    public final i0_2<String> pagePath;
    public final i0_2<String> bannerPic = new i0_2<>();
    public final i0_2<String> buttonName = new i0_2<>();
    public final i0_2<String> productPrice = new i0_2<>();
    public final i0_2<String> itemNo = new i0_2<>();
    public final i0_2<String> token = new i0_2<>();
    public final i0_2<String> redirectLink = new i0_2<>();
    public final i0_2<String> bottomText = new i0_2<>();

    static {
        // Index 0 of propertyDelegates describes _itemViewEntityList; its name and signature are
        // plain strings, so renaming the member does not update them.
        MutablePropertyReference property = new MutablePropertyReference(GroupBuyPageViewModel.class, "_itemViewEntityList", "get_itemViewEntityList()Ljava/util/List;");
        propertyDelegates = new KProperty[]{property};
    }

    public GroupBuyPageViewModel(String groupBuyId, String metaTitle, long expiryTime, UserSession user, TrackingItem2 trackingItem, AddToCartHandler addToCartHandler, GroupBuyTask getGroupBuyItemCase, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, WishlistManager userSubscribeManager, AnalyticsTracker analyticsManager) {
        Intrinsics.checkNotNullParameter("groupBuyId", groupBuyId);
        Intrinsics.checkNotNullParameter("metaTitle", metaTitle);
        Intrinsics.checkNotNullParameter("user", user);
        Intrinsics.checkNotNullParameter("addToCartHandler", addToCartHandler);
        Intrinsics.checkNotNullParameter("getGroupBuyItemCase", getGroupBuyItemCase);
        Intrinsics.checkNotNullParameter("addSubscribeCase", addSubscribeCase);
        Intrinsics.checkNotNullParameter("deleteSubscribeCase", deleteSubscribeCase);
        Intrinsics.checkNotNullParameter("userSubscribeManager", userSubscribeManager);
        Intrinsics.checkNotNullParameter("analyticsManager", analyticsManager);
        this.groupBuyId = groupBuyId;
        this.metaTitle = metaTitle;
        this.expiryTime = expiryTime;
        this.user = user;
        this.trackingItem = trackingItem;
        this.addToCartHandler = addToCartHandler;
        this.getGroupBuyItemCase = getGroupBuyItemCase;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.userSubscribeManager = userSubscribeManager;
        this.analyticsManager = analyticsManager;
        this.loadingData = new j_2(new DependencyProvider(19));
        this.errorData = new j_2(new DependencyProvider(20));
        this.successData = new j_2(new DependencyProvider(21));
        this.itemCountData = new j_2(new DependencyProvider(22));
        this.groupBuyItemListData = new j_2(new DependencyProvider(23));
        this.cartData = new j_2(new DependencyProvider(24));
        this.subscribeData = new j_2(new DependencyProvider(25));
        this.itemViewEntityListData = new j_2(new DependencyProvider(26));
        this.unsubscribeData = new j_2(new DependencyProvider(27));
        // For groupBuyId "123" this gives "/groupbuy/form/123"; the id is appended as-is.
        this.formPath = "/groupbuy/form/".concat(groupBuyId);
        this.pagePath = new i0_2<>(this.formPath);
        // This forces the lazy holder to be created in the constructor, so itemViewEntityListData
        // must be assigned above this line; CollectionsKt.emptyList() is passed with it.
        this.itemViewEntityList = com.bumptech.glide.LiveDataAndSocketHelpers.liveDataProperty((i0_2) this.itemViewEntityListData.getValue(), CollectionsKt.emptyList());
    }

    /**
     * The panel's rows (SelectItemEntity: section headers and product cards), the live data behind
     * itemViewEntityList.
     */
    public final i0_2<List<SelectItemEntity>> getPageView() {
        return (i0_2<List<SelectItemEntity>>) this.itemViewEntityListData.getValue();
    }

    /** Loads the panel rows into pageView; see GroupBuyPageLoads.loadPanelRows. */
    public final void requestData() {
        GroupBuyPageLoads.loadPanelRows(this);
    }

    /**
     * Factory of the panel's view model from its arguments: the group buy id, the tab title and the
     * tab to open on. The rest comes from the app: the signed-in user, a new cart handler and new
     * item and subscribe cases. No end time is given, so expiryTime is 0.
     */
    public static final class ArgsData extends j1_2 {
        public final String groupBuyId;
        public final String metaTitle;
        public final int initialSelectedIndex;

        public ArgsData(String groupBuyId, String metaTitle, int initialSelectedIndex) {
            this.groupBuyId = groupBuyId;
            this.metaTitle = metaTitle;
            this.initialSelectedIndex = initialSelectedIndex;
        }

        @Override
        public final ViewModel a(Class modelClass) {
            Application application = AppContextProvider.getApp();
            AddToCartHandler addToCartHandler = new AddToCartHandler(application, new AddToCartTask(), 1, false);
            return new GroupBuyPageViewModel(groupBuyId, metaTitle, 0L, UserSession.INSTANCE, null, addToCartHandler, new GroupBuyTask(5), new ModifiedSubscribeUseCase(0), new ModifiedSubscribeUseCase(1), WishlistManager.instance, AnalyticsTracker.instance);
        }
    }

    /**
     * Every entity is stamped with the same i. For five items the chunks hold 2, 2 and 1 cards,
     * giving six entities whose last card is LargeProductCard.EMPTY; an empty item list gives an
     * empty result.
     */
    public static ArrayList buildItemViewEntities(int i, GroupBuyItemGroup groupBuyItemList) {
        // Items are laid out two per row; a lone item is padded with an empty card.
        List chunks = CollectionsKt.chunked(groupBuyItemList.itemList, 2);
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        int size = chunks.size();
        int index = 0;
        while (index < size) {
            Object chunk = chunks.get(index);
            index++;
            List cards = (List) chunk;
            ArrayList row;
            // Only a chunk of exactly one card gets padded; larger chunks are copied card by card.
            if (cards.size() == 1) {
                row = new ArrayList<>();
                row.add(new ProductEntity(i, (LargeProductCard) CollectionsKt.first(cards)));
                row.add(new ProductEntity(i, LargeProductCard.EMPTY));
            } else {
                row = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                for (LargeProductCard card : (List<LargeProductCard>) cards) {
                    row.add(new ProductEntity(i, card));
                }
            }
            rows.add(row);
        }
        // Rows are joined in order, so pairs stay adjacent in the returned list.
        return new ArrayList(CollectionsKt.flatten(rows));
    }

    /**
     * Launches the add-to-cart coroutine and returns at once; i is handed to the task unchanged.
     */
    public final void addToCart(PageData product, CategoryItem productOption, int i) {
        Intrinsics.checkNotNullParameter("product", product);
        Intrinsics.checkNotNullParameter("productOption", productOption);
        CoroutineLauncher.launch(y0_2.g(this), null, null, new CategoryClickHandler(this, product, productOption, i, null, 2), 3);
    }
}
