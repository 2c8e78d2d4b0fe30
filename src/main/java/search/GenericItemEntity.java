/*
 * Suggestion entry that holds only its SearchItemType and no data of its own.
 */
package search;

public final class GenericItemEntity extends QuerySuggestionItemEntity {
    public GenericItemEntity(SearchItemType searchItemType) {
        super(searchItemType);
    }
}
