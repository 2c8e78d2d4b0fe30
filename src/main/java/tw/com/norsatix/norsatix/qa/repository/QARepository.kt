/*
 * Wraps question-and-answer network calls and local search history behind functions that return an
 * Either of Throwable or a result. Each network method builds a Retrofit Call on
 * moshiApiQuestionService and hands it to request, sometimes with one of the private top-level
 * transforms at the end of the file. A transform reshapes the parsed body by taking the first item
 * of a list, reading a key from a map, or running a mapper. Request bodies are built with null
 * text fields turned into empty strings. The search-history methods call SearchHistoryManager
 * directly, are not suspend functions and skip request.
 */
package tw.com.norsatix.norsatix.qa.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Call
import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.QuestionApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.data.entity.database.SearchHistoryEntity
import tw.com.norsatix.norsatix.data.entity.database.toQASearchHistoryEntity
import tw.com.norsatix.norsatix.data.entity.database.toSearchKeyword
import tw.com.norsatix.norsatix.data.qa.BlogCategory
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAPersonalize
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetailL2
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetailL3
import tw.com.norsatix.norsatix.database.searchhistory.SearchHistoryManager
import tw.com.norsatix.norsatix.entity.qa.AddPostEntity
import tw.com.norsatix.norsatix.entity.qa.PostAnswerEntity
import tw.com.norsatix.norsatix.entity.qa.PostQuestionOptionEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionAnswerListEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionAnswerListMapper
import tw.com.norsatix.norsatix.entity.qa.QuestionDetailEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionDetailL3Entity
import tw.com.norsatix.norsatix.entity.qa.QuestionListEntity
import tw.com.norsatix.norsatix.entity.qa.QuestionListMapper
import tw.com.norsatix.norsatix.qa.data.QuestionAnswerListResult
import tw.com.norsatix.norsatix.qa.data.QuestionListResult
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

/**
 * Both services default to ApiClients factories, so callers may pass their own QuestionApiService
 * instances instead.
 */
