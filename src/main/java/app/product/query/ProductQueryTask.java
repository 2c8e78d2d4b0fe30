/*
 * Runs one of eight product queries against a MarketService, with the query fixed by requestType
 * at construction. perform casts the incoming params to the class that matches that type, reads
 * its fields and starts the matching apiService call. It then hands that call, an optional third
 * argument and the coroutine continuation to RequestUtils.requestAndMap, and returns whatever that
 * returns. Page sizes of 21 and 20 are supplied here as literals rather than read from the params,
 * matching the constants those params classes show in their hash and text.
 */
package app.product.query;

import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import app.market2.MarketService;
import app.marketcategory.LinkActionHandler;
import app.productcard2.ViewInitializer;
import app.search2.RequestUtils;

import java.util.List;

public final class ProductQueryTask extends RequestExecutor {
    // Selects which query perform() runs and which params type it expects
    public final int requestType;
    /**
     * Each task creates its own MarketService in the constructor and reuses it for every perform
     * call.
     */
    public final MarketService api;

    public ProductQueryTask(int requestType) {
        this.requestType = requestType;
        this.api = new MarketService();
    }

    @Override  // app.fetch.RequestExecutor
    public final Object perform(Object params, kotlin.coroutines.Continuation continuation) {
        // A params object of the wrong class for the configured type throws ClassCastException at
        // the cast. Any requestType outside 0 to 6, negative values included, falls to the default
        // branch and expects ProductListParams.
        switch (this.requestType) {
            case 0: {
                BrandParams brandParams = (BrandParams) params;
                String brandId = brandParams.brandId;
                String pinnedGbIds = brandParams.pinnedGbIds;
                MarketService svc = this.api;
                // Cases 0 to 3, case 5 and the default pass null as the fourth argument to
                // requestAndMap; only cases 4 and 6 pass an object there.
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchBrandProducts(brandId, pinnedGbIds), true, null, continuation);
            }
            case 1: {
                CategoryParams categoryParams = (CategoryParams) params;
                String brandId = categoryParams.brandId;
                String category = categoryParams.category;
                String pinnedGbIds = categoryParams.pinnedGbIds;
                MarketService svc = this.api;
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchCategoryProducts(brandId, category, pinnedGbIds), true, null, continuation);
            }
            case 2: {
                SubcategoryParams subcategoryParams = (SubcategoryParams) params;
                String brandId = subcategoryParams.brandId;
                String category = subcategoryParams.category;
                String subcategory = subcategoryParams.subcategory;
                MarketService svc = this.api;
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchSubcategoryProducts(brandId, category, subcategory), true, null, continuation);
            }
            case 3: {
                L1PathParams l1PathParams = (L1PathParams) params;
                int page = l1PathParams.page;
                String brandId = l1PathParams.brandId;
                String l1Path = l1PathParams.l1Path;
                String pinnedL1Path = l1PathParams.pinnedL1Path;
                MarketService svc = this.api;
                // The page size 21 is passed as a literal, consistent with L1PathParams, which
                // stores no limit of its own.
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchL1PathProducts(21, page, brandId, l1Path, pinnedL1Path), true, null, continuation);
            }
            case 4: {
                MarketService svc = this.api;
                // This branch never reads params, so any value, null included, reaches the call
                // unchecked.
                return RequestUtils.requestAndMap(svc, svc.apiService.shippingRefunds(), true, new ViewInitializer(20), continuation);
            }
            case 5: {
                SimplePageParams simplePageParams = (SimplePageParams) params;
                String brandId = simplePageParams.brandId;
                String category = simplePageParams.category;
                String subcategory = simplePageParams.subcategory;
                Integer simplePage = simplePageParams.simplePage;
                MarketService svc = this.api;
                // The limit is the literal 20, and the argument before simplePage is always null,
                // matching the page=null that SimplePageParams prints.
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchSimplePage(brandId, category, subcategory, 20, null, simplePage), true, null, continuation);
            }
            case 6: {
                ProductFilterIds filterIds = (ProductFilterIds) params;
                List brandIds = filterIds.brandIds;
                List categoryIds = filterIds.categoryIds;
                List subcategoryIds = filterIds.subcategoryIds;
                MarketService svc = this.api;
                // The fourth requestAndMap argument here is a LinkActionHandler built from svc,
                // MarketService.class, and the name and JVM descriptor of
                // getProductListFiltersTransform.
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchProductFilters(brandIds, categoryIds, subcategoryIds),
                        true,
                        new LinkActionHandler(1, svc, MarketService.class, "getProductListFiltersTransform",
                        "getProductListFiltersTransform(Ltw/com/norsatix/norsatix/api/result/ApiDataResult;)Ljava/util/List;",
                        0, 0, 1), continuation);
            }
            default: {
                ProductListParams listParams = (ProductListParams) params;
                List brandIds = listParams.brandIds;
                List categoryIds = listParams.categoryIds;
                List subcategoryIds = listParams.subcategoryIds;
                List groupBuyIds = listParams.groupBuyIds;
                List variantIds = listParams.variantOptionIds;
                String sort = listParams.sort;
                int page = listParams.page;
                MarketService svc = this.api;
                // Lists nulled by the ProductListParams constructor's mask are passed on as null.
                // The argument after variantIds is always null, and the limit is the literal 20.
                return RequestUtils.requestAndMap(svc, svc.apiService.fetchProductList(brandIds, categoryIds, subcategoryIds, groupBuyIds, variantIds, null, sort, 20, page), true, null, continuation);
            }
        }
    }
}
