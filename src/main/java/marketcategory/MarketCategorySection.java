package marketcategory;

/**
 * Holds the marker that ViewInitializer kind 8 (the do-nothing checked-change listener of the
 * category option views) reads, as the other kinds read their view's default constant.
 */
public final class MarketCategorySection {
    public static final int CLASS_MARKER = 0;

    private MarketCategorySection() {
    }
}
