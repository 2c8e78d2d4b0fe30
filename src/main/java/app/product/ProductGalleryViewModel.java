/*
 * Drives a group buy's photo gallery: it holds the loaded product list, the chosen product and j_2
 * holders that carry its outputs. The constructor decides expiry from endTime and the clock and
 * launches the load jobs. selectProduct picks a product, hands the page label, the product and its
 * index to their holders and recomputes the action type. onActionButtonClicked turns that type
 * into a cart, add or login request, followed by an analytics event. productList and
 * selectedProduct start null, and the methods that read them throw until they are set.
 * ProductErrorCallback and ReplenishmentCallback write into the same holders and the action type
 * from outside.
 */
package app.product;

import android.app.Application;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import analytics.AmplitudeTracker;

import analytics2.AnalyticsTracker;

import app.account.AppTaskContinuation;

import app.cart.CartSynchronizer;

import app.di.DependencyFactory;

import app.fetch.BaseViewModel;

import app.groupbuy.LiveDataProperty;

import app.groupbuy2.GroupBuyTask;

import app.groupbuy5.PaymentOption;

import app.kotlin.Intrinsics;
import app.kotlin.MutablePropertyReference;

import app.link.CategoryItem;
import app.link.PageData;

import app.queue.OneShotValue;

import app.search2.ProductButtonType;

import app.user.UserSession;
import app.user.WishlistManager;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import jd.j_2;
import kotlin.Pair;
import kotlin.Unit;

import dispatch.CoroutineLauncher;

import property.ObservableProperty;

import push.ModifiedSubscribeUseCase;

import kotlin.reflect.KProperty;

import cart.AddToCartHandler;

import tracking.TrackingItem2;

import tw.com.norsatix.norsatix.R;

import java.util.ArrayList;

public final class ProductGalleryViewModel extends BaseViewModel {
    /**
     * Holds one KProperty for actionType; every read and write of that delegate passes element 0.
     */
    public static final KProperty[] propertyDelegates;
    /**
     * Null until assigned; while it is null, selectProduct throws
     * UninitializedPropertyAccessException.
     */
    public ArrayList productList;
    /**
     * Within this class only selectProduct assigns it; onActionButtonClicked and updateActionType
     * throw if they run before a product is chosen.
     */
    public PaymentOption selectedProduct;
    /**
     * In the methods here it is used only to format the page label string in selectProduct.
     */
    public final Application application;
    public final String groupBuyId;
    public final String path;
    public final String metaTitle;
    public final int index;
    /**
     * Milliseconds on the System.currentTimeMillis clock, compared only in the constructor.
     */
    public final long endTime;
    public final boolean isEnabled;
    public final TrackingItem2 trackingItem;
    public final UserSession user;
    public final AddToCartHandler addToCartHandler;
    public final GroupBuyTask getGroupBuyItemCase;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final CartSynchronizer shoppingCart;
    public final WishlistManager userSubscribeManager;
    public final AnalyticsTracker analyticsManager;
    /**
     * Each of these holders is built from a DependencyFactory id; readers cast getValue to i0_2
     * before handing values to k.
     */
    public final j_2 pageNumberData;
    public final j_2 selectedProductData;
    public final j_2 productDetailData;
    public final j_2 productSelectData;
    public final j_2 selectedIndexData;
    public final j_2 actionTypeData;
    public final j_2 loginRequiredData;
    public final j_2 goToCartData;
    /**
     * ProductErrorCallback writes here, with a OneShotValue of option and index pairs.
     */
    public final j_2 optionErrorData;
    public final j_2 subscribeData;
    /**
     * ReplenishmentCallback hands a Unit OneShotValue to these two, whichever action type it sets.
     */
    public final j_2 waitingForReplenishmentData;
    public final j_2 needReplenishmentData;
    public final j_2 errorData;
    /**
     * Backed by actionTypeData's live data and read through propertyDelegates[0]; the constructor
     * gives it ADD_TO_CART.
     */
    public final LiveDataProperty actionType;
    /**
     * Written only in the constructor. It is true when endTime was strictly before the clock at
     * that moment, and it is not refreshed as time passes.
     */
    public boolean isExpired;

