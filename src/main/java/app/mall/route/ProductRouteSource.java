/*
 * Turns each kind's params object into a MallApiService call and passes the call to
 * RequestUtils.requestAndMap with the caller's continuation. Of the four branches, only the
 * product list supplies a ResultMapper; the others pass null. Only the default branch checks its
 * input locally before any call is made: it returns a Failure instead of a request when the full
 * path does not match. Each instance builds and keeps its own MallApiService.
 */
package app.mall.route;

import app.common.model.KeyValue;
import app.fetch.AwaitContinuation;
import tw.com.norsatix.norsatix.base.Either.Failure;
import app.fetch.RequestExecutor;
import app.review.ResultMapper;
import app.search2.RequestUtils;

import kotlin.text.StringsKt;

import kd.j_2;
import kd.u_2;

import app.productcard2.ViewInitializer;

import service.MallApiService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One executor for four mall requests, chosen by kind: 0 branch path, 1 branch-path query, 2
 * product list, any other value the filter categories of a group-buy full path. The argument to perform must be the
 * matching params type, or the cast throws.
 */
public final class ProductRouteSource extends RequestExecutor {
    // selects which request perform() issues
    public final int kind;
    /**
     * Created in the constructor and never replaced, so every call on one instance shares it.
     */
    public final MallApiService repository;

    public ProductRouteSource(int i10) {
        this.kind = i10;
        this.repository = new MallApiService();
    }

    /**
     * The result is whatever requestAndMap returns, or a Failure built directly by the default
     * branch.
     */
    @Override
    public final Object perform(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                String str = ((BranchPathParams) obj).branchPath;
                MallApiService mallApiService = this.repository;
                return RequestUtils.requestAndMap(mallApiService, mallApiService.mallService.fetchBranch(str), true, null, continuation);
            case 1:
                String str2 = ((BranchPathQuery) obj).branchPath;
                MallApiService mallApiService2 = this.repository;
                return RequestUtils.requestAndMap(mallApiService2, mallApiService2.mallService.fetchBranchSections(str2), true, null, continuation);
            case 2:
                ProductListParams productListParams = (ProductListParams) obj;
                Iterable iterable = productListParams.selectedCategoryFilter;
                // group the selected filters by key, then join each group's values with ","
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // The LinkedHashMap keeps keys in order of first appearance. For example, filter
                // keys color, size, color give the groups color (2 entries) and size (1 entry), in
                // that order.
                for (Object obj2 : iterable) {
                    String str3 = ((KeyValue) obj2).key;
                    Object arrayList = linkedHashMap2.get(str3);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap2.put(str3, arrayList);
                    }
                    ((List) arrayList).add(obj2);
                }
                // Copies the groups into a second map, keeping their order, that holds one joined
                // string per key.
                Map mapG0 = new LinkedHashMap(u_2.g0(linkedHashMap2.size()));
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    mapG0.put(entry.getKey(), j_2.D((Iterable) entry.getValue(), ",", null, null, new ViewInitializer(13), 30));
                }
                String str4 = productListParams.fullPath;
                int i10 = productListParams.page;
                String str6 = productListParams.pinnedGbIds;
                MallApiService mallApiService3 = this.repository;
                // Unlike the other kinds, the result here goes through the repository's
                // getShoppingMallTransform before it is returned.
                return RequestUtils.requestAndMap(mallApiService3, mallApiService3.mallService.fetchEntities(str4, i10, str6, mapG0), true, new ResultMapper(1, mallApiService3, MallApiService.class, "getShoppingMallTransform", "getShoppingMallTransform(Ltw/com/norsatix/norsatix/api/result/ApiDataResult;)Ltw/com/norsatix/norsatix/api/result/ApiSingleDataResult;", 0, 0, 6), continuation);
            // Reached for any kind other than 0, 1 or 2.
            default:
                // only paths of the form mall/{id}/groupbuy/{id} are supported
                List listD0 = StringsKt.split(((FullPathParams) obj).fullPath, new String[]{"/"}, false, 0);
                // Splitting with limit 0 keeps empty segments. "mall/12/groupbuy/7" gives four
                // parts and passes. A leading or trailing slash adds an empty segment, making five
                // parts, so that path fails.
                if (listD0.size() != 4 || !xd.j_2.a(listD0.get(0), "mall") || !xd.j_2.a(listD0.get(2), "groupbuy")) {
                    // Returned without calling the service, so no request is made for a bad path.
                    return new Failure(new Throwable("unsupported full path."));
                }
                // Segments 1 and 3 are passed to fetchFilterCategories in that order.
                String str7 = (String) listD0.get(1);
                String str8 = (String) listD0.get(3);
                MallApiService mallApiService4 = this.repository;
                return RequestUtils.requestAndMap(mallApiService4, mallApiService4.mallService.fetchFilterCategories(str7, str8), true, null, continuation);
        }
    }
}
