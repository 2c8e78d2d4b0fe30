/*
 * View model that turns a shopping-mall page into two-product rows and starts the display of the
 * opening rows. toHotRateSaleItems maps each ShoppingMallProduct to a GroupBuyInfo and groups them
 * into HotRateSaleItemEntity rows. showItems resets paging and pushes EmptyPayload to the reviews
 * holder. It then hands a guess-info row plus a hot-sale header to a ShowItemsTask started through
 * b0_2.q.
 */
package app.action;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.context.AppContextProvider;

import search.GuessInfoEntity;
import search.HotRateSaleItemEntity;
import search.SearchSectionType;
import search.SectionHeaderEntity;

import app.product.ShowItemsTask;

import dispatch.b0_2;

import app.fetch.BaseViewModel;
import app.fetch.EmptyPayload;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.groupbuy6.GroupBuyInfo;
import app.mall.route.ProductRouteSource;
import shoppingmall.ShoppingMallPage;
import shoppingmall.ShoppingMallProduct;

public final class ProductReviewViewModel extends BaseViewModel {
    /**
     * Page counter that showItems puts back to 0 before it builds new rows.
     */
    public int pageIndex;

    public final ProductRouteSource productRouteSource;
    public final jd.j_2 itemsLiveData;
    public final jd.j_2 loadingLiveData;
    /**
     * The three holders wrap MutableLiveDataFactory indices 4, 5 and 6, so each field gets its own
     * i0_2 instance.
     */
    public final jd.j_2 reviewsLiveData;

    public ProductReviewViewModel(ProductRouteSource productRouteSource) {
        this.productRouteSource = productRouteSource;
        this.reviewsLiveData = new jd.j_2(new MutableLiveDataFactory(4));
        this.itemsLiveData = new jd.j_2(new MutableLiveDataFactory(5));
        this.loadingLiveData = new jd.j_2(new MutableLiveDataFactory(6));
    }

    /**
     * Static, with the view model passed in explicitly. The getClass call dereferences it, so a
     * null view model throws NullPointerException before any mapping.
     */
    public static final ArrayList toHotRateSaleItems(ProductReviewViewModel productReviewViewModel, ShoppingMallPage shoppingMallPage) {
        productReviewViewModel.getClass();
        ArrayList items = new ArrayList();
        // Products are shown two per row.
        List chunks = kd.j_2.v(shoppingMallPage.productList, 2);
        // One HotRateSaleItemEntity is added per element of chunks, and each element's products
        // are mapped in their original order.
        int size = chunks.size();
        int index = 0;
        while (index < size) {
            Object obj = chunks.get(index);
            index++;
            List list = (List) obj;
            ArrayList products = new ArrayList(kd.l.r(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ShoppingMallProduct shoppingMallProduct = (ShoppingMallProduct) it.next();
                xd.j_2.f("<this>", shoppingMallProduct);
                // Only the product rating is carried into ReviewInfo; the other two arguments are
                // fixed at null and 0.
                ReviewInfo reviewInfo = new ReviewInfo(shoppingMallProduct.rating, null, 0);
                String str = shoppingMallProduct.price.price;
                String str2 = shoppingMallProduct.price.originPrice;
                String str3 = shoppingMallProduct.price.discount;
                String str4 = shoppingMallProduct.price.currency;
                String hidePriceText;
                // A product flagged isHidePrice gets the groupbuy_item_hide_price string as the
                // last RichPriceInfo argument, and other products get "". The fifth argument is ""
                // for every product.
                if (shoppingMallProduct.isHidePrice) {
                    NorsaTixApp app = NorsaTixApp.instance;
                    hidePriceText = AppContextProvider.getAppContext().getString(R.string.groupbuy_item_hide_price);
                } else {
                    hidePriceText = "";
                }
                xd.j_2.c(hidePriceText);
                // id, title, description, link, image and totalSoldCount are copied directly;
                // kd.r_2.p and 0L are the same for every item.
                products.add(new GroupBuyInfo(shoppingMallProduct.id, shoppingMallProduct.title, shoppingMallProduct.description, shoppingMallProduct.link, new RichPriceInfo(str, str2, str3, str4, "", hidePriceText), reviewInfo, shoppingMallProduct.image, kd.r_2.p, 0L, shoppingMallProduct.totalSoldCount));
            }
            items.add(new HotRateSaleItemEntity(products));
        }
        return items;
    }

    /**
     * The list given to ShowItemsTask always starts with a GuessInfoEntity wrapping the caller's
     * list, followed by the HOT_RATE_SALE_HEADER section header.
     */
    public final void showItems(List list) {
        // pageIndex is reset and EmptyPayload.INSTANCE is passed to k on the reviews holder before
        // the new rows are assembled.
        this.pageIndex = 0;
        ((i0_2) this.reviewsLiveData.getValue()).k(EmptyPayload.INSTANCE);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new GuessInfoEntity(list));
        arrayList.add(new SectionHeaderEntity(SearchSectionType.HOT_RATE_SALE_HEADER));
        b0_2.q(y0_2.g(this), null, null, new ShowItemsTask(this, arrayList, null), 3);
    }
}
