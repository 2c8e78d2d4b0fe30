package api.service;

import java.util.List;

import retrofit2.Call;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.category.CategoryTreeInfo;
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo;
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo;
import tw.com.norsatix.norsatix.data.search.ShoppingSearchResultFilterCategory;

/**
 * The market's brand and product-list queries, one method for each kind of ProductQueryTask (the
 * only caller, through MarketService.apiService). A brand query answers the brand page's info, the
 * L1 path query one page of a category's sub categories (21 a page) and a product query one page
 * of product cards with its pagination. No endpoint path for these is
 * found in the tree's API interfaces or maps, so they have no HTTP method annotation yet and
 * Retrofit refuses a call until its path is known.
 */
public interface MoshiApiMarketService {

    Call<ApiSingleDataResult<MarketBrandInfo>> fetchBrandProducts(String brandId, String pinnedGbIds);

    Call<ApiSingleDataResult<MarketBrandInfo>> fetchCategoryProducts(String brandId, String category, String pinnedGbIds);

    Call<ApiSingleDataResult<MarketBrandInfo>> fetchSubcategoryProducts(String brandId, String category, String subcategory);

    Call<ApiSingleDataResult<CategoryTreeInfo>> fetchL1PathProducts(int limit, int page, String brandId, String l1Path, String pinnedL1Path);

    Call<ApiDataResult<Object>> shippingRefunds();

    Call<MarketProductsInfo> fetchSimplePage(String brandId, String category, String subcategory, int limit, Integer page, Integer simplePage);

    Call<ApiDataResult<ShoppingSearchResultFilterCategory>> fetchProductFilters(List<String> brandIds, List<String> categoryIds, List<String> subcategoryIds);

    Call<MarketProductsInfo> fetchProductList(List<String> brandIds, List<String> categoryIds, List<String> subcategoryIds, List<String> groupBuyIds, List<String> variantOptionIds, List<String> excludedIds, String sort, int limit, int page);
}
