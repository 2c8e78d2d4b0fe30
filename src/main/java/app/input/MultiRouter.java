/*
 * Routes several unrelated callbacks through one object: kind picks the branch, and target holds
 * the object that each branch casts and acts on. The one-argument constructor fills target itself
 * with either the browsing-history service or a JSON object of player options. Pager callbacks
 * drive the group-buy info tab strip. Panel callbacks add an option to a cart or toggle a
 * notification subscription, then log the click. A target of the wrong type throws
 * ClassCastException.
 */
package app.input;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.auth.ApiServices;
import app.database.dao.BrowsingHistoryEntity;
import app.fetch.FlowCollectStep;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.link.CategoryItem;
import app.product.ProductGalleryViewModel;
import app.search2.RequestUtils;
import app.queue.OneShotValue;
import app.user.UserSession;
import app.user.WishlistManager;
import analytics2.AnalyticsTracker;

import com.google.android.material.tabs.TabLayout;

import app.groupbuy.ui.PagerCallback;

import api.service.BrowsingHistoryService;

import gallery.NotifyToggleTask;


import dispatch.b0_2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory;
import app.groupbuy.GroupBuyTypeBAdapter;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout;

// Shared callback implementation; kind selects which behaviour and what target it works on.
public class MultiRouter implements answer.AnswerViewActionListener, PagerCallback, PaymentCallback, FlowCollectStep {
    /**
     * Fixed at construction; only the one-argument constructor, onItemSelected and onItemClicked
     * branch on it.
     */
    public final int kind;
    /**
     * Not final, because the one-argument constructor assigns it inside its switch;
     * ContentInputConnection builds kind 0 with a ContentInfoImpl here.
     */
    public Object target;

