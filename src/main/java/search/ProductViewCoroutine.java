/*
 * Runs one of two coroutine bodies, selected by type. Type 0 cancels the search fragment's
 * previous job and launches a new one with the given pair. Type 2 builds an analytics bundle from
 * a product's promotion, badges and price details and reports it as a page view. f is the entry
 * point: it calls n to get a fresh instance bound to the caller's continuation, then calls q with
 * Unit on that instance to run the body. The two constructors place the receiver differently, and
 * n relies on that placement for each type.
 */
package search;

import android.os.Bundle;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;

import app.async.SuspendTaskContinuation;
import app.bundle.BundleFactory;
import app.market.ProductTracker;

import com.google.android.gms.internal.measurement.ResultChecks;

import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.data.market.ProdDetail;
import tw.com.norsatix.norsatix.data.market.ProdPrimaryPromotion;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

import java.io.Serializable;
import java.util.List;

public final class ProductViewCoroutine extends pd.i_2 implements wd.p_2<Object, Object, Object> {
    /**
     * Selects the body run by n, q and f; only 0 and 2 are handled, and any other value throws
     * UnsupportedOperationException.
     */
    public final int type;
    /**
     * For type 2 this holds the MarketProdInfoActivity given to the constructor; for type 0 it
     * holds the coroutine scope that n assigns after construction.
     */
    public Object target;
    /**
     * Type 0 keeps the ShoppingSearchResultFragment here, and type 2 keeps the page title string.
     */
    public final Object first;
    /**
     * Type 0 keeps the pair passed on to the search task, and type 2 keeps the MarketProdInfo
     * being reported.
     */
    public final Object second;

    /**
     * Keeps obj in target. Type 2 uses this form and read their receiver from target.
     */
    public ProductViewCoroutine(Object obj, Serializable serializable, Object obj2, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.target = obj;
        this.first = serializable;
        this.second = obj2;
    }

    /**
     * Keeps obj in first and leaves target unset. Type 0 uses this form, and n stores the
     * invocation argument in target.
     */
    public ProductViewCoroutine(Object obj, Serializable serializable, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.first = obj;
        this.second = serializable;
    }

    /**
     * Type 0 takes target from obj. Type 2 carries over this instance's target and
     * ignore obj.
     */
    @Override
    public final kotlin.coroutines.Continuation n(Object obj, kotlin.coroutines.Continuation continuation) {
        ProductViewCoroutine productViewCoroutine;
        int type = this.type;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (type) {
            case 0:
                // The copy gets the fragment and pair from this instance, and the scope passed by
                // f becomes its target, where q reads it.
                productViewCoroutine = new ProductViewCoroutine((ShoppingSearchResultFragment) firstArg, (kotlin.Pair) secondArg, continuation, 0);
                productViewCoroutine.target = obj;
                break;
            case 2:
                // The activity comes from this.target rather than obj, so the scope argument plays
                // no part for type 2.
                return new ProductViewCoroutine((MarketProdInfoActivity) this.target, (String) firstArg, (MarketProdInfo) secondArg, continuation, 2);
            default:
                throw new UnsupportedOperationException();
        }
        return productViewCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        try {
            int type = this.type;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (type) {
                case 0:
                    ResultChecks.throwOnFailure(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                    ShoppingSearchResultFragment shoppingSearchResultFragment = (ShoppingSearchResultFragment) firstArg;
                    // Cancelling the stored job before launching means at most one search job
                    // started here is held by the fragment at a time.
                    kotlinx.coroutines.Job previousJob = shoppingSearchResultFragment.loadStateAdapter;
                    if (previousJob != null) {
                        previousJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // The new job is stored back into the same field, so the next type 0 run can
                    // cancel it.
                    shoppingSearchResultFragment.loadStateAdapter = ie.b0_2.q(scope, null, null, new SuspendTaskContinuation(shoppingSearchResultFragment, (kotlin.Pair) secondArg, null, 18), 3);
                    break;
                case 2:
                    ResultChecks.throwOnFailure(obj);
                    MarketProdInfoActivity marketProdInfoActivity = (MarketProdInfoActivity) this.target;
                    kotlin.reflect.KProperty[] propertyDelegates = MarketProdInfoActivity.bindingProperties;
                    ProductTracker productTracker = marketProdInfoActivity.getAnalyticsTracker();
                    String groupId = marketProdInfoActivity.getPagePath();
                    String title = (String) firstArg;
                    MarketProdInfo marketProdInfo = (MarketProdInfo) secondArg;
                    productTracker.getClass();
                    xd.j_2.f("path", groupId);
                    xd.j_2.f("title", title);
                    xd.j_2.f("prodInfo", marketProdInfo);
                    AnalyticsTracker analyticsTracker = productTracker.tracker;
                    ProdDetail prodDetail = marketProdInfo.detail;
                    ProdPrimaryPromotion prodPrimaryPromotion = prodDetail.primaryPromotion;
                    // A product without a primary promotion yields null here, which is later
                    // reported as the text "null".
                    String promotionTitle = prodPrimaryPromotion != null ? prodPrimaryPromotion.title : null;
                    List badges = prodDetail.badges;
                    // badges are passed to ProductTracker.hasSaleTag, and the result is sent as
                    // config_property_2.
                    boolean hasSaleTag = ProductTracker.hasSaleTag(badges);
                    String priceAdditionalText = prodDetail.priceAdditionalText;
                    boolean hasPriceInfo = android.support.v4.media.session.ProductHelpers.hasDiscountPrice(prodDetail.priceInfo);
                    analyticsTracker.getClass();
                    // The static firebaseTarget must be set before a page view is reported; if it
                    // is null, xd.j_2.o is called with its name and then null is thrown.
                    if (AnalyticsTracker.firebaseTarget == null) {
                        xd.j_2.o("firebaseTarget");
                        throw null;
                    }
                    Bundle bundle = BundleFactory.create("path", groupId, "title", title);
                    // Null values are replaced with the literal text "null", so both string keys
                    // are always present; for example, a product with no primary promotion sends
                    // config_property_1 = "null".
                    if (promotionTitle == null) {
                        promotionTitle = "null";
                    }
                    bundle.putString("config_property_1", promotionTitle);
                    bundle.putBoolean("config_property_2", hasSaleTag);
                    if (priceAdditionalText == null) {
                        priceAdditionalText = "null";
                    }
                    bundle.putString("config_property_3", priceAdditionalText);
                    bundle.putBoolean("config_property_4", hasPriceInfo);
                    // The bundle carries path and title plus four config properties, and is sent
                    // with the "$ec_product/" page and the "Viewed A Page" action.
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Viewed A Page", bundle);
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return unit;
        } catch (Throwable thrown) {
            // Any throwable from either body is rethrown unchanged, including checked ones, so q
            // never wraps failures.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // n and q run back to back within this call, so the whole body runs before f
                // returns; f passes Unit as the resume value.
                return ((ProductViewCoroutine) n((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            case 2:
                return ((ProductViewCoroutine) n((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            default:
                throw new UnsupportedOperationException();
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and is erased at run time, so the original throwable is thrown as
        // it is; the method never returns normally.
        throw (T) thrown;
    }
}
