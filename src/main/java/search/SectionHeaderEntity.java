package search;

/**
 * A header row that carries only its section type, such as HOT_RATE_SALE_HEADER.
 */
public final class SectionHeaderEntity extends EnumTypedItem {
    public SectionHeaderEntity(SearchSectionType searchSectionType) {
        super(searchSectionType);
    }
}
