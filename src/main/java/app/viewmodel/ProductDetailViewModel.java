/*
 * Drives a product detail screen. It turns the loaded MarketProdInfo into an ordered list of
 * section items, finds where each tab's section sits in that list, and sends those results out
 * through the observable fields along with stock, countdown and promotion values. loadProduct is
 * the centre and needs productInfo to be set first. It builds the items with buildItems and
 * appends them to currentItems; buildTabPositions and updateTabs then scan currentItems, so they
 * must run after that append. It then picks the action button in updateStockStatus, hands
 * follow-up coroutine objects to b0_2.q, and logs view events to Firebase, Facebook and Amplitude.
 * User actions and the subscribe helpers also build coroutine or use-case calls around this view
 * model.
 */
package app.viewmodel;

import app.actions.ShareManager;
import app.actions.WebViewAndDateUtils;
import analytics.AmplitudeTracker;
import analytics.FacebookContentTracker;
import analytics.FirebaseTracker;
import app.action.AddToCartTask;
import app.browsing.BrowsingHistoryDataSource;
import cart.AddToCartHandler;
import app.click.ViewBindingLambda;
import app.event.BridgeInfoManager;
import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.groupbuy5.PaymentMethod;
import app.groupbuy5.PaymentSheetInfo;
import app.groupbuy5.ShippingItem;
import app.link.Bounds;
import app.link.CategoryItem;
import app.link.PageData;
import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import app.market.ProdHtmlItem;
import app.market.ProductTracker;
import app.market.BrandState;
import app.market.CategoryState;
import app.market.DetailState;
import app.market.FeatureState;
import app.market.IntroState;
import app.market.PaymentAndShippingState;
import app.market.PromotionState;
import app.market.RecommendProductsState;
import app.market.RecommendProductsTitleState;
import app.market.RelatedCategoryState;
import app.market.ReviewState;
import app.market.SimilarItemsState;
import app.market.BannerState;
import app.payment.coroutines.PaymentCoroutine;
import product.Product;
import app.product.coroutines.ProductCoroutine;
import app.product.query.ProductQueryTask;
import push.ModifiedSubscribeListParams;
import push.ModifiedSubscribeUseCase;
import push.SubscribeInfoListParams;
import app.queue.OneShotValue;
import search.SearchKeywordCache;
import app.search.ui.ActionButtonType;
import app.search.ui.PromotionType;
import app.search.ui.StateProviderFactory;
import app.search2.MenuItem;
import app.sync.FcmTokenTask;
import app.checkout.paymentshipping.HighlightedNameData;
import app.checkout.paymentshipping.PaymentAndShippingData;
import app.checkout.paymentshipping.PaymentData;
import app.checkout.paymentshipping.PriceData;
import app.checkout.paymentshipping.ProdDescriptionData;
import app.checkout.paymentshipping.ProdDetailData;
import app.checkout.paymentshipping.Promotion;
import app.checkout.paymentshipping.ShippingData;
import usecase.GetMarketCategoryInfoUseCase;
import app.user.UserSession;
import app.user.WishlistManager;
import app.util3.ParcelHelper;
import analytics2.AnalyticsTracker;
import tracking.TrackingEvent;
import tracking.TrackingItem2;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.LaunchedScreenJobs;
import androidx.lifecycle.y0_2;

import dispatch.b0_2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import kd.k;
import kd.l;
import kd.r_2;


import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.installment.InstallmentDataInfoV2;
import tw.com.norsatix.norsatix.data.installment.SingleInstallmentV2;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;
import tw.com.norsatix.norsatix.data.market.MarketProdCategoryNode;
import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.data.market.ProdBrandInfo;
import tw.com.norsatix.norsatix.data.market.ProdDetail;
import tw.com.norsatix.norsatix.data.market.ProdInstallment;
import tw.com.norsatix.norsatix.data.market.ProdPayment;
import tw.com.norsatix.norsatix.data.market.ProdPaymentOption;
import tw.com.norsatix.norsatix.data.market.ProdPrimaryPromotion;
import tw.com.norsatix.norsatix.data.market.ProdPromotion;
import tw.com.norsatix.norsatix.data.market.ProdRelatedCategories;
import tw.com.norsatix.norsatix.data.market.ProdShipping;
import tw.com.norsatix.norsatix.data.market.ProdShippingOption;
import tw.com.norsatix.norsatix.data.market.ProdSingleInstallment;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.Reviews;
import tw.com.norsatix.norsatix.data.tracking.TrackingItem;
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo;

