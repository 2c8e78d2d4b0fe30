/*
 * Stores one past search keyword with its creation time, the search it came from and its
 * call-to-action URL.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class SearchHistoryEntity(
    val keyword: String,
    val createTime: Long,
    val source: Source,
    val ctaUrl: String
) {
    enum class Source {
        SHOPPING_SEARCH, QA_SEARCH
    }
}
