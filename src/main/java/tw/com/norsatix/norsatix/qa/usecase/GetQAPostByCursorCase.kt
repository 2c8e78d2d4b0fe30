/*
 * Fetches one page of Q&A posts: run turns the parameters into nullable filters and a sort string,
 * then calls the query search when a query is given or the plain cursor listing otherwise.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType
import tw.com.norsatix.norsatix.qa.data.QAPostPage
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQAPostByCursorCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAPostPage, GetQAPostByCursorCase.Params>() {

    data class Params(
        val nextCursor: Int,
        val answerCount: Int,
        val sortType: QADiscussSortType,
        val categoryId: Int?,
        val tagId: Int?,
        val query: String?
    )

    enum class SortType(val sortType: String) {
        DEFAULT("default"),
        HOT("hot"),
    }

    override suspend fun run(params: Params): Either<Throwable, QAPostPage> {
        // Every sort type other than DEFAULT maps to HOT.
        val sortType = if (params.sortType == QADiscussSortType.DEFAULT) SortType.DEFAULT else SortType.HOT
        // A cursor of 0 is sent as null.
        val nextCursor = if (params.nextCursor == 0) null else params.nextCursor
        // answerCount is sent only for HOT with a nonzero value; e.g. DEFAULT with 5 sends null.
        val answerCount = if (params.answerCount == 0 || sortType == SortType.DEFAULT) null else params.answerCount
        // A tag overrides the category: with tagId 3 and categoryId 7, only tagId 3 is sent.
        val categoryId = if (params.tagId != null) null else params.categoryId
        val tagId = params.tagId
        if (params.query.isNullOrEmpty()) {
            return repository.getPostByCursor(nextCursor, answerCount, sortType.sortType, categoryId, tagId)
        } else {
            return repository.getPostByQuery(nextCursor, answerCount, sortType.sortType, categoryId, tagId, params.query)
        }
    }

}
