package search;

import android.os.Bundle;

import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;

import app.async.SuspendTaskContinuation;
import app.bundle.BundleFactory;
import app.groupbuy6.GroupBuyItemGroup;
import app.market.ProductTracker;
import app.product.GroupBuyPageViewModel;
import app.util2.FilterCategoryMapper;

import com.google.android.gms.internal.measurement.i4_2;

import org.json.JSONArray;

import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.data.market.ProdDetail;
import tw.com.norsatix.norsatix.data.market.ProdPrimaryPromotion;
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * type selects the body. n builds a fresh instance carrying the same arguments, and f runs that
 * instance's q with unit.
 */
public final class ProductViewCoroutine extends pd.i_2 implements wd.p_2<Object, Object, Object> {
    public final int type;
    public Object target;
    public final Object first;
    public final Object second;

    /**
     * Keeps obj in target. Types 1 to 3 use this form and read their receiver from target.
     */
    public ProductViewCoroutine(Object obj, Serializable serializable, Object obj2, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.target = obj;
        this.first = serializable;
        this.second = obj2;
    }

    /**
     * Keeps obj in first and leaves target unset. Types 0 and 4 use this form, and n stores the
     * invocation argument in target.
     */
    public ProductViewCoroutine(Object obj, Serializable serializable, kotlin.coroutines.Continuation continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.first = obj;
        this.second = serializable;
    }

