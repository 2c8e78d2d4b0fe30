/*
 * Abstract base for the search filter types; neither constructor stores anything, so the
 * filter_type value passed in is dropped.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;

public abstract class SearchProductsResultFilter {
    // The int parameter is not used.
    public SearchProductsResultFilter(int marker, String filterType) {
        this(filterType);
    }

    private SearchProductsResultFilter(@Json(name = "filter_type") String filterType) {
    }
}
