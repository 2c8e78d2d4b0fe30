/*
 * Drives a group-buy page. It keeps the loaded products, item list, personalization, open flag and
 * end time, and exposes many i0_2 holders through getters the page reads. The constructor stores
 * its collaborators and ties each $delegate holder to a DependencyFactory or an
 * ImageNavigationAdapter with its own kind number. It then hands two AppUpgradeCheckTask objects,
 * kinds 0 and 1, to ie.b0_2.q together with y0_2.g(this). updateButtonState turns the open flag,
 * the group's external URL and WishlistManager.subscribedGroupBuyIds into an ActionButtonType.
 * notifyOpenSelectProduct sends the end time out when itemList is an ArrayList.
 */
package app.product;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import app.event.BridgeInfoManager;
import app.event.EventFlows;
import app.fetch.BaseViewModel;
import app.groupbuy2.GroupBuyTask;
import app.di.DependencyFactory;
import app.actions.ShareManager;
import app.queue.OneShotValue;
import app.search.ui.ActionButtonType;
import app.sync.FcmTokenTask;
import app.user.UserSession;
import app.user.WishlistManager;
import analytics.FacebookContentTracker;
import analytics2.AnalyticsTracker;
import cart.AddToCartHandler;
import push.ModifiedSubscribeUseCase;
import search.SearchKeywordCache;
import tracking.TrackingItem2;
import tw.com.norsatix.norsatix.data.market.GroupBuyPersonalize;
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB;
import view.ViewFinder;

/**
 * Fields are public. HeartbeatResultHandler, for one, reaches buyNowData$delegate directly rather
 * than through getBuyNowData, so renaming a field affects outside code.
 */
public final class GroupBuyViewModel extends BaseViewModel {
    public final WishlistManager userSubscribeManager;
    /**
     * Each $delegate field wraps the factory given in the constructor; its getter casts getValue()
     * to i0_2, so whatever that factory yields has to be an i0_2.
     */
    public final jd.j_2 buyNowData$delegate;
    public final jd.j_2 addSubscribeData$delegate;
    public final jd.j_2 deleteSubscribeData$delegate;
    public final jd.j_2 openSelectProductData$delegate;
    public final jd.j_2 groupBuyInfoData$delegate;
    public final jd.j_2 groupBuyPersonalizeData$delegate;
    public final jd.j_2 groupBuyItemsData$delegate;
    public final jd.j_2 browsingHistoryData$delegate;
    public final jd.j_2 heartbeatData$delegate;
    public final jd.j_2 isGroupContainsData$delegate;
    public final jd.j_2 personalizeData$delegate;
    public final jd.j_2 timerData$delegate;
    public final jd.j_2 saveItemData$delegate;
    public final jd.j_2 stockData$delegate;
    public final jd.j_2 couponData$delegate;
    public final jd.j_2 cartData$delegate;
    public final jd.j_2 messageData$delegate;
    public final jd.j_2 buttonStatusData$delegate;
    public final jd.j_2 shareData$delegate;
    public final jd.j_2 subscribeData$delegate;
    public final jd.j_2 priceData$delegate;
    public final jd.j_2 paymentData$delegate;
    public final jd.j_2 itemListData$delegate;
    public final jd.j_2 reloadData$delegate;
    public final jd.j_2 firstLoadData$delegate;
    public final jd.j_2 loadingData$delegate;
    public final jd.j_2 errorData$delegate;
    public final TrackingItem2 dataRepository;
    public final AddToCartHandler addToCartHandler;
    /**
     * saveGroupBuyItemCase shares the GroupBuyTask type with the four get cases below, so the
     * constructor tells them apart only by position; saveBrowsingHistoryCase holds the
     * FcmTokenTask passed in as fcmTokenTask.
     */
    public final GroupBuyTask saveGroupBuyItemCase;
    public final FcmTokenTask saveBrowsingHistoryCase;
    public final ModifiedSubscribeUseCase addSubscribeCase;
    public final ModifiedSubscribeUseCase deleteSubscribeCase;
    public final SearchKeywordCache discoverySearchKeywordManager;
    public final EventFlows channelBus;
    public final UserSession norsaTixUser;
    public final BridgeInfoManager bridgeInfoManager;
    public final AnalyticsTracker analyticsManager;
    public final FacebookContentTracker facebookAnalyticHelper;
    public final ShareManager shareManager;
    /**
     * groupBuyId is the key looked up in WishlistManager.subscribedGroupBuyIds; path is the first
     * argument of the screen-view log.
     */
    public final String groupBuyId;
    public final String path;
    public final GroupBuyTask getGroupBuyInfoTypeBCase;
    public final GroupBuyTask getGroupBuyPersonalizeBCase;
    public final GroupBuyTask getGroupBuyItemsTypeBCase;
    public final GroupBuyTask getGroupHeartBeatBuyNowCase;