public final class ProductDetailViewModel extends BaseViewModel {
    /**
     * productId is the target id in every subscribe info this class builds and both ids of the
     * view_item TrackingItem; path is only stored here.
     */
    public final String productId, path;
    /**
     * Compared in loadProduct with Instant.now().toEpochMilli(), so it is an epoch time in
     * milliseconds; a value at or before now means no flash sale.
     */
    public final long flashSaleEndTime;
    /**
     * May be null; addToCart then passes a null tracking event instead of an "Added To Cart At
     * Item Page" event.
     */
    public final TrackingItem2 trackingSource;
    public final GetMarketCategoryInfoUseCase getProductInfoCase, getProductInfoRelatedProductsCase;
    public final ProductQueryTask getBrandSummaryCase;
    public final GetMarketCategoryInfoUseCase getProductInfoCategoriesCase;
    public final ProductQueryTask getEventBannersCase;
    public final GetMarketCategoryInfoUseCase getProductInfoRecommendProductsCase;
    public final BrowsingHistoryDataSource getBrowsingHistoryWithTypeCase;
    public final FcmTokenTask saveBrowsingHistoryCase;
    public final AddToCartHandler addToCartHandler;
    public final ModifiedSubscribeUseCase addSubscribeCase, deleteSubscribeCase;
    public final ProductTracker trackingHandler;
    public final Application application;
    public final SearchKeywordCache discoverySearchKeywordManager;
    public final UserSession norsaTixUser;
    public final BridgeInfoManager bridgeInfoManager;
    public final EventFlows channelBus;
    public final ShareManager shareManager;
    public final WishlistManager userSubscribeManager;
    public final AnalyticsTracker analyticsManager;
    public final FacebookContentTracker facebookAnalyticHelper;
    /**
     * Each of these is built in the constructor from a GroupBuyDetailParams or
     * StateProviderFactory with its own number, and every send in this class reads it through
     * getValue() and casts the result to i0_2.
     */
    public final jd.j_2 productLoaded, promotionType, countdownEndTime, actionButtonType, couponState, installmentState, promotionState, paymentState, pageTagEvent, productLoadedEvent, tabPositions, tabTitles, items, tabsState, similarItemsPosition, introPosition, recommendTitlePosition, messageEvent, loadingState, assistantView, unsubscribedEvent, hasSubscribedOption, loginRequiredEvent, loadMoreState, notifySubscribedEvent, errorData, addToCartRetryData, marqueeKeywords, unsubscribeNotifiedEvent, openImageEvent, galleryEvent, bridgePageEvent;
    /**
     * Starts empty and is sent as the last two steps of loadProduct, once alone and once paired
     * with the product info.
     */
    public String pageTag;
    public final String startPage;
    /**
     * Holds every section item sent to the list, and it is the list that buildTabPositions and
     * updateTabs scan for section indices.
     */
    public final ArrayList currentItems;
    /**
     * Stays null until set; loadProduct, buildTabPositions and updateStockStatus each return early
     * while it is null.
     */
    public MarketProdInfo productInfo;
    /**
     * Created unlocked by Mutex(false); nothing in the code shown here takes it.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;
    public Product pendingState;
    public Bounds pendingCall;
    public ArrayList pendingHistory;

    public ProductDetailViewModel(String startPage, String productId, String path, long flashSaleEndTime, TrackingItem2 trackingSource, GetMarketCategoryInfoUseCase getProductInfoCase, GetMarketCategoryInfoUseCase getProductInfoRelatedProductsCase, ProductQueryTask getBrandSummaryCase, GetMarketCategoryInfoUseCase getProductInfoCategoriesCase, ProductQueryTask getEventBannersCase, GetMarketCategoryInfoUseCase getProductInfoRecommendProductsCase, BrowsingHistoryDataSource getBrowsingHistoryWithTypeCase, FcmTokenTask saveBrowsingHistoryCase, AddToCartHandler addToCartHandler, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, ProductTracker trackingHandler, NorsaTixApp application, SearchKeywordCache discoverySearchKeywordManager, UserSession norsaTixUser, BridgeInfoManager bridgeInfoManager, EventFlows channelBus, ShareManager shareManager, WishlistManager userSubscribeManager, AnalyticsTracker analyticsManager, FacebookContentTracker facebookAnalyticHelper) {
        this.productId = productId;
        this.path = path;
        this.flashSaleEndTime = flashSaleEndTime;
        this.trackingSource = trackingSource;
        this.getProductInfoCase = getProductInfoCase;
        this.getProductInfoRelatedProductsCase = getProductInfoRelatedProductsCase;
        this.getBrandSummaryCase = getBrandSummaryCase;
        this.getProductInfoCategoriesCase = getProductInfoCategoriesCase;
        this.getEventBannersCase = getEventBannersCase;
        this.getProductInfoRecommendProductsCase = getProductInfoRecommendProductsCase;
        this.getBrowsingHistoryWithTypeCase = getBrowsingHistoryWithTypeCase;
        this.saveBrowsingHistoryCase = saveBrowsingHistoryCase;
        this.addToCartHandler = addToCartHandler;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.trackingHandler = trackingHandler;
        this.application = application;
        this.discoverySearchKeywordManager = discoverySearchKeywordManager;
        this.norsaTixUser = norsaTixUser;
        this.bridgeInfoManager = bridgeInfoManager;
        this.channelBus = channelBus;
        this.shareManager = shareManager;
        this.userSubscribeManager = userSubscribeManager;
        this.analyticsManager = analyticsManager;
        this.facebookAnalyticHelper = facebookAnalyticHelper;
        this.productLoaded = new jd.j_2(new GroupBuyDetailParams(4));
        this.promotionType = new jd.j_2(new StateProviderFactory(26));
        this.countdownEndTime = new jd.j_2(new GroupBuyDetailParams(8));
        this.actionButtonType = new jd.j_2(new GroupBuyDetailParams(11));
        this.couponState = new jd.j_2(new GroupBuyDetailParams(12));
        this.installmentState = new jd.j_2(new GroupBuyDetailParams(13));
        this.promotionState = new jd.j_2(new GroupBuyDetailParams(14));
        this.paymentState = new jd.j_2(new GroupBuyDetailParams(16));
        this.pageTagEvent = new jd.j_2(new GroupBuyDetailParams(17));
        this.productLoadedEvent = new jd.j_2(new GroupBuyDetailParams(18));
        this.tabPositions = new jd.j_2(new GroupBuyDetailParams(15));
        this.tabTitles = new jd.j_2(new GroupBuyDetailParams(19));
        this.items = new jd.j_2(new GroupBuyDetailParams(20));
        this.tabsState = new jd.j_2(new GroupBuyDetailParams(21));
        this.similarItemsPosition = new jd.j_2(new GroupBuyDetailParams(22));
        this.introPosition = new jd.j_2(new GroupBuyDetailParams(23));
        this.recommendTitlePosition = new jd.j_2(new GroupBuyDetailParams(24));
        this.messageEvent = new jd.j_2(new GroupBuyDetailParams(25));
        this.loadingState = new jd.j_2(new StateProviderFactory(24));
        this.assistantView = new jd.j_2(new StateProviderFactory(25));
        this.unsubscribedEvent = new jd.j_2(new StateProviderFactory(27));
        this.unsubscribeNotifiedEvent = new jd.j_2(new StateProviderFactory(28));
        this.hasSubscribedOption = new jd.j_2(new StateProviderFactory(29));
        this.loginRequiredEvent = new jd.j_2(new GroupBuyDetailParams(0));
        this.loadMoreState = new jd.j_2(new GroupBuyDetailParams(1));
        this.notifySubscribedEvent = new jd.j_2(new GroupBuyDetailParams(2));
        this.errorData = new jd.j_2(new GroupBuyDetailParams(3));
        this.addToCartRetryData = new jd.j_2(new GroupBuyDetailParams(5));
        this.marqueeKeywords = new jd.j_2(new GroupBuyDetailParams(6));
        this.openImageEvent = new jd.j_2(new GroupBuyDetailParams(7));
        this.galleryEvent = new jd.j_2(new GroupBuyDetailParams(9));
        this.bridgePageEvent = new jd.j_2(new GroupBuyDetailParams(10));
        this.pageTag = "";
        // A null or empty start page falls back to "1"; for example, null gives "1" and "3" stays
        // "3".
        this.startPage = (startPage == null || startPage.length() == 0) ? "1" : startPage;
        this.currentItems = new ArrayList();
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        // Two LoadCoroutine objects, with selectors 0 and 1, are handed to b0_2.q as soon as the
        // fields are set, so they see a fully built view model.
        b0_2.q(y0_2.g(this), null, null, new LoadCoroutine(this, null, 0), 3);
        b0_2.q(y0_2.g(this), null, null, new LoadCoroutine(this, null, 1), 3);
    }

    /**
     * Builds one subscribe info per option id and passes the whole batch to addSubscribeCase; the
     * returned Object is whatever that suspending execute call returns through the continuation.
     */
    public static final Object addSubscribeProducts(ProductDetailViewModel viewModel, List list, kotlin.coroutines.Continuation continuation) {
        viewModel.getClass();
        List<String> optionIds = list;
        ArrayList infos = new ArrayList(l.r(optionIds, 10));
        for (String optionId : optionIds) {
            // Each option id is paired with the fixed type "product" and this view model's
            // productId. Duplicate ids are not merged, so three ids, even if repeated, give three
            // infos, and an empty list gives an empty batch.
            infos.add(new ModifiedSubscribeInfo(optionId, "product", viewModel.productId));
        }
        return viewModel.addSubscribeCase.execute(new SubscribeInfoListParams(infos), continuation);
    }

