/*
 * Retrofit interface declaring GET requests for mall branches, branch sections, filter categories,
 * paged entity lists and single group buys. Each method returns a Call that the caller must
 * execute or enqueue to send the request.
 */
package app.mall.api;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchResult;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSectionsResult;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MallApi {
    /**
     * With encoded = true, branchPath is inserted as given, so any slashes in it stay path
     * separators instead of being escaped.
     */
    @GET("resource/{branch_path}")
    Call<ShoppingMallBranchResult> fetchBranch(@Path(encoded = true, value = "branch_path") String branchPath);

    @GET("api/v2/branch-sections/{branch_path}")
    Call<ShoppingMallBranchSectionsResult> fetchBranchSections(@Path(encoded = true, value = "branch_path") String branchPath);

    /**
     * Both values are sent as query parameters; Retrofit leaves out a parameter whose value is
     * null.
     */
    @GET("v3/shopping/mall/filter")
    Call<List<ShoppingMallFilterCategory>> fetchFilterCategories(@Query("branch") String branch, @Query("category") String category);

    /**
     * page is a primitive int, so it is always sent. params adds any further query pairs from the
     * map after the named ones.
     */
    @GET("v3/shopping/{path}")
    Call<ApiDataResult<ShoppingMallEntity>> fetchEntities(@Path(encoded = true, value = "path") String path, @Query("page") int page, @Query("pinned_gb_ids") String pinnedIds, @QueryMap Map<String, String> params);

    /**
     * One group buy of a mall: the page of the mall path mall/{mall}/groupbuy/{groupbuy} under
     * the same v3/shopping/ root as fetchEntities.
     */
    @GET("v3/shopping/mall/{mall}/groupbuy/{groupbuy}")
    Call<ApiDataResult<ShoppingMallEntity>> getGroupBuy(@Path("mall") String mall, @Path("groupbuy") String groupBuy);
}
