/*
 * Callback whose kind, fixed at construction, picks one of two unrelated jobs on an untyped
 * target. Kind 0 feeds a float into an ImageGalleryFragment's background colour update. Any other
 * kind turns a shopping-mall page result into GroupBuyInfo rows for a ShoppingMallFilterViewModel.
 * The mark is the third argument of the colour update, or else it chooses between
 * ListUpdateOperation.SET and ADD.
 */
package app.product.gallery;

import android.graphics.drawable.ColorDrawable;

import androidx.lifecycle.i0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.groupbuy6.GroupBuyInfo;

import app.mall.filter2.ShoppingMallFilterViewModel;

import kotlin.Unit;

import kd.r_2;

import shoppingmall.ShoppingMallPage;
import shoppingmall.ShoppingMallProduct;

import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import listupdate.LoadMoreState;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import wd.l;

import app.kotlin.j_2;

public final class ReviewLoadHandler implements l {
    public final int kind;
    /**
     * The target is cast to ImageGalleryFragment for kind 0 and to ShoppingMallFilterViewModel
     * otherwise, and a mismatched target throws ClassCastException.
     */
    public final Object target;
    public final int mMark;

    /**
     * The arguments come in the order mark, kind, target, unlike the fields, so swapping the first
     * two silently picks the wrong branch.
     */
    public ReviewLoadHandler(int mark, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.mMark = mark;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.mMark;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ImageGalleryFragment imageGalleryFragment = (ImageGalleryFragment) obj2;
                float floatValue = ((Number) obj).floatValue();
                int i3 = ImageGalleryFragment.THUMBNAIL_SIZE;
                // The fragment keeps its current colour private; the root's ColorDrawable holds the same value.
                imageGalleryFragment.updateBackgroundColor(((ColorDrawable) imageGalleryFragment.getBinding().getRoot().getBackground()).getColor(), floatValue, i2);
                break;
            default:
                ShoppingMallFilterViewModel shoppingMallFilterViewModel = (ShoppingMallFilterViewModel) obj2;
                ApiSingleDataResult apiSingleDataResult = (ApiSingleDataResult) obj;
                j_2.f("this$0", shoppingMallFilterViewModel);
                j_2.f("result", apiSingleDataResult);
                // getData() is used without a null check, so a result with null data fails at the
                // title access that follows.
                ShoppingMallPage shoppingMallPage = (ShoppingMallPage) apiSingleDataResult.getData();
                ((i0_2) shoppingMallFilterViewModel.getFilterItemsLiveData()).k(shoppingMallPage.title);
                List list = shoppingMallPage.productList;
                ArrayList arrayList = new ArrayList(kd.l.r(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ShoppingMallProduct shoppingMallProduct = (ShoppingMallProduct) iterator.next();
                    // Each product becomes one GroupBuyInfo. Its rating goes into a ReviewInfo
                    // with null and 0, and its price, original price, discount and currency go
                    // into a RichPriceInfo with an empty string and the hide-price label.
                    ReviewInfo reviewInfo = new ReviewInfo(shoppingMallProduct.rating, null, 0);
                    PriceInfo priceInfo = shoppingMallProduct.price;
                    String str = priceInfo.price;
                    String str2 = priceInfo.originPrice;
                    String str3 = priceInfo.discount;
                    String str4 = priceInfo.currency;
                    // Products flagged isHidePrice get the groupbuy_item_hide_price text, and all
                    // others get an empty label.
                    String string = shoppingMallProduct.isHidePrice ? shoppingMallFilterViewModel.getApplication().getString(R.string.groupbuy_item_hide_price) : "";
                    j_2.c(string);
                    arrayList.add(new GroupBuyInfo(shoppingMallProduct.id, shoppingMallProduct.title, shoppingMallProduct.description, shoppingMallProduct.link, new RichPriceInfo(str, str2, str3, str4, "", string), reviewInfo, shoppingMallProduct.image, r_2.p, 0L, shoppingMallProduct.totalSoldCount));
                }
                ListUpdateOperation listUpdateOperation = ListUpdateOperation.ADD;
                // Mark 0 means SET and every other mark means ADD. For example, mark 0 with 20
                // products sends SET with 20 rows, while mark 3 with none sends ADD with an empty
                // list.
                if (i2 == 0) {
                    listUpdateOperation = ListUpdateOperation.SET;
                }
                ((i0_2) shoppingMallFilterViewModel.getSelectedLiveData()).k(new ListUpdate(listUpdateOperation, arrayList));
                // Only ADD sets the load-more state, so a SET leaves the no-more-data live data as
                // it was. An empty product list yields NO_MORE_DATA, and any other list yields
                // LOAD_MORE_COMPLETE.
                if (listUpdateOperation == ListUpdateOperation.ADD) {
                    ((i0_2) shoppingMallFilterViewModel.getNoMoreDataLiveData()).k(list.isEmpty() ? LoadMoreState.NO_MORE_DATA : LoadMoreState.LOAD_MORE_COMPLETE);
                    break;
                }
                break;
        }
        return unit;
    }
}