    /**
     * Mirror of addSubscribeProducts with the same per-option infos, but it wraps them in
     * ModifiedSubscribeListParams and passes them to deleteSubscribeCase.
     */
    public static final Object deleteSubscribeProducts(ProductDetailViewModel viewModel, List list, kotlin.coroutines.Continuation continuation) {
        viewModel.getClass();
        List<String> optionIds = list;
        ArrayList infos = new ArrayList(l.r(optionIds, 10));
        for (String optionId : optionIds) {
            infos.add(new ModifiedSubscribeInfo(optionId, "product", viewModel.productId));
        }
        return viewModel.deleteSubscribeCase.execute(new ModifiedSubscribeListParams(infos), continuation);
    }

    // Bits set in mask replace the matching parameters with their defaults.
    public static ArrayList buildItems(ProductDetailViewModel viewModel, MarketProdInfo marketProdInfo, boolean isFlashSale, long countdownTime, String optionNames, List recommendProducts, int mask) {
        // Sections are added in a fixed order: detail, optional promotions, payment and shipping,
        // similar items, brand, category, optional reviews, banner, features, intro, spec HTML,
        // optional related categories, recommend title, then recommendation rows.
        Promotion promotion;
        // For example, loadProduct passes mask 16, which drops only recommendProducts. A mask of
        // 17 would also drop the product info and return an empty list.
        if ((mask & 1) != 0) {
            marketProdInfo = null;
        }
        if ((mask & 2) != 0) {
            isFlashSale = false;
        }
        if ((mask & 4) != 0) {
            countdownTime = 0;
        }
        String sizeText = (mask & 8) != 0 ? "" : optionNames;
        List products = (mask & 16) != 0 ? null : recommendProducts;
        ArrayList result = new ArrayList();
        // Without product info no section items are built, and only recommendation rows, if any,
        // end up in the result.
        if (marketProdInfo != null) {
            Reviews reviews = marketProdInfo.reviewInfo;
            ProdDetail prodDetail = marketProdInfo.detail;
            List images = prodDetail.images;
            OverlayImage overlayImage = prodDetail.overlayImage;
            Iterable links = marketProdInfo.breadcrumbs;
            // Each breadcrumb becomes a MenuItem; a breadcrumb whose link is null gets "" as its
            // URL.
            ArrayList menuItems = new ArrayList(l.r(links, 10));
            for (NamedNullableLink namedNullableLink : (Iterable<NamedNullableLink>) links) {
                String linkName = namedNullableLink.name;
                LinkV2 linkV2 = namedNullableLink.link;
                menuItems.add(new MenuItem(linkName, linkV2 != null ? linkV2.url : ""));
            }
            String subtitle = prodDetail.name;
            ProdBrandInfo prodBrandInfo = prodDetail.brandInfo;
            // A product without reviewInfo gets a rating of 0.0. The review count slot of
            // ProdDetailData takes the detail's itemSoldCount.
            float rating = reviews != null ? reviews.getRating() : 0.0f;
            int reviewCount = prodDetail.itemSoldCount;
            String infoId = marketProdInfo.id;
            ProdPrimaryPromotion prodPrimaryPromotion = prodDetail.primaryPromotion;
            // Only a present primary promotion yields a Promotion for PriceData; otherwise
            // PriceData gets null.
            if (prodPrimaryPromotion != null) {
                promotion = new Promotion(prodPrimaryPromotion.title, prodPrimaryPromotion.description, prodPrimaryPromotion.callToAction, prodPrimaryPromotion.link);
            } else {
                promotion = null;
            }
            // The discontinued flag needs status to equal "discontinued" exactly; status is
            // dereferenced here, so a null status throws.
            ProdDetailData prodDetailData = new ProdDetailData(images, overlayImage, menuItems, subtitle, prodBrandInfo, rating, reviewCount, infoId, new PriceData(isFlashSale, countdownTime, promotion, prodDetail.priceInfo, prodDetail.priceAdditionalText, prodDetail.badges), prodDetail.status.equals("discontinued"), sizeText, marketProdInfo.deliveryInfo);
            result.add(new DetailState(prodDetailData));
            List promotions = prodDetail.promotions;
            // An empty promotions list is treated like none, so no PromotionState is added and
            // every later section moves up one index.
            if (promotions.isEmpty()) {
                promotions = null;
            }
            if (promotions != null) {
                ArrayList highlights = new ArrayList(l.r(promotions, 10));
                for (ProdPromotion prodPromotion : (List<ProdPromotion>) promotions) {
                    highlights.add(new HighlightedNameData(prodPromotion.title, prodPromotion.content, prodPromotion.link, prodPromotion.isHighlighted));
                }
                result.add(new PromotionState(highlights));
            }
            // payment and shipping are read without null checks, so both must be present whenever
            // marketProdInfo is given.
            ProdPayment prodPayment = marketProdInfo.payment;
            String paymentTitle = prodPayment.title;
            Iterable paymentOptions = prodPayment.options;
            ArrayList paymentMethods = new ArrayList(l.r(paymentOptions, 10));
            for (ProdPaymentOption prodPaymentOption : (Iterable<ProdPaymentOption>) paymentOptions) {
                paymentMethods.add(new PaymentMethod(prodPaymentOption.title, prodPaymentOption.icon, prodPaymentOption.textList));
            }
            ProdInstallment prodInstallment = marketProdInfo.installment;
            InstallmentDataInfoV2 installmentDataInfoV2 = null;
            // Installment data is optional; when it is absent, PaymentSheetInfo gets null
            // installment info.
            if (prodInstallment != null) {
                List banks = prodInstallment.banks;
                // The bank count is the size as text; three banks give "3". Every period below
                // gets that same banks list, plus "" and false in its fourth and fifth slots.
                String bankCount = String.valueOf(banks.size());
                Iterable plans = prodInstallment.periods;
                ArrayList<SingleInstallmentV2> installments = new ArrayList<>(l.r(plans, 10));
                for (ProdSingleInstallment prodSingleInstallment : (Iterable<ProdSingleInstallment>) plans) {
                    installments.add(new SingleInstallmentV2(prodSingleInstallment.period, prodSingleInstallment.rate, prodSingleInstallment.thresholdMsg, "", false, banks));
                }
                installmentDataInfoV2 = new InstallmentDataInfoV2(bankCount, installments);
            }
            PaymentData paymentData = new PaymentData(paymentTitle, new PaymentSheetInfo(paymentMethods, installmentDataInfoV2));
            ProdShipping prodShipping = marketProdInfo.shipping;
            String shippingTitle = prodShipping.title;
            String shippingDescription = prodShipping.text;
            Iterable shippingOptions = prodShipping.options;
            ArrayList shippingItems = new ArrayList(l.r(shippingOptions, 10));
            for (ProdShippingOption prodShippingOption : (Iterable<ProdShippingOption>) shippingOptions) {
                shippingItems.add(new ShippingItem(prodShippingOption.title, prodShippingOption.icon, prodShippingOption.freeThreshold, prodShippingOption.shippingFee, prodShippingOption.isConvenienceStore));
            }
            ShippingData shippingData = new ShippingData(shippingTitle, shippingDescription, shippingItems);
            result.add(new PaymentAndShippingState(new PaymentAndShippingData(paymentData, shippingData)));
            r_2 emptyList = r_2.p;
            // Similar items, brand, category and banner sections are added with fixed initial
            // arguments and none of the product's data.
            result.add(new SimilarItemsState("", "", "", true, emptyList));
            result.add(new BrandState(true, null));
            result.add(new CategoryState(true, null));
            // A ReviewState exists only when reviewInfo is non-null, which matches the review tab
            // test in buildTabPositions.
            if (reviews != null) {
                result.add(new ReviewState(reviews));
            }
            result.add(new BannerState(emptyList, true));
            result.add(new FeatureState(new ProdDescriptionData(prodDetail.descList, prodDetail.descBadges)));
            // Intro and spec sections are always added, and their data titles become tab titles in
            // buildTabPositions.
            result.add(new IntroState(marketProdInfo.intro));
            result.add(new ProdHtmlItem(marketProdInfo.spec));
            ProdRelatedCategories prodRelatedCategories = marketProdInfo.relatedCategories;
            if (prodRelatedCategories != null) {
                result.add(new RelatedCategoryState(prodRelatedCategories));
            }
            // The recommend title text comes from a string resource; this is the only use of the
            // viewModel parameter in this method.
            String string = viewModel.application.getString(R.string.other_moms_shop);
            result.add(new RecommendProductsTitleState(string));
        }
        // A null list skips the rows, while an empty list yields no chunks and so adds nothing
        // either.
        if (products != null) {
            // Recommended products are shown two per row.
            ViewBindingLambda chunkTransform = new ViewBindingLambda(26);
            app.ui2.CommonUtils.requirePositiveSizeAndStep(2, 2);
            ArrayList chunks;
            if (products instanceof RandomAccess) {
                int size = products.size();
                // The capacity is full pairs plus one for an odd remainder. Five products give 2 +
                // 1 = 3 rows, starting at indices 0, 2 and 4, and the last row holds one product.
                int fullChunks = size / 2;
                int partialChunk = size % 2 == 0 ? 0 : 1;
                chunks = new ArrayList(fullChunks + partialChunk);
                // The start >= 0 test stops the loop if start += 2 ever wraps past
                // Integer.MAX_VALUE into negative numbers.
                for (int start = 0; start >= 0 && start < size; start += 2) {
                    // chunkSize is capped at 2, so only the final chunk of an odd-sized list is
                    // shorter.
                    int chunkSize = size - start;
                    if (2 <= chunkSize) {
                        chunkSize = 2;
                    }
                    int end = chunkSize + start;
                    chunks.add(chunkTransform.j(products.subList(start, end)));
                }
            } else {
                chunks = new ArrayList();
                // Lists without random access go through Kotlin's windowed with size 2, step 2 and
                // partial windows kept, which gives the same rows as the subList branch.
                Iterator windows = kotlin.collections.CollectionsKt.windowed(products, 2, 2, true).iterator();
                while (windows.hasNext()) {
                    chunks.add(chunkTransform.j((List) windows.next()));
                }
            }
            int index = 0;
            for (Object chunk : chunks) {
                int nextIndex = index + 1;
                if (index < 0) {
                    k.q();
                    throw null;
                }
                List row = (List) chunk;
                // Only the final row is marked last; with three rows, row indices 0, 1 and 2 get
                // isLast false, false and true.
                boolean isLast = index == chunks.size() - 1;
                result.add(new RecommendProductsState(row, index, isLast));
                index = nextIndex;
            }
        }
        return result;
    }