    /**
     * currentPath starts as an empty string, not null, and is read afresh on each ON_RESUME, so a
     * later assignment changes what the next screen view logs.
     */
    public String currentPath;
    /**
     * Whenever isOpenGroup is true, groupBuyProds must be set, because updateButtonState passes it
     * to xd.j_2.c and then reads detail.externalUrl from it.
     */
    public GroupProdsTypeB groupBuyProds;
    /**
     * itemList triggers an event in notifyOpenSelectProduct only when it is an ArrayList; null or
     * any other List kind is passed over there.
     */
    public List itemList;
    public GroupBuyPersonalize personalizeInfo;
    public boolean isOpenGroup;
    /**
     * endTime is copied into each OpenSelectProductEvent at the moment notifyOpenSelectProduct
     * runs.
     */
    public long endTime;
    public boolean hasLoaded;

    /** The URL the page hands over to when the group buy answers with a link instead (GEN_000001). */
    public final i0_2 linkEvent = new i0_2();
    /** Asks the screen for a login before an adult group buy goes on loading. */
    public final i0_2 loginRequestData = new i0_2();
    /** The loader waits here for a login result after posting loginRequestData. */
    public final Channel loginResultChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
    /** The product, option and quantity picked on the page; a closed group clears them before reloading. */
    public String selectedProductId;
    public String selectedOptionId;
    /**
     * Boxed, so it can be null as well as 0.
     */
    public Integer selectedQuantity;
    /** Logs the page as a screen view each time it comes to the front; the page registers it. */
    public final LifecycleEventObserver pageTracker;
    /** Image taps in the page's web content, as open-image events (AppUpgradeCheckTask kind 0). */
    public final jd.j_2 eventData = new jd.j_2(() -> new i0_2());
    /** A tap on the go-to-buy action button, as OneShotValue(Unit) (GroupbuyCallback, ordinal 7). */
    public final jd.j_2 goToBuyEvent = new jd.j_2(() -> new i0_2());

