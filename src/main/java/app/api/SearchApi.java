package app.api;

import java.util.Map;

import retrofit2.Call;

/**
 * The shop's product search, as the search repository (MultiTypeHandler kind 11) calls it from SearchCoroutine kind
 * 1: query, page, page size, whether filters are shown, the joined filter values by key, and the sort field. No file
 * names this call's path or parameter names, so it carries no HTTP annotation (Retrofit refuses it until they are
 * known).
 */
public interface SearchApi {
    Call<Object> search(String query, int page, int count, boolean showFilter, Map<String, String> filters, String sort);
}
