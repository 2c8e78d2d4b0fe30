package api.service;

import bf.c0_2;
import bf.j0_2;

import java.util.List;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorData;
import tw.com.norsatix.norsatix.data.curation.MarketCurationBarInfo;
import tw.com.norsatix.norsatix.data.curation.MarketCurationResult;
import tw.com.norsatix.norsatix.data.installment.PaymentInstallment;
import tw.com.norsatix.norsatix.data.market.FeaturedProductsInfo;
import tw.com.norsatix.norsatix.data.market.MarketCategoryInfo;
import tw.com.norsatix.norsatix.data.market.MarketProdCategoriesInfo;
import tw.com.norsatix.norsatix.data.market.MarketProdInfo;
import tw.com.norsatix.norsatix.data.market.MarketProdRecommendProductsInfo;
import tw.com.norsatix.norsatix.data.market.MarketProdRelatedProductsInfo;
import tw.com.norsatix.norsatix.data.payment.CreditCardPaymentResult;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrder;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderApiStatus;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderItemApiStatus;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenu;
import tw.com.norsatix.norsatix.data.shopping.ShoppingPanelResult;

import sf.d_2;
import io.annotations.f_2;
import io.annotations.k;
import io.annotations.l;
import io.annotations.o_2;
import io.annotations.q_2;
import io.annotations.s_2;
import io.annotations.t_2;

/**
 * Each method declares one endpoint. A name in braces in a path string must match the name in the
 * annotation on its parameter, as with {payment_id} and "payment_id", so renaming only one side
 * leaves the placeholder unfilled.
 */
public interface MarketApi {

    /**
     * payment
     */
    @f_2("v2/payment/installment/{payment_id}")
    d_2<PaymentInstallment> getPaymentInstallment(
        @s_2("payment_id") String paymentId
    );

    /**
     * All card details go out as one String under the key data, so the caller must pack them into
     * that single value first.
     */
    @o_2("v5/payment/cc")
    d_2<CreditCardPaymentResult> payCreditCard(
        @t_2("data") String data
    );

    /**
     * review
     */
    @f_2("v2/review/order/{orderId}")
    d_2<ReviewOrder> getReviewOrder(
        @s_2("orderId") long orderId
    );

    /**
     * This uses the same path as getReviewOrder, but its placeholder is spelled order_id rather
     * than orderId, and it must match its own parameter.
     */
    @o_2("v2/review/order/{order_id}")
    d_2<ReviewOrderApiStatus> submitReview(
        @s_2("order_id") long orderId,
        @t_2("service_rating") int serviceRating,
        @t_2("comment") String comment,
        @t_2("is_shared_with_fb") Boolean isSharedWithFb,  // 可以分享到 FB
        @t_2("user_token") String userToken
    );

    /**
     * Rating, comment and update_image are sent as j0_2 values rather than Strings, so callers
     * wrap them before calling. update_image tells an edited review whether its photo is replaced.
     */
    @l
    @o_2("v2/review/item/{order_id}/{item_id}")
    d_2<ReviewOrderItemApiStatus> submitReviewItem(
        @s_2("order_id") long orderId,
        @s_2("item_id") long itemId,
        @q_2("rating") j0_2 rating,  // 商品評分
        @q_2("comment") j0_2 comment,  // 商品評論
        @q_2 c0_2 image,
        @q_2("update_image") j0_2 updateImage  // 編輯評論是否變更照片
    );

    /**
     * market curation
     */
    @f_2("v5/shopping/curations/{curation_path}")
    d_2<MarketCurationResult> getCuration(
        @s_2("curation_path") String curation_path,
        @t_2("brand_ids[]") List<String> brand_ids,
        @t_2("category_ids[]") List<String> category_ids,
        @t_2("sort") String sort,
        @t_2("limit") int limit,
        @t_2("page") int page
    );

    @f_2("v3/shopping/curations/{curations_id}/bar")
    d_2<MarketCurationBarInfo> getCurationBar(
        @s_2("curations_id") String curations_id
    );

    /**
     * market category
     */
    @f_2("api/v1/products/{product_id}/categories")
    d_2<ApiSingleDataResult<MarketProdCategoriesInfo>> getProductCategories(
        @s_2("product_id") String product_id
    );

    /**
     * This sends the same l1_path and l2_path keys as getCategorySummary and returns the same
     * wrapped type. Only this call adds pinned_gb_ids, as a single String rather than a list.
     */
    @f_2("v3/shopping/categories")
    d_2<ApiSingleDataResult<MarketCategoryInfo>> getCategories(
        @t_2("l1_path") String l1Path,
        @t_2("l2_path") String l2Path,
        @t_2("pinned_gb_ids") String pinnedGbIds
    );

    @f_2("v2/shopping/category/summary")
    d_2<ApiSingleDataResult<MarketCategoryInfo>> getCategorySummary(
        @t_2("l1_path") String l1Path,
        @t_2("l2_path") String l2Path
    );

    /**
     * market prod
     */
    @k("Cache-Control: private, max-stale=600")
    @f_2("api/v2/products/{product_id}")
    d_2<ApiSingleDataResult<MarketProdInfo>> getProductInfo(
        @s_2("product_id") String productId,
        @t_2("group_id") String groupId
    );

    /**
     * getProductInfo just above sends Cache-Control "private, max-stale=600", which accepts a
     * cached reply up to 600 seconds stale. This call has no such header string.
     */
    @f_2("api/v1/related-products/{product_id}")
    d_2<MarketProdRelatedProductsInfo> getRelatedProducts(
        @s_2("product_id") String productId
    );

    /**
     * The key keeps its "[]" suffix, which must match the server's name exactly. Here limit comes
     * before page, the reverse of getFeaturedProducts.
     */
    @f_2("api/v2/products/{product_id}/recommend-products")
    d_2<MarketProdRecommendProductsInfo> getRecommendProducts(
        @s_2("product_id") String productId,
        @t_2("limit") int limit,
        @t_2("page") int page,
        @t_2("recently_viewed_product_ids[]") List<String> viewedProductIds
    );

    /**
     * site events
     */
    @f_2("api/v1/events/{path}")
    d_2<ApiSingleDataResult<VeldeNorData>> getSiteEvent(
        @s_2("path") String path
    );

    /**
     * Shopping feature
     */
    @f_2("api/v1/menus")
    d_2<ApiDataResult<ShoppingMenu>> getMenus();

    /**
     * The parameter named menu_id is sent under the key tab. Here page comes before limit, so
     * positional callers must not copy the order from getRecommendProducts.
     */
    @f_2("api/v1/featured-products")
    d_2<FeaturedProductsInfo> getFeaturedProducts(
        @t_2("tab") String menu_id,
        @t_2("page") int page,
        @t_2("limit") int limit
    );

    @f_2("v3/shopping/panels")
    d_2<ShoppingPanelResult> getPanels();
}
