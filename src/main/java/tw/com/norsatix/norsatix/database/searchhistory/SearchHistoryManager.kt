/*
 * Reads and writes search history through the DAO of the shared NorsaTixDatabase instance, keeping
 * QA and shopping entries apart by a source number. The two getters return Flows that run their
 * queries on the IO dispatcher. Save and delete start coroutines on GlobalScope and return at
 * once, so callers cannot wait for them. The source is stored as the enum ordinal, so reordering
 * the Source constants changes which stored rows each method matches.
 */
package tw.com.norsatix.norsatix.database.searchhistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.data.entity.database.SearchHistoryEntity
import tw.com.norsatix.norsatix.database.NorsaTixDatabase

object SearchHistoryManager {

    fun getQASearchHistory(): Flow<List<SearchHistoryEntity>> {
        // The DAO result is cast unchecked to the entity Flow type, and flowOn moves the upstream
        // query off the collector's dispatcher.
        @Suppress("UNCHECKED_CAST")
        return (NorsaTixDatabase.getInstance().searchHistoryDao()
            .getBySource(SearchHistoryEntity.Source.QA_SEARCH.ordinal) as Flow<List<SearchHistoryEntity>>)
            .flowOn(Dispatchers.IO)
    }

    fun getShoppingSearchHistory(): Flow<List<SearchHistoryEntity>> {
        @Suppress("UNCHECKED_CAST")
        return (NorsaTixDatabase.getInstance().searchHistoryDao()
            .getBySource(SearchHistoryEntity.Source.SHOPPING_SEARCH.ordinal) as Flow<List<SearchHistoryEntity>>)
            .flowOn(Dispatchers.IO)
    }

    fun saveSearchHistory(searchHistoryEntity: SearchHistoryEntity) {
        // The launch is not tied to any lifecycle and its Job is discarded, so a read made
        // straight after this call may not yet see the new row.
        GlobalScope.launch(Dispatchers.IO) {
            NorsaTixDatabase.getInstance().searchHistoryDao()
                .insert(searchHistoryEntity)
        }
    }

    fun deleteQASearchHistory() {
        GlobalScope.launch(Dispatchers.IO) {
            NorsaTixDatabase.getInstance().searchHistoryDao()
                .deleteBySource(SearchHistoryEntity.Source.QA_SEARCH.ordinal)
        }
    }

    fun deleteShoppingSearchHistory() {
        GlobalScope.launch(Dispatchers.IO) {
            NorsaTixDatabase.getInstance().searchHistoryDao()
                .deleteBySource(SearchHistoryEntity.Source.SHOPPING_SEARCH.ordinal)
        }
    }

}