    /**
     * The labels given to xd.j_2.f are field names, not parameter names: fcmTokenTask is labeled
     * saveBrowsingHistoryCase, eventFlows is labeled channelBus and wishlistManager is labeled
     * userSubscribeManager. trackingItem2 is the only reference argument stored without going
     * through it.
     */
    public GroupBuyViewModel(String groupBuyId, String path, TrackingItem2 trackingItem2, GroupBuyTask getGroupBuyInfoTypeBCase, GroupBuyTask getGroupBuyPersonalizeBCase, GroupBuyTask getGroupBuyItemsTypeBCase, GroupBuyTask getGroupHeartBeatBuyNowCase, FcmTokenTask fcmTokenTask, GroupBuyTask saveGroupBuyItemCase, ModifiedSubscribeUseCase addSubscribeCase, ModifiedSubscribeUseCase deleteSubscribeCase, AddToCartHandler addToCartHandler, SearchKeywordCache discoverySearchKeywordManager, EventFlows eventFlows, UserSession norsaTixUser, WishlistManager wishlistManager, BridgeInfoManager bridgeInfoManager, AnalyticsTracker analyticsManager, FacebookContentTracker facebookAnalyticHelper, ShareManager shareManager) {
        xd.j_2.f("groupBuyId", groupBuyId);
        xd.j_2.f("path", path);
        xd.j_2.f("getGroupBuyInfoTypeBCase", getGroupBuyInfoTypeBCase);
        xd.j_2.f("getGroupBuyPersonalizeBCase", getGroupBuyPersonalizeBCase);
        xd.j_2.f("getGroupBuyItemsTypeBCase", getGroupBuyItemsTypeBCase);
        xd.j_2.f("getGroupHeartBeatBuyNowCase", getGroupHeartBeatBuyNowCase);
        xd.j_2.f("saveBrowsingHistoryCase", fcmTokenTask);
        xd.j_2.f("saveGroupBuyItemCase", saveGroupBuyItemCase);
        xd.j_2.f("addSubscribeCase", addSubscribeCase);
        xd.j_2.f("deleteSubscribeCase", deleteSubscribeCase);
        xd.j_2.f("addToCartHandler", addToCartHandler);
        xd.j_2.f("discoverySearchKeywordManager", discoverySearchKeywordManager);
        xd.j_2.f("channelBus", eventFlows);
        xd.j_2.f("norsaTixUser", norsaTixUser);
        xd.j_2.f("userSubscribeManager", wishlistManager);
        xd.j_2.f("bridgeInfoManager", bridgeInfoManager);
        xd.j_2.f("analyticsManager", analyticsManager);
        xd.j_2.f("facebookAnalyticHelper", facebookAnalyticHelper);
        xd.j_2.f("shareManager", shareManager);
        this.groupBuyId = groupBuyId;
        this.path = path;
        // The observer is built before most fields are stored. That works because it reads only
        // path, assigned just above, and currentPath, read when the event comes. Every lifecycle
        // event other than ON_RESUME is ignored.
        this.pageTracker = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                AnalyticsTracker.logScreenView(this.path, this.currentPath);
            }
        };
        this.dataRepository = trackingItem2;
        this.getGroupBuyInfoTypeBCase = getGroupBuyInfoTypeBCase;
        this.getGroupBuyPersonalizeBCase = getGroupBuyPersonalizeBCase;
        this.getGroupBuyItemsTypeBCase = getGroupBuyItemsTypeBCase;
        this.getGroupHeartBeatBuyNowCase = getGroupHeartBeatBuyNowCase;
        this.saveBrowsingHistoryCase = fcmTokenTask;
        this.saveGroupBuyItemCase = saveGroupBuyItemCase;
        this.addSubscribeCase = addSubscribeCase;
        this.deleteSubscribeCase = deleteSubscribeCase;
        this.addToCartHandler = addToCartHandler;
        this.discoverySearchKeywordManager = discoverySearchKeywordManager;
        this.channelBus = eventFlows;
        this.norsaTixUser = norsaTixUser;
        this.userSubscribeManager = wishlistManager;
        this.bridgeInfoManager = bridgeInfoManager;
        this.analyticsManager = analyticsManager;
        this.facebookAnalyticHelper = facebookAnalyticHelper;
        this.shareManager = shareManager;
        // Each holder gets its own factory object. ImageNavigationAdapter kinds 0 to 18 and
        // DependencyFactory kinds 22 to 29 each appear exactly once, and the numbers do not follow
        // field order: itemListData takes 3, firstLoadData 0 and reloadData 1.
        DependencyFactory dependencyFactory = new DependencyFactory(22);
        this.groupBuyInfoData$delegate = new jd.j_2(dependencyFactory);
        DependencyFactory dependencyFactory2 = new DependencyFactory(24);
        this.groupBuyPersonalizeData$delegate = new jd.j_2(dependencyFactory2);
        ImageNavigationAdapter imageNavigationAdapter = new ImageNavigationAdapter(2);
        this.groupBuyItemsData$delegate = new jd.j_2(imageNavigationAdapter);
        ImageNavigationAdapter imageNavigationAdapter2 = new ImageNavigationAdapter(4);
        this.heartbeatData$delegate = new jd.j_2(imageNavigationAdapter2);
        ImageNavigationAdapter imageNavigationAdapter3 = new ImageNavigationAdapter(5);
        this.buyNowData$delegate = new jd.j_2(imageNavigationAdapter3);
        ImageNavigationAdapter imageNavigationAdapter4 = new ImageNavigationAdapter(6);
        this.addSubscribeData$delegate = new jd.j_2(imageNavigationAdapter4);
        ImageNavigationAdapter imageNavigationAdapter5 = new ImageNavigationAdapter(7);
        this.openSelectProductData$delegate = new jd.j_2(imageNavigationAdapter5);
        ImageNavigationAdapter imageNavigationAdapter6 = new ImageNavigationAdapter(8);
        this.deleteSubscribeData$delegate = new jd.j_2(imageNavigationAdapter6);
        ImageNavigationAdapter imageNavigationAdapter7 = new ImageNavigationAdapter(9);
        this.browsingHistoryData$delegate = new jd.j_2(imageNavigationAdapter7);
        ImageNavigationAdapter imageNavigationAdapter8 = new ImageNavigationAdapter(10);
        this.buttonStatusData$delegate = new jd.j_2(imageNavigationAdapter8);
        ImageNavigationAdapter imageNavigationAdapter9 = new ImageNavigationAdapter(3);
        this.itemListData$delegate = new jd.j_2(imageNavigationAdapter9);
        ImageNavigationAdapter imageNavigationAdapter10 = new ImageNavigationAdapter(11);
        this.isGroupContainsData$delegate = new jd.j_2(imageNavigationAdapter10);
        ImageNavigationAdapter imageNavigationAdapter11 = new ImageNavigationAdapter(12);
        this.loadingData$delegate = new jd.j_2(imageNavigationAdapter11);
        ImageNavigationAdapter imageNavigationAdapter12 = new ImageNavigationAdapter(13);
        this.errorData$delegate = new jd.j_2(imageNavigationAdapter12);
        ImageNavigationAdapter imageNavigationAdapter13 = new ImageNavigationAdapter(14);
        this.cartData$delegate = new jd.j_2(imageNavigationAdapter13);
        ImageNavigationAdapter imageNavigationAdapter14 = new ImageNavigationAdapter(15);
        this.subscribeData$delegate = new jd.j_2(imageNavigationAdapter14);
        ImageNavigationAdapter imageNavigationAdapter15 = new ImageNavigationAdapter(16);
        this.personalizeData$delegate = new jd.j_2(imageNavigationAdapter15);
        ImageNavigationAdapter imageNavigationAdapter16 = new ImageNavigationAdapter(17);
        this.shareData$delegate = new jd.j_2(imageNavigationAdapter16);
        ImageNavigationAdapter imageNavigationAdapter17 = new ImageNavigationAdapter(18);
        this.saveItemData$delegate = new jd.j_2(imageNavigationAdapter17);
        DependencyFactory dependencyFactory3 = new DependencyFactory(23);
        this.priceData$delegate = new jd.j_2(dependencyFactory3);
        DependencyFactory dependencyFactory4 = new DependencyFactory(25);
        this.stockData$delegate = new jd.j_2(dependencyFactory4);
        DependencyFactory dependencyFactory5 = new DependencyFactory(26);
        this.couponData$delegate = new jd.j_2(dependencyFactory5);
        DependencyFactory dependencyFactory6 = new DependencyFactory(27);
        this.paymentData$delegate = new jd.j_2(dependencyFactory6);
        DependencyFactory dependencyFactory7 = new DependencyFactory(28);
        this.timerData$delegate = new jd.j_2(dependencyFactory7);
        DependencyFactory dependencyFactory8 = new DependencyFactory(29);
        this.messageData$delegate = new jd.j_2(dependencyFactory8);
        ImageNavigationAdapter imageNavigationAdapter18 = new ImageNavigationAdapter(0);
        this.firstLoadData$delegate = new jd.j_2(imageNavigationAdapter18);
        ImageNavigationAdapter imageNavigationAdapter19 = new ImageNavigationAdapter(1);
        this.reloadData$delegate = new jd.j_2(imageNavigationAdapter19);
        this.currentPath = "";
        // These two tasks are started last, after every field including currentPath has been
        // assigned, because each one is handed this.
        ie.b0_2.q(y0_2.g(this), null, null, new AppUpgradeCheckTask(this, null, 0), 3);
        ie.b0_2.q(y0_2.g(this), null, null, new AppUpgradeCheckTask(this, null, 1), 3);
    }

    /**
     * Recomputes the action button and the subscribed flag from current state. An open group whose
     * products' detail.externalUrl passes ViewFinder.hasText gets GO_TO_PARTNER_WEB. Any other
     * open group gets GO_SHOPPING. A closed group gets WAITING_FOR_GROUP_REPLENISHMENT if
     * groupBuyId is in WishlistManager.subscribedGroupBuyIds, and NEED_GROUP_REPLENISHMENT
     * otherwise.
     */
    public static final void access$updateButtonState(GroupBuyViewModel groupBuyViewModel) {
        boolean isPartnerWeb;
        String str = groupBuyViewModel.groupBuyId;
        // The URL is checked only for open groups, so a closed group never leads to
        // GO_TO_PARTNER_WEB, even with a URL set.
        if (groupBuyViewModel.isOpenGroup) {
            GroupProdsTypeB groupProdsTypeB = groupBuyViewModel.groupBuyProds;
            xd.j_2.c(groupProdsTypeB);
            isPartnerWeb = ViewFinder.hasText(groupProdsTypeB.detail.externalUrl);
        } else if (!groupBuyViewModel.isOpenGroup) {
            // Closed groups skip the URL lookup, so groupBuyProds may be null for them.
            isPartnerWeb = false;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        i0_2 i0_2 = (i0_2) groupBuyViewModel.buttonStatusData$delegate.getValue();
        ActionButtonType buttonType;
        if (isPartnerWeb) {
            buttonType = ActionButtonType.GO_TO_PARTNER_WEB;
        } else if (groupBuyViewModel.isOpenGroup) {
            buttonType = ActionButtonType.GO_SHOPPING;
        } else {
            // Example: a closed group whose id "42" is already in the subscribed set gives
            // WAITING_FOR_GROUP_REPLENISHMENT; if "42" is absent, it gives
            // NEED_GROUP_REPLENISHMENT.
            buttonType = WishlistManager.subscribedGroupBuyIds.contains(str) ? ActionButtonType.WAITING_FOR_GROUP_REPLENISHMENT : ActionButtonType.NEED_GROUP_REPLENISHMENT;
        }
        // After the button type, isGroupContainsData gets the same set-membership test as a
        // Boolean, for open and closed groups alike.
        i0_2.k(buttonType);
        ((i0_2) groupBuyViewModel.isGroupContainsData$delegate.getValue()).k(Boolean.valueOf(WishlistManager.subscribedGroupBuyIds.contains(str)));
    }

    /** The button refresh under the names its callers use. */
    public static final void updateButtonState(GroupBuyViewModel groupBuyViewModel) {
        // Static form that takes the view model explicitly; it gives the same result as the
        // instance method below.
        access$updateButtonState(groupBuyViewModel);
    }

    /**
     * Instance form of the same refresh; call it after isOpenGroup, groupBuyProds or the
     * subscribed set changes so the button and flag follow.
     */
    public final void updateButtonState() {
        access$updateButtonState(this);
    }

    /**
     * Sends an OpenSelectProductEvent carrying endTime, wrapped in OneShotValue, to the
     * openSelectProductData holder.
     */
    public final void notifyOpenSelectProduct() {
        List data = this.itemList;
        // The ArrayList test also rejects null, so no event goes out before an item list is
        // loaded, or when the list is some other List type.
        if ((data instanceof ArrayList ? (ArrayList) data : null) != null) {
            OpenSelectProductEvent event = new OpenSelectProductEvent(this.endTime);
            ((i0_2) this.openSelectProductData$delegate.getValue()).k(new OneShotValue(event));
        }
    }

    /**
     * The page's view of the loaded group-buy info is the holder behind groupBuyInfoData$delegate,
     * backed by DependencyFactory kind 22.
     */
    public final i0_2 getGroupBuyLiveData() {
        return (i0_2) this.groupBuyInfoData$delegate.getValue();
    }

    // Each holder below is built on first read, like getGroupBuyLiveData.
    public final i0_2 getGroupBuyPersonalizeData() {
        return (i0_2) this.groupBuyPersonalizeData$delegate.getValue();
    }

    public final i0_2 getGroupBuyItemsData() {
        return (i0_2) this.groupBuyItemsData$delegate.getValue();
    }

    public final i0_2 getHeartbeatData() {
        return (i0_2) this.heartbeatData$delegate.getValue();
    }

    /**
     * HeartbeatResultHandler fills this holder with a Pair of a HeartbeatInfo and whether buy was
     * clicked.
     */
    public final i0_2 getBuyNowData() {
        return (i0_2) this.buyNowData$delegate.getValue();
    }

    public final i0_2 getAddSubscribeData() {
        return (i0_2) this.addSubscribeData$delegate.getValue();
    }

    public final i0_2 getCartData() {
        return (i0_2) this.cartData$delegate.getValue();
    }

    public final i0_2 getSubscribeData() {
        return (i0_2) this.subscribeData$delegate.getValue();
    }

    public final i0_2 getShareData() {
        return (i0_2) this.shareData$delegate.getValue();
    }

    public final i0_2 getPersonalizeData() {
        return (i0_2) this.personalizeData$delegate.getValue();
    }

    public final i0_2 getSaveItemData() {
        return (i0_2) this.saveItemData$delegate.getValue();
    }

    public final i0_2 getPriceData() {
        return (i0_2) this.priceData$delegate.getValue();
    }

    public final i0_2 getStockData() {
        return (i0_2) this.stockData$delegate.getValue();
    }

    public final i0_2 getCouponData() {
        return (i0_2) this.couponData$delegate.getValue();
    }

    public final i0_2 getTimerData() {
        return (i0_2) this.timerData$delegate.getValue();
    }

    public final i0_2 getMessageData() {
        return (i0_2) this.messageData$delegate.getValue();
    }

    /** A signed-out restock or follow tap's sign-in request, as OneShotValue(TrackingEvent); the page opens sign-in. */
    public final i0_2 getFirstLoadData() {
        return (i0_2) this.firstLoadData$delegate.getValue();
    }

    public final i0_2 getReloadData() {
        return (i0_2) this.reloadData$delegate.getValue();
    }

    public final i0_2 getItemListData() {
        return (i0_2) this.itemListData$delegate.getValue();
    }

    public final i0_2 getErrorData() {
        return (i0_2) this.errorData$delegate.getValue();
    }

    public final i0_2 getLoadingData() {
        return (i0_2) this.loadingData$delegate.getValue();
    }

    /**
     * Holds the ActionButtonType last chosen by updateButtonState.
     */
    public final i0_2 getButtonStatusData() {
        return (i0_2) this.buttonStatusData$delegate.getValue();
    }

    /**
     * Holds whether groupBuyId is in the subscribed set, as last set by updateButtonState.
     */
    public final i0_2 getIsGroupContainsData() {
        return (i0_2) this.isGroupContainsData$delegate.getValue();
    }

    /**
     * Holds the OneShotValue-wrapped OpenSelectProductEvent from notifyOpenSelectProduct.
     */
    public final i0_2 getOpenSelectProductData() {
        return (i0_2) this.openSelectProductData$delegate.getValue();
    }

    public final i0_2 getDeleteSubscribeData() {
        return (i0_2) this.deleteSubscribeData$delegate.getValue();
    }
}
