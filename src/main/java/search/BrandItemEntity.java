/*
 * Suggestion entry of type BRAND that holds the full list of matching brands in a single row.
 */
package search;

import java.util.ArrayList;

public final class BrandItemEntity extends QuerySuggestionItemEntity {
    public final ArrayList brands;

    public BrandItemEntity(ArrayList brands) {
        super(SearchItemType.BRAND);
        this.brands = brands;
    }
}
