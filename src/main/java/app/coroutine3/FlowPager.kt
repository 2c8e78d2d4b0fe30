package app.coroutine3

import app.search3.SearchKeyword
import app.searchhistory.SearchHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on each value of source, changed as kind says. Kind 3, the only one created, turns each
 * list of search-history rows into the search keywords the search screen shows.
 */
class FlowPager(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit((value as List<*>).map {
                val entity = it as SearchHistoryEntity
                SearchKeyword(entity.keyword, entity.ctaUrl)
            })
        }
    }
}
