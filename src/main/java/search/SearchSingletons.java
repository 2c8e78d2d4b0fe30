/*
 * Holds process-wide search state in static fields. loadingState is a live data object, dispatcher
 * is a fetcher, cache is a LinkedHashMap that keeps insertion order, and job is a coroutine Job
 * that starts null and can be replaced. All except job are created when the class first loads.
 */
package search;

import market.review.ReviewPageFetcher;

import java.util.LinkedHashMap;

public final class SearchSingletons {

    public static final SearchSingletons INSTANCE = new SearchSingletons();

    public static final androidx.lifecycle.i0_2 loadingState = new androidx.lifecycle.i0_2();

    public static final ReviewPageFetcher dispatcher;

    public static final LinkedHashMap cache;

    public static kotlinx.coroutines.Job job;

    static {
        dispatcher = new ReviewPageFetcher(2);
        cache = new LinkedHashMap();
    }
}