    static {
        MutablePropertyReference property = new MutablePropertyReference(ProductGalleryViewModel.class, "actionType",
                "getActionType()Ltw/com/norsatix/norsatix/ui/ProductActionButton$ActionType;");
        propertyDelegates = new KProperty[]{property};
    }

    /**
     * trackingItem is the only reference argument left unchecked and may be null.
     */
    public ProductGalleryViewModel(Application application, String groupBuyId, String path, String metaTitle, int index, long endTime, boolean isEnabled, TrackingItem2 trackingItem, UserSession user, AddToCartHandler addToCartHandler, GroupBuyTask getGroupBuyItemCase, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, CartSynchronizer shoppingCart, WishlistManager userSubscribeManager, AnalyticsTracker analyticsManager) {
        super();
        Intrinsics.checkNotNullParameter("application", application);
        Intrinsics.checkNotNullParameter("groupBuyId", groupBuyId);
        Intrinsics.checkNotNullParameter("path", path);
        Intrinsics.checkNotNullParameter("metaTitle", metaTitle);
        Intrinsics.checkNotNullParameter("user", user);
        Intrinsics.checkNotNullParameter("addToCartHandler", addToCartHandler);
        Intrinsics.checkNotNullParameter("getGroupBuyItemCase", getGroupBuyItemCase);
        Intrinsics.checkNotNullParameter("addSubscribeCase", addSubscribeCase);
        Intrinsics.checkNotNullParameter("deleteSubscribeCase", deleteSubscribeCase);
        Intrinsics.checkNotNullParameter("shoppingCart", shoppingCart);
        Intrinsics.checkNotNullParameter("userSubscribeManager", userSubscribeManager);
        Intrinsics.checkNotNullParameter("analyticsManager", analyticsManager);
        this.application = application;
        this.groupBuyId = groupBuyId;
        this.path = path;
        this.metaTitle = metaTitle;
        this.index = index;
        this.endTime = endTime;
        this.isEnabled = isEnabled;
        this.trackingItem = trackingItem;
        this.user = user;
        this.addToCartHandler = addToCartHandler;
        this.getGroupBuyItemCase = getGroupBuyItemCase;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.shoppingCart = shoppingCart;
        this.userSubscribeManager = userSubscribeManager;
        this.analyticsManager = analyticsManager;
        this.pageNumberData = new j_2(new DependencyFactory(9));
        this.selectedProductData = new j_2(new DependencyFactory(16));
        this.productDetailData = new j_2(new DependencyFactory(17));
        this.productSelectData = new j_2(new DependencyFactory(18));
        this.selectedIndexData = new j_2(new DependencyFactory(19));
        this.actionTypeData = new j_2(new DependencyFactory(20));
        this.loginRequiredData = new j_2(new DependencyFactory(21));
        this.goToCartData = new j_2(new DependencyFactory(10));
        this.optionErrorData = new j_2(new DependencyFactory(11));
        this.subscribeData = new j_2(new DependencyFactory(12));
        this.waitingForReplenishmentData = new j_2(new DependencyFactory(13));
        this.needReplenishmentData = new j_2(new DependencyFactory(14));
        this.errorData = new j_2(new DependencyFactory(15));
        // Must follow the actionTypeData assignment, since it calls getValue on that holder.
        this.actionType = com.bumptech.glide.LiveDataAndSocketHelpers.liveDataProperty((i0_2) this.actionTypeData.getValue(), ProductButtonType.ADD_TO_CART);
        // Only a strictly earlier endTime counts as expired. With endTime equal to the current
        // millisecond the page stays open, while endTime 0 is always expired.
        int comparison = Intrinsics.compare(endTime, System.currentTimeMillis());
        boolean z2 = false;
        this.isExpired = comparison < 0;
        // The clock is read again, and this second result is the one kept in isExpired.
        if (Intrinsics.compare(endTime, System.currentTimeMillis()) < 0) {
            z2 = true;
        }
        this.isExpired = z2;
        // Job kind 2 is launched only for an open page, and before kind 0, which is launched
        // either way. Building the model therefore starts work at once.
        if (!z2) {
            CoroutineLauncher.launch(y0_2.g(this), null, null, new ProductLoadJob(this, null, 2), 3);
        }
        CoroutineLauncher.launch(y0_2.g(this), null, null, new ProductLoadJob(this, null, 0), 3);
    }