    /**
     * Walks the category tree depth first, using currentPath as a shared stack of MenuItems from
     * the root to the current node. paths gets one entry per leaf, so a tree A with children B and
     * C, where C has child D, adds two entries, taken when the stack is A,B and A,C,D.
     */
    public static final void collectCategories(ArrayList paths, MarketProdCategoryNode marketProdCategoryNode, ArrayList currentPath) {
        currentPath.add(new MenuItem(marketProdCategoryNode.title, marketProdCategoryNode.link.url));
        List children = marketProdCategoryNode.children;
        if (children.isEmpty()) {
            // Only leaves add an entry; inner nodes contribute just their MenuItem to the path.
            paths.add(kd.j_2.M(currentPath));
        } else {
            for (MarketProdCategoryNode child : (List<MarketProdCategoryNode>) children) {
                collectCategories(paths, child, currentPath);
            }
        }
        // Popping this node after its children restores currentPath to what it was on entry, which
        // lets sibling subtrees share the same list; skipping it would leave stale ancestors in
        // later paths.
        WebViewAndDateUtils.removeLastItem(currentPath);
    }

    /**
     * Hands an AddToCartTask to b0_2.q, carrying the product, the chosen option, the quantity and
     * a tracking event that exists only when trackingSource is set.
     */
    public final void addToCart(PageData product, CategoryItem productOption, int quantity) {
        TrackingItem2 trackingItem2 = this.trackingSource;
        b0_2.q(y0_2.g(this), null, null, new AddToCartTask(this, product, productOption, quantity, trackingItem2 != null ? new TrackingEvent("Added To Cart At Item Page", trackingItem2) : null, null), 3);
    }

