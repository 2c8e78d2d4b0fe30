/*
 * Keeps the recommended keywords of the "discovery" category in memory, with an expiry time
 * persisted in preferences. loadKeywords serves the cached list until it is empty or out of date.
 * Then fetchRecommendKeywords reloads it and moves the expiry forward.
 */
package search

import app.actions.AppPreferences
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.search.SearchCoroutine
import java.time.Instant
import java.time.OffsetDateTime
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory

object SearchKeywordCache {
    var cachedKeywords: List<String> = emptyList()
    /**
     * Read once, when the object is first used; with no stored value it is 0, so the first load
     * always fetches.
     */
    var cacheExpiry = AppPreferences.instance.getLong2("key_highlight_discovery_search_text_next_time", 0)

    suspend fun fetchRecommendKeywords(): List<String> {
        val result = SearchCoroutine(3).execute<NoParams, Any?>(NoParams)
        // On failure the list and the expiry stay untouched, so the next load tries again.
        if (result is Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val categories = result.right as Iterable<ShoppingSearchRecommendKeywordCategory>
            val selectedCategory = categories.firstOrNull { it.type == "discovery" }

            val keywords = selectedCategory?.data?.map { it.keyword } ?: emptyList()

            cachedKeywords = keywords

            // The cache stays valid until the next 18:00
            val now = OffsetDateTime.now()
            val hour = now.hour
            // At 17:30 this gives 18:00 today; at 18:00 or 20:15 it gives 18:00 tomorrow,
            // converted to epoch milliseconds.
            val tomorrow6PM = now.plusDays(if (hour >= 18) 1L else 0L)
                .withHour(18).withMinute(0).withSecond(0)
                .toEpochSecond() * 1000

            AppPreferences.instance.putLong2("key_highlight_discovery_search_text_next_time", tomorrow6PM)
            cacheExpiry = tomorrow6PM

            return cachedKeywords
        } else {
            return emptyList()
        }
    }

    suspend fun loadKeywords(): List<String> {
        // An empty successful result is fetched again on every call, whatever the expiry.
        val isEmpty = cachedKeywords.isEmpty()
        val hasExpired = Instant.now().toEpochMilli() >= cacheExpiry
        return if (isEmpty || hasExpired) {
            fetchRecommendKeywords()
        } else {
            cachedKeywords
        }
    }
}