class QARepository(
    private val gsonApiQuestionService: QuestionApiService = ApiClients.gsonQuestionService(),
    private val moshiApiQuestionService: QuestionApiService = ApiClients.moshiQuestionService(),
) : BaseRepository {

    suspend fun getAnswerPersonalize(
        qId: Int,
        category: String?
    ): Either<Throwable, List<QAAnswerPersonalize>> {
        // category may be null and is passed to the service unchanged.
        return request(moshiApiQuestionService.answerPersonalize(qId, category))
    }

    suspend fun getQuestionDetail(
        qId: Int,
    ): Either<Throwable, QAQuestionDetail> {
        // Two private overloads share the name getQuestionDetailTransform, and the Call's type
        // picks which one is used. Here it is the QuestionDetailEntity one, which just returns its
        // data field.
        return request(moshiApiQuestionService.questionDetail(qId), ::getQuestionDetailTransform)
    }

    suspend fun getQuestionDetailL2(
        qId: Int,
    ): Either<Throwable, QAQuestionDetailL2> {
        return request(moshiApiQuestionService.questionDetailL2(qId))
    }

    suspend fun getQuestionDetailL3(
        qId: Int,
    ): Either<Throwable, QAQuestionDetailL3> {
        // The L3 transform keeps at most the first article and the first product.
        return request(moshiApiQuestionService.questionDetailL3(qId), ::getQuestionDetailL3Transform)
    }

    suspend fun getQuestionDetailPersonalize(
        qId: Int,
    ): Either<Throwable, QAPersonalize> {
        // This picks the List<Map<String, Any>> overload, which reads the "personalize" map of the
        // first list element only and converts it with MoshiHelper.
        return request(moshiApiQuestionService.questionDetailPersonalize(qId), ::getQuestionDetailTransform)
    }

    suspend fun deleteQuestion(qId: Int): Either<Throwable, Unit> {
        return request(moshiApiQuestionService.deleteQuestion(qId))
    }

    suspend fun deleteAnswer(aId: Int): Either<Throwable, Unit> {
        val result = moshiApiQuestionService.deleteAnswer(aId)
        return request(result)
    }

    suspend fun postAnswer(
        questionId: Int,
        text: String?,
        img: String?
    ): Either<Throwable, QAAnswer> {
        // A null text is sent as empty content, while img is sent as given, so an image-only
        // answer has "" content.
        val body = PostAnswerEntity(
            content = text.orEmpty(),
            img = img
        )
        return request(moshiApiQuestionService.postAnswer(questionId, body))
    }

    /**
     * This does not go through request, so an exception thrown while saving propagates to the
     * caller instead of becoming an Either failure.
     */
    fun addSearchHistory(searchKeyword: SearchKeyword): Either<Throwable, Unit> {
        val data = searchKeyword.toQASearchHistoryEntity()
        SearchHistoryManager.saveSearchHistory(data)
        // The result is Success whenever the save call returns.
        return Either.Success(Unit)
    }

    suspend fun likeAnswer(aId: Int): Either<Throwable, Unit> {
        return request(moshiApiQuestionService.likeAnswer(aId))
    }

    suspend fun dislikeAnswer(aId: Int): Either<Throwable, Unit> {
        return request(moshiApiQuestionService.dislikeAnswer(aId))
    }

    /**
     * Delegates to BaseRepository unchanged. Calls that pass only the Call use the default
     * transform from BaseRepository's declaration, because a Kotlin override inherits parameter
     * defaults and cannot declare its own.
     */
    override suspend fun <T, R> request(
        call: Call<T>,
        transform: ((T) -> R)?
    ): Either<Throwable, R> {
        return super.request(call, transform)
    }

    suspend fun addPost(
        title: String?,
        content: String?,
        cateId: Int,
        ageId: Int,
        img: String?
    ): Either<Throwable, Int> {
        // Null title or content becomes ""; cateId, ageId and img are sent as given.
        val body = AddPostEntity(
            title = title.orEmpty(),
            content = content.orEmpty(),
            categoryId = cateId,
            ageId = ageId,
            img = img
        )
        // The result is the new question's id, read from the "question_id" key of the response
        // map.
        return request(moshiApiQuestionService.addPost(body), ::addPostTransform)
    }

    fun clearSearchHistory(): Either<Throwable, Unit> {
        // As with addSearchHistory, any exception from deleting propagates; otherwise the result
        // is Success.
        SearchHistoryManager.deleteQASearchHistory()
        return Either.Success(Unit)
    }

    suspend fun voteAnswer(answerId: Int, vote: Int): Either<Throwable, Unit> {
        // vote is passed through without any range check here.
        return request(moshiApiQuestionService.voteAnswer(answerId, vote))
    }

    suspend fun likeQuestion(qId: Int): Either<Throwable, Unit> {
        return request(moshiApiQuestionService.likeQuestion(qId))
    }

    suspend fun unlikeQuestion(qId: Int): Either<Throwable, Unit> {
        return request(moshiApiQuestionService.unlikeQuestion(qId))
    }

    suspend fun editAnswer(
        questionId: Int,
        aId: Int,
        text: String?,
        img: String?
    ): Either<Throwable, QAAnswer> {
        val body = PostAnswerEntity(
            content = text.orEmpty(),
            img = img
        )
        // Uses the same body shape as postAnswer, and it needs both the question id and the answer
        // id.
        return request(moshiApiQuestionService.editAnswer(questionId, aId, body))
    }

    suspend fun editPost(
        questionId: Int,
        title: String?,
        content: String?,
        cateId: Int,
        ageId: Int,
        img: String?
    ): Either<Throwable, Int> {
        val body = AddPostEntity(
            title = title.orEmpty(),
            content = content.orEmpty(),
            categoryId = cateId,
            ageId = ageId,
            img = img
        )
        // Reuses addPostTransform, so the edit response must also carry "question_id"; otherwise
        // getValue throws.
        return request(moshiApiQuestionService.editPost(questionId, body), ::addPostTransform)
    }

    suspend fun getBlogCategories(): Either<Throwable, List<BlogCategory>> {
        return request(moshiApiQuestionService.blogCategories())
    }

    suspend fun getSearchTags(): Either<Throwable, List<String>> {
        return request(moshiApiQuestionService.searchTags())
    }

    suspend fun getPostByCursor(
        cursor: Int?,
        limit: Int?,
        sort: String?,
        subCategory: Int?,
        mainCategory: Int?
    ): Either<Throwable, QuestionListResult> {
        // Every paging and filter argument is nullable and forwarded unchanged. QuestionListMapper
        // turns the entity into a QuestionListResult.
        return request(
            moshiApiQuestionService.postByCursor(
                cursor,
                limit,
                sort,
                subCategory,
                mainCategory
            ), ::getAllPostTransform
        )
    }

    suspend fun getPostByQuery(
        cursor: Int?,
        limit: Int?,
        sort: String?,
        subCategory: Int?,
        mainCategory: Int?,
        query: String?
    ): Either<Throwable, QuestionListResult> {
        // Same as getPostByCursor plus query. It shares the same transform, so search and browse
        // results have the same type.
        return request(
            moshiApiQuestionService.postByQuery(
                cursor,
                limit,
                sort,
                subCategory,
                mainCategory,
                query
            ), ::getAllPostTransform
        )
    }

    suspend fun getCategories(): Either<Throwable, List<QACategory>> {
        return request(moshiApiQuestionService.categories())
    }

    suspend fun getPostQuestionOptions(): Either<Throwable, List<QAPostQuestionOption>> {
        // The transform unwraps the entity's options list.
        return request(moshiApiQuestionService.postQuestionOptions(), ::getPostQuestionOptionsTransform)
    }

    fun getSearchHistory(): Either<Throwable, Flow<List<SearchKeyword>>> {
        // The Either is Success once the Flow is built. Errors raised while the Flow is collected
        // reach the collector, not this Either.
        return Either.Success(
            SearchHistoryManager.getQASearchHistory().getBrowsingHistoryListTransform()
        )
    }

    /**
     * Like the post lists, answers are paged by cursor: the id of the last answer shown.
     */
    suspend fun getQuestionAnswer(
        questionId: Int,
        cursor: Int?,
        limit: Int?
    ): Either<Throwable, QuestionAnswerListResult> {
        // The answer entity is converted by QuestionAnswerListMapper.
        return request(
            moshiApiQuestionService.questionAnswer(questionId, cursor, limit),
            ::getQuestionDetailAnswerTransform,
        )
    }
}

