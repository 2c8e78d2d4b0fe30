/*
 * Records what started a search, and the handlers use it to silence errors from AUTO_SEARCH.
 */
package app.coroutines;

public enum SearchTrigger {
    CLICK_SEARCH,
    AUTO_SEARCH,
    REFRESH;

    SearchTrigger() {
    }
}
