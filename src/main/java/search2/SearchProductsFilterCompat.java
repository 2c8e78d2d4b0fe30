/*
 * Subclasses SearchProductsResultFilter and forwards its int and string constructor arguments
 * unchanged.
 */
package search2;

import tw.com.norsatix.norsatix.data.search.SearchProductsResultFilter;

public final class SearchProductsFilterCompat extends SearchProductsResultFilter {
    public SearchProductsFilterCompat(int i10, String str) {
        super(i10, str);
    }
}