    public final void notifyWhenAvailable(CategoryItem productOption) {
        this.norsaTixUser.getClass();
        // A logged-out user gets a login-required event tagged with the notice-me click; only a
        // logged-in user reaches the ProductCoroutine for the option.
        if (UserSession.isLoggedOut()) {
            ((i0_2) this.loginRequiredEvent.getValue()).k(new OneShotValue(analytics2.TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE));
        } else {
            b0_2.q(y0_2.g(this), null, null, new ProductCoroutine(this, productOption, null, 21), 3);
        }
    }

    // Maps each tab title to the position of its section in the item list, or -1 when absent.
    public final LinkedHashMap buildTabPositions() {
        // Without product info the result is an empty map, so no tabs are built.
        MarketProdInfo marketProdInfo = this.productInfo;
        if (marketProdInfo == null) {
            return new LinkedHashMap();
        }
        LinkedHashMap positions = new LinkedHashMap();
        String prodTitle = this.application.getString(R.string.prod);
        ArrayList itemList = this.currentItems;
        int detailIndex = -1;
        // Each lookup takes the first matching item in currentItems, or -1 when none matches.
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof DetailState) {
                detailIndex = index;
                break;
            }
        }
        // The product tab is always put first, even when its index is -1.
        positions.put(prodTitle, Integer.valueOf(detailIndex));
        // The review tab is added only when reviewInfo exists, so a product without reviews has
        // four tabs instead of five.
        if (marketProdInfo.reviewInfo != null) {
            String reviewTitle = this.application.getString(R.string.tab_review);
            int reviewIndex = -1;
            for (int index = 0; index < itemList.size(); index++) {
                if (itemList.get(index) instanceof ReviewState) {
                    reviewIndex = index;
                    break;
                }
            }
            positions.put(reviewTitle, Integer.valueOf(reviewIndex));
        }
        // Intro and spec titles come from the product data. If both are the same text, the second
        // put replaces the value but keeps the first key's place, which leaves one tab at the spec
        // index.
        String introTitle = marketProdInfo.intro.title;
        int introIndex = -1;
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof IntroState) {
                introIndex = index;
                break;
            }
        }
        positions.put(introTitle, Integer.valueOf(introIndex));
        String htmlTitle = marketProdInfo.spec.title;
        int htmlIndex = -1;
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof ProdHtmlItem) {
                htmlIndex = index;
                break;
            }
        }
        positions.put(htmlTitle, Integer.valueOf(htmlIndex));
        String recommendTitle = this.application.getString(R.string.recommend);
        int recommendIndex = -1;
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof RecommendProductsTitleState) {
                recommendIndex = index;
                break;
            }
        }
        // Example with reviews but no promotions or related categories: detail 0, payment/shipping
        // 1, similar 2, brand 3, category 4, review 5, banner 6, feature 7, intro 8, spec 9 and
        // recommend title 10 give tab positions 0, 5, 8, 9 and 10.
        positions.put(recommendTitle, Integer.valueOf(recommendIndex));
        return positions;
    }

    public final i0_2 getItems() {
        return (i0_2) this.items.getValue();
    }

    /**
     * Does nothing until productInfo is set. Its later steps depend on the earlier ones: the items
     * must be in currentItems before the tab scans run, and productInfo must be read before
     * updateStockStatus.
     */
    public final void loadProduct() {
        MarketProdInfo marketProdInfo = this.productInfo;
        if (marketProdInfo == null) {
            return;
        }
        ProdDetail prodDetail = marketProdInfo.detail;
        CategoryV3 categoryV3 = prodDetail.category;
        String name = prodDetail.name;
        ProdBrandInfo prodBrandInfo = prodDetail.brandInfo;
        String promotionEndTime = prodDetail.endDate;
        RichPriceInfo richPriceInfo = prodDetail.priceInfo;
        String brandName = "";
        String sizeText = "";
        // Option names are joined only for products with multiple sizes; otherwise sizeText stays
        // "", which also makes has_size_section false.
        if (prodDetail.hasMultipleSizes) {
            sizeText = kd.j_2.D(prodDetail.options, "、", null, null, new ViewBindingLambda(25), 30);
        }
        boolean hasSizeSection = false;
        long countdownTime = this.flashSaleEndTime;
        boolean isFlashSale = false;
        // A flash sale end time still in the future marks a flash sale; otherwise the promotion end time in seconds is used.
        if (countdownTime > Instant.now().toEpochMilli()) {
            isFlashSale = true;
        }
        if (!isFlashSale) {
            if (promotionEndTime.length() > 0) {
                // The promotion end date is read as seconds; "120" gives 120000 ms. Non-numeric
                // text throws NumberFormatException, and an empty string gives 0.
                countdownTime = Long.parseLong(promotionEndTime) * 1000;
            } else {
                countdownTime = 0L;
            }
        }
        // Mask 16 leaves out recommendations, so this first list ends at the recommend title.
        ArrayList builtItems = buildItems(this, marketProdInfo, isFlashSale, countdownTime, sizeText, null, 16);
        // Items are appended, not set, so the first-match scans that follow find these sections
        // only while no earlier items of the same types sit in the list.
        this.currentItems.addAll(builtItems);
        getItems().k(new ListUpdate(ListUpdateOperation.SET, builtItems));
        LinkedHashMap positions = buildTabPositions();
        updateTabs(positions);
        i0_2 titles = (i0_2) this.tabTitles.getValue();
        // Titles are taken in the map's insertion order, so they line up with the positions that
        // updateTabs sent just before.
        Set<Map.Entry> entrySet = positions.entrySet();
        ArrayList titleList = new ArrayList(positions.size());
        for (Map.Entry entry : entrySet) {
            titleList.add((String) entry.getKey());
        }
        titles.k(titleList);
        ((i0_2) this.productLoaded.getValue()).k(Boolean.TRUE);
        ((i0_2) this.promotionType.getValue()).k(isFlashSale ? PromotionType.FLASH_SALE : PromotionType.PROMOTION);
        ((i0_2) this.countdownEndTime.getValue()).k(Long.valueOf(countdownTime));
        updateStockStatus();
        b0_2.q(y0_2.g(this), null, null, new LaunchedScreenJobs(this, null, 11), 3);
        // The brand coroutine is handed over only when brand info exists; the other jobs are
        // handed over in every case.
        if (prodBrandInfo != null) {
            String brandId = prodBrandInfo.id;
            b0_2.q(y0_2.g(this), null, null, new PaymentCoroutine(brandId, this, null), 3);
        }
        b0_2.q(y0_2.g(this), null, null, new LaunchedScreenJobs(this, null, 10), 3);
        b0_2.q(y0_2.g(this), null, null, new LaunchedScreenJobs(this, null, 9), 3);
        b0_2.q(y0_2.g(this), null, null, new LoadCoroutine(this, null, 3), 3);
        b0_2.q(y0_2.g(this), null, null, new ProductCoroutine(this, marketProdInfo, null, 23), 3);
        String itemBrand = prodBrandInfo != null ? prodBrandInfo.name : brandName;
        // The price text is parsed here and again for the Facebook call; non-numeric text throws
        // NumberFormatException before any event is logged.
        double price = Double.parseDouble(richPriceInfo.price);
        String currency = richPriceInfo.currency;
        String trackedId = this.productId;
        // The product id fills both id slots, the quantity is 1, and the brand falls back to ""
        // when there is no brand info.
        TrackingItem trackingItem = new TrackingItem(trackedId, trackedId, name, itemBrand, price, currency, 1, categoryV3);
        this.analyticsManager.getClass();
        Bundle itemBundle = new Bundle();
        itemBundle.putString("item_id", trackingItem.id);
        itemBundle.putString("item_name", trackingItem.name);
        itemBundle.putString("item_category", ParcelHelper.buildCategoryPath(trackingItem.category));
        itemBundle.putString("item_brand", trackingItem.brand);
        itemBundle.putDouble("price", trackingItem.price);
        itemBundle.putString("currency", trackingItem.currency);
        Bundle eventBundle = new Bundle();
        // The item details are nested under "items" as a Bundle inside the event bundle passed to
        // the view_item log.
        eventBundle.putBundle("items", itemBundle);
        FirebaseTracker.logEvent("view_item", eventBundle);
        String contentId = marketProdInfo.id;
        String categoryName = ParcelHelper.buildCategoryPath(categoryV3);
        double contentPrice = Double.parseDouble(richPriceInfo.price);
        String contentCurrency = richPriceInfo.currency;
        this.facebookAnalyticHelper.getClass();
        FacebookContentTracker.trackContentView(contentId, name, categoryName, contentPrice, contentCurrency);
        if (sizeText.length() > 0) {
            hasSizeSection = true;
        }
        String status = prodDetail.status;
        // An empty status is reported as "in_stock" to Amplitude only; updateStockStatus still
        // reads the raw status.
        if (status.length() == 0) {
            status = "in_stock";
        }
        boolean hasReviewSection = marketProdInfo.reviewInfo != null;
        ProductTracker productTracker = this.trackingHandler;
        productTracker.getClass();
        AnalyticsTracker analyticsTracker = productTracker.tracker;
        String trackerProductId = productTracker.productId;
        String salePrice = productTracker.salePrice;
        boolean freeShipping = productTracker.isFreeShipping;
        ArrayList categoryPaths = productTracker.categoryPaths;
        String brandPath = productTracker.brandPath;
        analyticsTracker.getClass();
        // The Amplitude properties are built from values stored on the tracker plus the size,
        // review and status facts worked out above.
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        LinkedHashMap properties = new LinkedHashMap();
        properties.put("product_id", trackerProductId);
        // Sale price, category paths and brand path are added only when non-null, so those keys
        // may be missing from the event.
        if (salePrice != null) {
            properties.put("sale_price", salePrice);
        }
        properties.put("is_free_shipping", Boolean.valueOf(freeShipping));
        properties.put("has_size_section", Boolean.valueOf(hasSizeSection));
        properties.put("has_review_section", Boolean.valueOf(hasReviewSection));
        if (categoryPaths != null) {
            properties.put("category_paths", categoryPaths);
        }
        if (brandPath != null) {
            properties.put("brand_path", brandPath);
        }
        properties.put("item_status", status);
        // The page event is logged before the page tag and the (pageTag, productInfo) pair are
        // sent, so those two sends are the last steps of a load.
        amplitudeTracker.trackPageEvent("$item/", "Viewed Item Page", properties);
        ((i0_2) this.pageTagEvent.getValue()).k(this.pageTag);
        ((i0_2) this.productLoadedEvent.getValue()).k(new kotlin.Pair(this.pageTag, marketProdInfo));
    }

    /**
     * Loads the product again, as the error view's retry does: the tabs state is cleared, then the
     * product info is fetched.
     */
    public final void reload() {
        ((i0_2) this.tabsState.getValue()).k(app.fetch.EmptyPayload.INSTANCE);
        b0_2.q(y0_2.g(this), null, null, new LoadCoroutine(this, null, 2), 3);
    }

    /**
     * Sets the action button and the subscribed flag from the product status and from whether the
     * wishlist holds any of its options.
     */
    public final void updateStockStatus() {
        MarketProdInfo marketProdInfo = this.productInfo;
        if (marketProdInfo == null) {
            return;
        }
        ProdDetail prodDetail = marketProdInfo.detail;
        boolean hasSubscribed = false;
        // The check stops at the first option id the wishlist knows; with no options,
        // hasSubscribed stays false.
        if (!prodDetail.options.isEmpty()) {
            List<ProductOptionV3> options = prodDetail.options;
            for (ProductOptionV3 productOptionV3 : options) {
                this.userSubscribeManager.getClass();
                if (WishlistManager.hasOption(productOptionV3.id)) {
                    hasSubscribed = true;
                    break;
                }
            }
        }
        // "discontinued" gives SEE_SIMILAR_PRODUCT. "sold_out" gives WAITING_FOR_REPLENISHMENT
        // when an option is subscribed, else NEED_REPLENISHMENT. Any other status, including an
        // empty one, gives ADD_TO_CART.
        String status = prodDetail.status;
        ((i0_2) this.actionButtonType.getValue()).k(status.equals("discontinued") ? ActionButtonType.SEE_SIMILAR_PRODUCT : status.equals("sold_out") ? hasSubscribed ? ActionButtonType.WAITING_FOR_REPLENISHMENT : ActionButtonType.NEED_REPLENISHMENT : ActionButtonType.ADD_TO_CART);
        ((i0_2) this.hasSubscribedOption.getValue()).k(Boolean.valueOf(hasSubscribed));
    }

    /**
     * Sends the first indices of the similar items, intro and recommend title sections in
     * currentItems, each -1 when absent, then the tab positions as a plain list.
     */
    public final void updateTabs(LinkedHashMap positions) {
        ArrayList itemList = this.currentItems;
        i0_2 similarItems = (i0_2) this.similarItemsPosition.getValue();
        int similarItemsIndex = -1;
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof SimilarItemsState) {
                similarItemsIndex = index;
                break;
            }
        }
        similarItems.k(Integer.valueOf(similarItemsIndex));
        i0_2 intro = (i0_2) this.introPosition.getValue();
        int introIndex = -1;
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof IntroState) {
                introIndex = index;
                break;
            }
        }
        intro.k(Integer.valueOf(introIndex));
        i0_2 recommendTitle = (i0_2) this.recommendTitlePosition.getValue();
        int recommendIndex = -1;
        for (int index = 0; index < itemList.size(); index++) {
            if (itemList.get(index) instanceof RecommendProductsTitleState) {
                recommendIndex = index;
                break;
            }
        }
        recommendTitle.k(Integer.valueOf(recommendIndex));
        i0_2 tabs = (i0_2) this.tabPositions.getValue();
        // Values are copied in the map's insertion order, matching the tab titles that loadProduct
        // sends from the same map.
        ArrayList positionList = new ArrayList(positions.size());
        for (Map.Entry entry : (Set<Map.Entry>) positions.entrySet()) {
            positionList.add(Integer.valueOf(((Number) entry.getValue()).intValue()));
        }
        tabs.k(positionList);
    }
}