    /**
     * Types 0 and 4 take target from obj. Types 1 to 3 carry over this instance's target and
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
                productViewCoroutine = new ProductViewCoroutine((ShoppingSearchResultFragment) firstArg, (kotlin.Pair) secondArg, continuation, 0);
                productViewCoroutine.target = obj;
                break;
            case 1:
                productViewCoroutine = new ProductViewCoroutine((GroupBuyPageViewModel) this.target, (ArrayList) firstArg, (ArrayList) secondArg, continuation, 1);
                break;
            case 2:
                return new ProductViewCoroutine((MarketProdInfoActivity) this.target, (String) firstArg, (MarketProdInfo) secondArg, continuation, 2);
            case 3:
                return new ProductViewCoroutine((m3.i_2) this.target, (String) firstArg, (JSONArray) secondArg, continuation, 3);
            default:
                productViewCoroutine = new ProductViewCoroutine((k1.e_2) firstArg, (Long) secondArg, continuation, 4);
                productViewCoroutine.target = obj;
                break;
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
                    i4_2.t(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.target;
                    ShoppingSearchResultFragment shoppingSearchResultFragment = (ShoppingSearchResultFragment) firstArg;
                    // Any previous job is passed to d(null) before a new one is stored, so the
                    // field holds only the latest launch.
                    kotlinx.coroutines.Job previousJob = shoppingSearchResultFragment.loadStateAdapter;
                    if (previousJob != null) {
                        previousJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    shoppingSearchResultFragment.loadStateAdapter = ie.b0_2.q(scope, null, null, new SuspendTaskContinuation(shoppingSearchResultFragment, (kotlin.Pair) secondArg, null, 18), 3);
                    break;
                case 1:
                    i4_2.t(obj);
                    GroupBuyPageViewModel groupBuyPageViewModel = (GroupBuyPageViewModel) this.target;
                    androidx.lifecycle.i0_2 titlesLiveData = (androidx.lifecycle.i0_2) groupBuyPageViewModel.groupTitles.getValue();
                    ArrayList groups = (ArrayList) firstArg;
                    // One title per group, kept in group order.
                    ArrayList titles = new ArrayList(kd.l.r(groups, 10));
                    int size = groups.size();
                    int index = 0;
                    while (index < size) {
                        Object group = groups.get(index);
                        index++;
                        titles.add(((GroupBuyItemGroup) group).title);
                    }
                    titlesLiveData.k(titles);
                    // formState is set only after the titles have been posted.
                    groupBuyPageViewModel.formState.c(GroupBuyPageViewModel.propertyDelegates[0], (ArrayList) secondArg);
                    break;
                case 2:
                    i4_2.t(obj);
                    MarketProdInfoActivity marketProdInfoActivity = (MarketProdInfoActivity) this.target;
                    kotlin.reflect.KProperty[] propertyDelegates = MarketProdInfoActivity.propertyDelegates;
                    ProductTracker productTracker = marketProdInfoActivity.getAnalyticsTracker();
                    String groupId = marketProdInfoActivity.getGroupId();
                    String title = (String) firstArg;
                    MarketProdInfo marketProdInfo = (MarketProdInfo) secondArg;
                    productTracker.getClass();
                    xd.j_2.f("path", groupId);
                    xd.j_2.f("title", title);
                    xd.j_2.f("prodInfo", marketProdInfo);
                    AnalyticsTracker analyticsTracker = productTracker.tracker;
                    ProdDetail prodDetail = marketProdInfo.detail;
                    ProdPrimaryPromotion prodPrimaryPromotion = prodDetail.primaryPromotion;
                    String promotionTitle = prodPrimaryPromotion != null ? prodPrimaryPromotion.title : null;
                    List badges = prodDetail.badges;
                    boolean hasSaleTag = ProductTracker.hasSaleTag(badges);
                    String priceAdditionalText = prodDetail.priceAdditionalText;
                    boolean hasPriceInfo = android.support.v4.media.session.a_2.q(prodDetail.priceInfo);
                    analyticsTracker.getClass();
                    // firebaseTarget must already be set; otherwise this fails before any bundle
                    // is built.
                    if (AnalyticsTracker.firebaseTarget == null) {
                        xd.j_2.o("firebaseTarget");
                        throw null;
                    }
                    Bundle bundle = BundleFactory.create("path", groupId, "title", title);
                    // A missing promotion title or price text is sent as the literal string
                    // "null", so every key is always present in the bundle.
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
                    FirebaseTracker.selectContentWithPage("$ec_product/", "Viewed A Page", bundle);
                    break;
                case 3:
                    i4_2.t(obj);
                    d3.d_2 storage = ((m3.i_2) this.target).a;
                    String filePath = (String) firstArg;
                    JSONArray array = (JSONArray) secondArg;
                    xd.j_2.f("filePath", filePath);
                    cj.g_2 fileStore = storage.e;
                    File directory = (File) fileStore.a;
                    File sourceFile = new File(filePath);
                    // Splits the file's entries into two halves written to separate temp files.
                    if (sourceFile.exists()) {
                        String name = sourceFile.getName();
                        File firstFile = new File(directory, xd.j_2.m(name, "-1.tmp"));
                        File secondFile = new File(directory, xd.j_2.m(name, "-2.tmp"));
                        int half = array.length() / 2;
                        JSONArray firstHalf = new JSONArray();
                        JSONArray secondHalf = new JSONArray();
                        Iterator it = FilterCategoryMapper.range(0, array.length()).iterator();
                        while (it.hasNext()) {
                            int position = ((de.e_2) it).nextInt();
                            if (position < half) {
                                // A non-object entry throws JSONException here, before either file
                                // is written.
                                firstHalf.put(array.getJSONObject(position));
                            } else {
                                secondHalf.put(array.getJSONObject(position));
                            }
                        }
                        String firstContent = firstHalf.toString();
                        xd.j_2.e("firstHalf.toString()", firstContent);
                        String secondContent = secondHalf.toString();
                        xd.j_2.e("secondHalf.toString()", secondContent);
                        // The source path leaves the set and the file is deleted only after both
                        // halves are written. A missing source file does nothing.
                        fileStore.g(firstFile, firstContent);
                        fileStore.g(secondFile, secondContent);
                        ((Set) fileStore.g).remove(filePath);
                        new File(filePath).delete();
                        break;
                    }
                    break;
                default:
                    i4_2.t(obj);
                    ((k1.b_2) this.target).d((k1.e_2) firstArg, (Long) secondArg);
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Every exception leaves q unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((ProductViewCoroutine) n((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            case 1:
                return ((ProductViewCoroutine) n((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            case 2:
                return ((ProductViewCoroutine) n((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            case 3:
                return ((ProductViewCoroutine) n((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            default:
                return ((ProductViewCoroutine) n((k1.b_2) obj, (kotlin.coroutines.Continuation) obj2)).q(kotlin.Unit.INSTANCE);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