/**
 * These private top-level functions are visible only in this file. Each is passed by reference as
 * a transform to request.
 */
private fun getQuestionDetailAnswerTransform(entity: QuestionAnswerListEntity): QuestionAnswerListResult {
    return QuestionAnswerListMapper.map(entity)
}

private fun getQuestionDetailL3Transform(entity: QuestionDetailL3Entity): QAQuestionDetailL3 {
    // Equivalent to firstOrNull. For example, two articles keep only the first, and an empty list
    // gives null.
    val article = if (entity.articleList.isEmpty()) null else entity.articleList.first()
    val product = if (entity.productList.isEmpty()) null else entity.productList.first()
    return QAQuestionDetailL3(
        article = article,
        product = product,
    )
}

private fun getQuestionDetailTransform(data: List<Map<String, Any>>): QAPersonalize {
    // first() throws NoSuchElementException on an empty list. Extra elements are ignored.
    val result = data.first()
    // getValue throws if the key is missing, and the cast throws ClassCastException if the value
    // is not a map.
    val personal = result.getValue("personalize") as Map<*, *>
    return MoshiHelper.mapToObject(personal, QAPersonalize::class.java)
}

private fun getQuestionDetailTransform(entity: QuestionDetailEntity): QAQuestionDetail {
    return entity.data
}

private fun addPostTransform(map: Map<String, Int>): Int {
    // For example, {"question_id": 42} gives 42. A missing key throws NoSuchElementException.
    return map.getValue("question_id")
}

private fun getAllPostTransform(entity: QuestionListEntity): QuestionListResult {
    return QuestionListMapper.map(entity)
}

/**
 * Converts each emitted list element by element, keeping the order. An empty history emits an
 * empty list.
 */
private fun Flow<List<SearchHistoryEntity>>.getBrowsingHistoryListTransform(): Flow<List<SearchKeyword>> =
    map { history ->
        history.map(SearchHistoryEntity::toSearchKeyword)
    }

private fun getPostQuestionOptionsTransform(entity: PostQuestionOptionEntity): List<QAPostQuestionOption> {
    // Returns the options list as stored, without copying or filtering.
    return entity.options
}