    /**
     * Acts on the ordinal of the current action type, then reports the click; unsupported ordinals
     * throw before any action or event.
     */
    public final void onActionButtonClicked() {
        KProperty[] properties = ProductGalleryViewModel.propertyDelegates;
        KProperty property = properties[0];
        LiveDataProperty delegate = this.actionType;
        int ordinal = ((ProductButtonType) delegate.getValue(property, this)).ordinal();
        j_2 goToCartData = this.goToCartData;
        switch (ordinal) {
            // Ordinal 1: a product whose isSelected is true is handed to goToCartData; otherwise
            // its first item is added at once with num 1.
            case 1: {
                PaymentOption product = this.selectedProduct;
                if (product == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("product");
                    throw null;
                }
                if (product.isSelected()) {
                    i0_2 cartData = (i0_2) goToCartData.getValue();
                    PaymentOption selected = this.selectedProduct;
                    if (selected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                    }
                    cartData.k(new OneShotValue(selected));
                } else {
                    PageData page = this.selectedProduct;
                    if (page == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                    }
                    // first throws NoSuchElementException when the product has no items.
                    this.addSelectedOption((CategoryItem) CollectionsKt.first(page.getItems()), 1);
                }
                break;
            }
            // Ordinals 4 and 5 need a signed-in user; without one, only a Unit event goes to
            // loginRequiredData.
            case 4:
            case 5: {
                // This is read statically from UserSession, not from the user field.
                if (UserSession.isLoggedIn()) {
                    i0_2 cartData = (i0_2) goToCartData.getValue();
                    PaymentOption product = this.selectedProduct;
                    if (product == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("product");
                        throw null;
                    }
                    cartData.k(new OneShotValue(product));
                } else {
                    i0_2 loginData = (i0_2) this.loginRequiredData.getValue();
                    loginData.k(new OneShotValue(Unit.INSTANCE));
                }
                break;
            }
            // Throwing here skips the analytics call below.
            default: {
                String message = "Action type " + (ProductButtonType) delegate.getValue(properties[0], this) + " is unsupported";
                throw new IllegalArgumentException(message);
            }
        }

        // Reads the type again to pick the event's action label; the same three ordinals as above
        // are accepted.
        ProductButtonType type = (ProductButtonType) delegate.getValue(properties[0], this);
        String action;
        switch (type.ordinal()) {
            case 1:
                action = "Add To Cart";
                break;
            case 4:
                action = "notify";
                break;
            case 5:
                action = "cancel notify";
                break;
            default:
                String message = "Action type " + type + " is unsupported";
                throw new IllegalArgumentException(message);
        }

        PageData page = this.selectedProduct;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        String productId = page.getId();
        PaymentOption product = this.selectedProduct;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        // is_multiple_size reports isSelected, the same test that chose between going to the cart
        // and adding directly for ordinal 1.
        boolean isMultipleSize = product.isSelected();
        String groupId = this.groupBuyId;
        // This is checked only after the cart, add or login step has run, so a missing
        // amplitudeTarget throws with that step already done.
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
            throw null;
        }
        // Example: ordinal 4 for product p in group g sends group_id g, action notify, product_id
        // p and is_multiple_size from isSelected.
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("group_id", groupId);
        pairs[1] = new Pair("action", action);
        pairs[2] = new Pair("product_id", productId);
        Boolean multipleSize = isMultipleSize;
        pairs[3] = new Pair("is_multiple_size", multipleSize);
        amplitudeTracker.trackPageEvent("$groupbuy-v3/", "Clicked Photo Gallery Action Button", MapsKt.mapOf(pairs));
    }

    /**
     * Loads the group buy's products again (ProductLoadJob kind 1), as the screen does on start;
     * the gallery calls it when a login it asked for comes back.
     */
    public final void load() {
        CoroutineLauncher.launch(y0_2.g(this), null, null, new ProductLoadJob(this, null, 1), 3);
    }

    /**
     * Returns at once; productOption and num go unchanged to AppTaskContinuation, and
     * onActionButtonClicked passes num 1.
     */
    public final void addSelectedOption(CategoryItem productOption, int num) {
        Intrinsics.checkNotNullParameter("productOption", productOption);
        CoroutineLauncher.launch(y0_2.g(this), null, null, new AppTaskContinuation(this, productOption, num, null), 3);
    }

    /**
     * Writes through the delegate with propertyDelegates[0]; ReplenishmentCallback also calls
     * this.
     */
    public final void setActionType(ProductButtonType actionType) {
        KProperty property = ProductGalleryViewModel.propertyDelegates[0];
        this.actionType.setValue(property, actionType);
    }

    /**
     * When not expired and ProductHelpers.isSoldOut(product) is false, the type is ADD_TO_CART. Otherwise a
     * single-item product gets WAITING_FOR_REPLENISHMENT if WishlistManager.hasOption matches its
     * item id and NEED_REPLENISHMENT if not, and products with several items always get
     * NEED_REPLENISHMENT.
     */
    public final void updateActionType() {
        ProductButtonType type;
        // An expired page skips the sold-out check and falls to the replenishment types.
        if (!this.isExpired) {
            PaymentOption product = this.selectedProduct;
            if (product == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            if (!android.support.v4.media.session.ProductHelpers.isSoldOut(product)) {
                type = ProductButtonType.ADD_TO_CART;
                this.setActionType(type);
                return;
            }
        }
        PageData page = this.selectedProduct;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        // A product with no items also takes the else branch and gets NEED_REPLENISHMENT.
        if (page.getItems().size() == 1) {
            PageData current = this.selectedProduct;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            String optionId = ((CategoryItem) CollectionsKt.first(current.getItems())).getId();
            if (WishlistManager.hasOption(optionId)) {
                type = ProductButtonType.WAITING_FOR_REPLENISHMENT;
            } else {
                type = ProductButtonType.NEED_REPLENISHMENT;
            }
        } else {
            type = ProductButtonType.NEED_REPLENISHMENT;
        }
        this.setActionType(type);
    }

    /**
     * index is zero-based; an index outside productList throws IndexOutOfBoundsException before
     * any holder is updated.
     */
    public final void selectProduct(int index) {
        ArrayList productList = this.productList;
        if (productList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productList");
            throw null;
        }
        // The selection is replaced even when the same index is chosen again, and every output
        // below is sent again.
        this.selectedProduct = (PaymentOption) productList.get(index);
        i0_2 pageNumber = (i0_2) this.pageNumberData.getValue();
        // Shown one-based: index 2 in a list of 5 passes 3 and 5 to page_number_format.
        Integer pageIndex = index + 1;
        ArrayList list = this.productList;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productList");
            throw null;
        }
        Object[] args = {pageIndex, list.size()};
        // The formatted label, not the number, is what pageNumberData's holder receives.
        pageNumber.k(this.application.getString(R.string.page_number_format, args));
        i0_2 selectedData = (i0_2) this.selectedProductData.getValue();
        PaymentOption product = this.selectedProduct;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        selectedData.k(product);
        ((i0_2) this.selectedIndexData.getValue()).k(new OneShotValue(index));
        // This runs last, so the action type reflects the product just selected.
        this.updateActionType();
    }
}