    public MultiRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 takes the browsing-history service as target. Kinds not listed below build the
     * player JSON.
     */
    public MultiRouter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                BrowsingHistoryService service = ApiServices.moshiApiBrowsingHistoryService;
                // A missing service leads to xd.j_2.o and then throw null, which raises
                // NullPointerException if reached, so the constructor never finishes with a null
                // target.
                if (service == null) {
                    xd.j_2.o("moshiApiBrowsingHistoryService");
                    throw null;
                }
                this.target = service;
                return;
            default:
                // Player parameters for the embedded YouTube player
                JSONObject object = new JSONObject();
                // target is set before the putJsonOption calls because each of them casts target
                // to JSONObject.
                this.target = object;
                putJsonOption(0, "autoplay");
                putJsonOption(0, "mute");
                putJsonOption(0, "controls");
                // Of the numeric options, only enablejsapi is 1 and iv_load_policy is 3; all
                // others are 0.
                putJsonOption(1, "enablejsapi");
                putJsonOption(0, "fs");
                try {
                    object.put("origin", "https://www.youtube.com");
                } catch (JSONException e) {
                    throw new RuntimeException("Illegal JSON value origin: https://www.youtube.com");
                }
                putJsonOption(0, "rel");
                putJsonOption(3, "iv_load_policy");
                putJsonOption(0, "cc_load_policy");
                return;
        }
    }

    /**
     * Writes value under name into target, which must already be a JSONObject; a repeated name
     * overwrites the earlier value.
     */
    public void putJsonOption(int value, String name) {
        try {
            ((JSONObject) this.target).put(name, value);
        } catch (JSONException e) {
            // The message names key and value, e.g. putJsonOption(0, "fs") failing gives "Illegal
            // JSON value fs: 0".
            throw new RuntimeException("Illegal JSON value " + name + ": " + value);
        }
    }

    /**
     * Copies the eight fields of each BrowsingHistoryEntity into a BrowsingHistory, keeping their
     * order. An empty list gives an empty result. Any other element type throws a
     * ClassCastException.
     */
    public static ArrayList convertList(ArrayList list) {
        ArrayList result = new ArrayList(kd.l.r(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BrowsingHistoryEntity item = (BrowsingHistoryEntity) it.next();
            xd.j_2.f("<this>", item);
            // Constructor arguments follow this order: id, type, imageUrl, title, description,
            // link, rating, createTime.
            result.add(new BrowsingHistory(item.id, item.type, item.imageUrl, item.title, item.description, item.link, item.rating, item.createTime));
        }
        return result;
    }

    /**
     * Kind 5: the browsing-history source runs its service calls through RequestUtils.
     */
    @Override
    public Object collect(retrofit2.Call value, boolean flag, wd.l block, kotlin.coroutines.Continuation continuation) {
        // this is passed as the first argument, so requestAndMap receives the router itself along
        // with the call, flag, block and continuation; its result is returned unchanged.
        return RequestUtils.requestAndMap(this, value, flag, block, continuation);
    }

    @Override
    public void onPageChanged(int position) {
        // Any kind reaching this pager callback must hold a GroupbuyInfoTypeBActivity as target.
        GroupbuyInfoTypeBActivity activity = (GroupbuyInfoTypeBActivity) this.target;
        kotlin.reflect.KProperty[] delegatedProperties = GroupbuyInfoTypeBActivity.delegatedProperties;
        GroupbuyBTabLayout tabLayout = activity.getBinding().tabLayout;
        // selectedByUser is cleared before select(), so anything reading it during this selection
        // sees false.
        tabLayout.selectedByUser = false;
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // getTabAt returns null for a position outside the tabs, e.g. position 5 with five tabs;
        // the selection is then skipped but the adapter still refreshes.
        if (tab != null) {
            tab.select();
        }
        GroupBuyTypeBAdapter adapter = activity.adapter;
        // A missing adapter ends in a throw, so scrollToSelectedTab is not reached.
        if (adapter == null) {
            xd.j_2.o("adapter");
            throw null;
        }
        // The adapter is notified before scrollToSelectedTab, so the scroll follows the refresh.
        adapter.notifyDataSetChanged();
        activity.scrollToSelectedTab();
    }

    @Override
    public void onReset() {
        GroupbuyInfoTypeBActivity activity = (GroupbuyInfoTypeBActivity) this.target;
        kotlin.reflect.KProperty[] delegatedProperties = GroupbuyInfoTypeBActivity.delegatedProperties;
        activity.scrollToSelectedTab();
    }

    @Override
    public void onItemSelected(PaymentOption product, CategoryItem productOption, int quantity) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        // The gallery activity (every kind but 4) checks product but does not forward it.
        switch (this.kind) {
            // Kind 4 is the wish list's add-to-cart panel.
            case 4:
                ((app.history.UserSubscribeFragment) this.target).getViewModel().addProductToCart(product, productOption, quantity);
                return;
            default:
                // target must be a GroupbuyGalleryTypeBActivity here; the option and quantity go
                // into its view model, then an Add To Cart click is logged under the group-buy id.
                GroupbuyGalleryTypeBActivity activity = (GroupbuyGalleryTypeBActivity) this.target;
                kotlin.reflect.KProperty[] galleryProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                ProductGalleryViewModel viewModel = activity.getViewModel();
                viewModel.addSelectedOption(productOption, quantity);
                AnalyticsTracker tracker = viewModel.analyticsManager;
                String trackingId = viewModel.groupBuyId;
                // getClass() throws NullPointerException if analyticsManager is null;
                // logPanelActionClick itself is static.
                tracker.getClass();
                AnalyticsTracker.logPanelActionClick(trackingId, "Add To Cart", "gallery");
                return;
        }
    }

    @Override
    public void onItemClicked(PaymentOption product, CategoryItem productOption) {
        switch (this.kind) {
            // Kind 4 only makes the two xd.j_2.f calls and returns, so a click changes nothing
            // there.
            case 4:
                xd.j_2.f("product", product);
                xd.j_2.f("productOption", productOption);
                return;
            default:
                xd.j_2.f("product", product);
                xd.j_2.f("productOption", productOption);
                GroupbuyGalleryTypeBActivity activity = (GroupbuyGalleryTypeBActivity) this.target;
                kotlin.reflect.KProperty[] delegatedProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                ProductGalleryViewModel viewModel = activity.getViewModel();
                viewModel.user.getClass();
                if (!UserSession.isLoggedIn()) {
                    ((i0_2) viewModel.loginRequiredData.getValue()).k(new OneShotValue(kotlin.Unit.INSTANCE));
                    return;
                }
                WishlistManager subscriptions = viewModel.userSubscribeManager;
                String id = productOption.getId();
                subscriptions.getClass();
                // subscribed is read once and drives both the launched task and the logged action:
                // true gives the first NotifyToggleTask constructor and "cancel notify", false the
                // second and "notify".
                boolean subscribed = WishlistManager.hasOption(id);
                if (subscribed) {
                    b0_2.q(y0_2.g(viewModel), null, null, new NotifyToggleTask(productOption, viewModel, product, null), 3);
                } else {
                    b0_2.q(y0_2.g(viewModel), null, null, new NotifyToggleTask(productOption, product, viewModel, null, 1), 3);
                }
                String action = subscribed ? "cancel notify" : "notify";
                AnalyticsTracker tracker = viewModel.analyticsManager;
                String trackingId = viewModel.groupBuyId;
                tracker.getClass();
                AnalyticsTracker.logPanelActionClick(trackingId, action, "gallery");
                return;
        }
    }
}
