/*
 * Base class for query suggestion entries. The item type reported to the adapter is the ordinal of
 * the SearchItemType given at construction.
 */
package search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class QuerySuggestionItemEntity implements MultiItemEntity {
    public final SearchItemType type;

    public QuerySuggestionItemEntity(SearchItemType searchItemType) {
        this.type = searchItemType;
    }

    @Override
    public final int getItemType() {
        return this.type.ordinal();
    }
}
