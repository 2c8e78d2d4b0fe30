package api.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.category.CategoryTreeInfo;
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result;
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo;
import tw.com.norsatix.norsatix.data.market.MarketEventBanner;
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo;
import tw.com.norsatix.norsatix.data.search.ShoppingSearchResultFilterCategory;

/**
 * The market's brand and product-list queries, one method for each kind of ProductQueryTask (the
 * only caller, through MarketService.apiService). A brand query answers the brand page's info, the
 * L1 path query one page of a category's sub categories (21 a page) and a product query one page
 * of product cards with its pagination. No endpoint path for these is
 * found in the tree's API interfaces or maps; those without an HTTP method annotation yet are
 * refused by Retrofit until their path is known.
 */
public interface MoshiApiMarketService {

    // Chosen path (no layer declares one) for the three brand queries: a brand's info, after the family's
    // v3/shopping/categories, within a branch (l1_path) and one of its categories (l2_path) as that call takes them.
    @GET("v3/shopping/brands/{brand_id}")
    Call<ApiSingleDataResult<MarketBrandInfo>> fetchBrandProducts(@Path("brand_id") String brandId, @Query("pinned_gb_ids") String pinnedGbIds);

    @GET("v3/shopping/brands/{brand_id}")
    Call<ApiSingleDataResult<MarketBrandInfo>> fetchCategoryProducts(@Path("brand_id") String brandId, @Query("l1_path") String category, @Query("pinned_gb_ids") String pinnedGbIds);

    // Chosen path (no layer declares one): a brand's summary, within a category and subcategory when given, beside the
    // family's api/v2/products.
    @GET("api/v2/brands/{brand_id}")
    Call<ApiSingleDataResult<MarketBrandInfo>> fetchSubcategoryProducts(@Path("brand_id") String brandId, @Query("category") String category, @Query("subcategory") String subcategory);

    // Chosen path (no layer declares one): a branch's category tree, after the family's v3/shopping/categories.
    @GET("v3/shopping/category-tree")
    Call<ApiSingleDataResult<CategoryTreeInfo>> fetchL1PathProducts(@Query("limit") int limit, @Query("page") int page, @Query("brand_id") String brandId, @Query("l1_path") String l1Path, @Query("pinned_l1_path") String pinnedL1Path);

    // Chosen path (no layer declares one): the event banners a product page shows, beside the family's api/v1/events/{path}.
    @GET("api/v1/event-banners")
    Call<ApiDataResult<MarketEventBanner>> shippingRefunds();

    // Chosen path (no layer declares one): a page of group buys of a brand or category, beside the family's
    // v2/shopping/category/summary; its callers read it as GroupBuysV2Result.
    @GET("v2/shopping/groupbuys")
    Call<GroupBuysV2Result> fetchSimplePage(@Query("brand_id") String brandId, @Query("l1_path") String category, @Query("l2_path") String subcategory, @Query("limit") int limit, @Query("page") Integer page, @Query("simple_page") Integer simplePage);

    // Chosen path (no layer declares one): the product list's filters, beside the list's api/v2/products.
    @GET("api/v2/products/filters")
    Call<ApiDataResult<ShoppingSearchResultFilterCategory>> fetchProductFilters(@Query("brand_ids[]") List<String> brandIds, @Query("category_ids[]") List<String> categoryIds, @Query("subcategory_ids[]") List<String> subcategoryIds);

    // Chosen path (no layer declares one): the product list, after the family's api/v2/products/{product_id}.
    @GET("api/v2/products")
    Call<MarketProductsInfo> fetchProductList(@Query("brand_ids[]") List<String> brandIds, @Query("category_ids[]") List<String> categoryIds, @Query("subcategory_ids[]") List<String> subcategoryIds, @Query("groupbuy_ids[]") List<String> groupBuyIds, @Query("variant_option_ids[]") List<String> variantOptionIds, @Query("excluded_ids[]") List<String> excludedIds, @Query("sort") String sort, @Query("limit") int limit, @Query("page") int page);
}
