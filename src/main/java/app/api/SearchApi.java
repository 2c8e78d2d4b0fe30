package app.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import tw.com.norsatix.norsatix.data.search.SearchProductsResult;

/**
 * The shop's product search, as the search repository (MultiTypeHandler kind 11) calls it from SearchCoroutine kind
 * 1: query, page, page size, whether filters are shown, the joined filter values by key, and the sort field. The
 * path is the other layer's product search (ShoppingSearchApi.searchProductIndex); the parameter names are chosen.
 */
public interface SearchApi {
    @GET("search/v1/products")
    Call<SearchProductsResult> search(@Query("query") String query, @Query("page") int page, @Query("count") int count, @Query("show_filter") boolean showFilter, @QueryMap Map<String, String> filters, @Query("sort") String sort);
}
