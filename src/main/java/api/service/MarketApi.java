/*
 * Declares the storefront HTTP endpoints as a Retrofit interface: installment plans and card
 * payment, order and per-item reviews, curations, categories, product detail with related and
 * recommended lists, site events, menus, featured products and panels. Each method returns an
 * unexecuted Call built from its annotations, and the interface holds no state or call order. Some
 * results come wrapped in ApiSingleDataResult or ApiDataResult and others bare, so callers unwrap
 * per endpoint. The product detail request carries a Cache-Control header that lets a cached
 * response up to 600 seconds stale be served.
 */
package api.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketApi {

    /**
     * payment
     */
    @GET("v2/payment/installment/{payment_id}")
    Call<PaymentInstallment> getPaymentInstallment(
        @Path("payment_id") String paymentId
    );

    /**
     * The whole payload travels in one data query parameter, so it ends up in the URL and the POST
     * has no body.
     */
    @POST("v5/payment/cc")
    Call<CreditCardPaymentResult> payCreditCard(
        @Query("data") String data
    );

    /**
     * review
     */
    @GET("v2/review/order/{orderId}")
    Call<ReviewOrder> getReviewOrder(
        @Path("orderId") long orderId
    );

    /**
     * Every value is a query parameter on a POST. The boxed Boolean lets a caller pass null, which
     * Retrofit leaves out of the URL instead of sending false.
     */
    @POST("v2/review/order/{order_id}")
    Call<ReviewOrderApiStatus> submitReview(
        @Path("order_id") long orderId,
        @Query("service_rating") int serviceRating,
        @Query("comment") String comment,
        @Query("is_shared_with_fb") Boolean isSharedWithFb,  // 可以分享到 FB
        @Query("user_token") String userToken
    );

    /**
     * Rating, comment and update_image are sent as RequestBody values rather than Strings, so callers
     * wrap them before calling. update_image tells an edited review whether its photo is replaced.
     */
    @Multipart
    @POST("v2/review/item/{order_id}/{item_id}")
    Call<ReviewOrderItemApiStatus> submitReviewItem(
        @Path("order_id") long orderId,
        @Path("item_id") long itemId,
        @Part("rating") RequestBody rating,  // 商品評分
        @Part("comment") RequestBody comment,  // 商品評論
        @Part MultipartBody.Part image,
        @Part("update_image") RequestBody updateImage  // 編輯評論是否變更照片
    );

    /**
     * market curation
     */
    @GET("v5/shopping/curations/{curation_path}")
    Call<MarketCurationResult> getCuration(
        @Path("curation_path") String curation_path,
        @Query("brand_ids[]") List<String> brand_ids,
        @Query("category_ids[]") List<String> category_ids,
        @Query("sort") String sort,
        @Query("limit") int limit,
        @Query("page") int page
    );

    /**
     * Takes the curation id as a String path segment under the v3 prefix, while the curation list
     * request above uses v5.
     */
    @GET("v3/shopping/curations/{curations_id}/bar")
    Call<MarketCurationBarInfo> getCurationBar(
        @Path("curations_id") String curations_id
    );

    /**
     * market category
     */
    @GET("api/v1/products/{product_id}/categories")
    Call<ApiSingleDataResult<MarketProdCategoriesInfo>> getProductCategories(
        @Path("product_id") String product_id
    );

    /**
     * Retrofit omits any null query argument, so passing null for l2Path and pinnedGbIds sends
     * l1_path alone.
     */
    @GET("v3/shopping/categories")
    Call<ApiSingleDataResult<MarketCategoryInfo>> getCategories(
        @Query("l1_path") String l1Path,
        @Query("l2_path") String l2Path,
        @Query("pinned_gb_ids") String pinnedGbIds
    );

    /**
     * Shares l1_path, l2_path and the MarketCategoryInfo result with getCategories, but uses a v2
     * summary path without pinned_gb_ids.
     */
    @GET("v2/shopping/category/summary")
    Call<ApiSingleDataResult<MarketCategoryInfo>> getCategorySummary(
        @Query("l1_path") String l1Path,
        @Query("l2_path") String l2Path
    );

    /**
     * market prod
     */
    @Headers("Cache-Control: private, max-stale=600")
    @GET("api/v2/products/{product_id}")
    Call<ApiSingleDataResult<MarketProdInfo>> getProductInfo(
        @Path("product_id") String productId,
        @Query("group_id") String groupId
    );

    /**
     * Unlike getProductInfo, the result is not wrapped in ApiSingleDataResult.
     */
    @GET("api/v1/related-products/{product_id}")
    Call<MarketProdRelatedProductsInfo> getRelatedProducts(
        @Path("product_id") String productId
    );

    /**
     * Each list element becomes its own parameter, so ids a and b give
     * recently_viewed_product_ids[]=a&recently_viewed_product_ids[]=b, and an empty list adds
     * none; getCuration's brand and category lists work the same way.
     */
    @GET("api/v2/products/{product_id}/recommend-products")
    Call<MarketProdRecommendProductsInfo> getRecommendProducts(
        @Path("product_id") String productId,
        @Query("limit") int limit,
        @Query("page") int page,
        @Query("recently_viewed_product_ids[]") List<String> viewedProductIds
    );

    /**
     * site events
     */
    @GET("api/v1/events/{path}")
    Call<ApiSingleDataResult<VeldeNorData>> getSiteEvent(
        @Path("path") String path
    );

    /**
     * Shopping feature
     */
    @GET("api/v1/menus")
    Call<ApiDataResult<ShoppingMenu>> getMenus();

    /**
     * The menu_id argument is sent as tab. Here page comes before limit, while getCuration and
     * getRecommendProducts take limit first, so positional int arguments must follow each
     * declaration.
     */
    @GET("api/v1/featured-products")
    Call<FeaturedProductsInfo> getFeaturedProducts(
        @Query("tab") String menu_id,
        @Query("page") int page,
        @Query("limit") int limit
    );

    @GET("v3/shopping/panels")
    Call<ShoppingPanelResult> getPanels();
}
