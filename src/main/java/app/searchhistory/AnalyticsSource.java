package app.searchhistory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a saved search keyword came from. Stored by ordinal, so the order of the constants is the
 * order of the stored values: 0 shopping search, 1 Q&A search.
 */
public enum AnalyticsSource {
    SHOPPING_SEARCH,
    QA_SEARCH;

    // Looks a stored ordinal back up.
    public static final List<AnalyticsSource> sources = Collections.unmodifiableList(Arrays.asList(values()));
}
