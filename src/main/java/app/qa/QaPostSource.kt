/*
 * Runs one question-and-answer operation per call to perform, chosen by the mode fixed when the
 * source is built, and returns its result as an Either. Most branches cast the param to the type
 * that branch expects, pass the matching api call to repository.requestAndMap and sometimes add a
 * mapper for the payload. Modes 0 and 19 only start background work on GlobalScope and report
 * Success(Unit) at once. Mode 12 touches no network and wraps a database flow instead. The
 * repository field is the one state every branch shares.
 */
package app.qa

import app.android.AndroidUtils
import app.coroutine3.FlowPager
import tw.com.norsatix.norsatix.base.Either
import app.fetch.RequestExecutor
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.groupbuy.CoroutineAction
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import app.productcard2.ViewInitializer
import app.question.ListSortOrder
import app.repository.QaRepository
import app.search2.RequestUtils.requestAndMap
import app.searchhistory.AnalyticsSource
import app.searchhistory.SearchHistoryEntity
import app.text.TextUtil
import dispatch.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOn
import groupbuy.GroupBuyCoroutineBlock
import tw.com.norsatix.norsatix.data.qa.AddPostEntity
import tw.com.norsatix.norsatix.data.qa.EditPostEntity
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.database.NorsaTixDatabase

/**
 * mode is read on every perform call and never changes, so one instance always performs the same
 * operation; any value outside 0..19 falls into the final else branch, which edits an answer.
 */
class QaPostSource(
    val mode: Int
) : RequestExecutor() {

    /**
     * Built once per source and reused by every mode, including loadCategories, postQuestion and
     * editQuestion.
     */
    val repository = QaRepository()

    /**
     * Each branch casts param with as, so a param of the wrong type throws ClassCastException from
     * perform instead of producing a failure Either.
     */
    override suspend fun perform(param: Any?): Either<Exception, Any?> {
        return when (mode) {
            0 -> {
                param as NoParams
                // The launched job is not awaited, so Success(Unit) only means the work was
                // started, not that it finished or succeeded.
                CoroutineLauncher.launch(GlobalScope, Dispatchers.IO, GroupBuyCoroutineBlock(2, null, 4))
                Success(Unit)
            }
            1 -> {
                val typedParam = param as QuestionContentParams
                // The content goes as a multipart body; the image part is built only when
                // imageFile is non-null, otherwise imageBody is null and no image is sent.
                repository.requestAndMap(
                    repository.api.postQuestion(
                        id = typedParam.questionId,
                        content = typedParam.content.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                        imageBody = typedParam.imageFile?.let {
                            val part = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                            TextUtil.createPart(it.name, part)
                        },
                    ),
                    mapper = ViewInitializer(12),
                )
            }
            2 -> {
                val typedParam = param as QuestionAnswerParams
                repository.requestAndMap(
                    repository.api.likeAnswer(typedParam.questionId, typedParam.answerId),
                )
            }
            3 -> {
                val typedParam = param as SingleIdParams
                repository.requestAndMap(
                    repository.api.getDetail(
                        typedParam.id,
                    )
                )
            }
            4 -> {
                param as NoParams
                repository.requestAndMap(repository.api.getTags())
            }
            5 -> {
                param as NoParams
                repository.requestAndMap(repository.api.getDrafts())
            }
            6 -> {
                param as NoParams
                repository.requestAndMap(repository.api.getPostOptions(),
                    mapper = repository::getPostQuestionOptionsTransform
                )
            }
            7 -> {
                val typedParam = param as PageParams
                repository.requestAndMap(
                    repository.api.getAnswers(
                        typedParam.id,
                        10,
                        typedParam.page,
                    ),
                )
            }
            8 -> {
                val typedParam = param as ListParams
                // Only ListSortOrder.DEFAULT maps to SortOrder.DEFAULT; every other value becomes
                // HOT.
                val sortType = if (typedParam.sortType == ListSortOrder.DEFAULT) {
                    SortOrder.DEFAULT
                } else {
                    SortOrder.HOT
                }
                val sortValue = sortType.label
                // A categoryId of 0 means no category filter and is sent as null, so 0 becomes
                // null while 5 stays 5.
                val categoryId = if (typedParam.categoryId != 0) typedParam.categoryId else null
                val tagId = typedParam.tagId
                val keyword = typedParam.query
                // A non-empty query goes to searchPosts; a null or empty query goes to getPosts
                // without a keyword. Both use the same cursor, answer count, sort and filters and
                // the same mapper.
                if (keyword != null && keyword.length != 0) {
                    repository.requestAndMap(
                        repository.api.searchPosts(typedParam.nextCursor, typedParam.answerCount, sortValue, categoryId, tagId, keyword),
                        mapper = repository::getAllPostTransform,
                    )
                } else {
                    repository.requestAndMap(
                        repository.api.getPosts(typedParam.nextCursor, typedParam.answerCount, sortValue, categoryId, tagId),
                        mapper = repository::getAllPostTransform,
                    )
                }
            }
            9 -> {
                param as NoParams
                // Delegates to loadCategories, which also removes the category with id 0.
                loadCategories()
            }
            10 -> {
                val typedParam = param as IdParams
                repository.requestAndMap(repository.api.getQuestion(typedParam.id))
            }
            11 -> {
                val typedParam = param as IdLookupParams
                repository.requestAndMap(
                    repository.api.lookupQuestion(id = typedParam.id),
                    mapper = ViewInitializer(10),
                )
            }
            // Reads saved search history for source 1 with the flow moved onto Dispatchers.IO, and
            // hands it with 3 to FlowPager; the pager itself is the Success value.
            12 -> {
                param as NoParams
                Success(
                    FlowPager(
                        NorsaTixDatabase.getInstance().searchHistoryDao().getBySource(1).flowOn(Dispatchers.IO),
                        3,
                    )
                )
            }
            // The draft, including any image, is converted in postQuestion.
            13 -> postQuestion(param as QuestionDraftParams)
            14 -> {
                val typedParam = param as AnswerIdParam
                repository.requestAndMap(repository.api.getAnswer(typedParam.answerId))
            }
            15 -> {
                val typedParam = param as QuestionRefParams
                repository.requestAndMap(
                    repository.api.closeQuestion(
                        id = typedParam.questionId,
                    )
                )
            }
            16 -> {
                val typedParam = param as AnswerTargetParam
                repository.requestAndMap(repository.api.acceptAnswer(typedParam.answerId))
            }
            17 -> {
                val typedParam = param as QuestionTargetParams
                repository.requestAndMap(repository.api.likeQuestion(typedParam.questionId))
            }
            18 -> editQuestion(param as QuestionEditParams)
            19 -> {
                val keyword = (param as SearchKeywordParams).keyword
                // Stamps the keyword with the current time under QA_SEARCH; the write runs in the
                // background and is not awaited.
                val entity = SearchHistoryEntity(keyword, System.currentTimeMillis(), AnalyticsSource.QA_SEARCH, "")
                CoroutineLauncher.launch(GlobalScope, Dispatchers.IO, CoroutineAction(entity, null, 8))
                Success(Unit)
            }
            else -> {
                // Reached for mode 20 and any other unlisted mode, including negative ones.
                val typedParam = param as AnswerEditParams
                repository.requestAndMap(
                    repository.api.editAnswer(
                        questionId = typedParam.questionId,
                        answerId = typedParam.answerId,
                        content = typedParam.content.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                        imageBody = typedParam.imageFile?.let {
                            val part = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                            TextUtil.createPart(it.name, part)
                        } ?: TextUtil.createPart(null, "".toRequestBody("multipart/form-data".toMediaTypeOrNull())),
                    ),
                    mapper = ViewInitializer(11)
                )
            }
        }
    }

    /**
     * On success, drops every category whose id is 0, so ids [0, 3, 7] become [3, 7]. A failure is
     * returned unchanged. A success payload that is not an Iterable of QACategory throws.
     */
    suspend fun loadCategories(): Either<Exception, Any?> {
        return repository.requestAndMap(repository.api.getCategories())
            .let {
                if (it is Success) {
                    val filteredList = (it.right as Iterable<*>).filter {
                        (it as QACategory).id != 0
                    }
                    Success(filteredList)
                } else
                    it
            }
    }

    suspend fun postQuestion(postQuestionParams: QuestionDraftParams): Either<Exception, Any?> {
        // The bitmap is sent inline as a PNG data URI. A null imageUri, or a null result from
        // encodeBitmapToBase64, leaves the image field null.
        val base64Image = postQuestionParams.imageUri?.let { AndroidUtils.encodeBitmapToBase64(it) }
            ?.let { bitmapString -> "data:image/png;base64,$bitmapString" }

        // The stage id is sent as the age id.
        return repository.requestAndMap(
            repository.api.addPost(
                AddPostEntity(
                    postQuestionParams.title,
                    postQuestionParams.content,
                    postQuestionParams.categoryId,
                    postQuestionParams.stageId,
                    base64Image
                )
            ),
            mapper = repository::addPostTransform,
        )
    }

    /**
     * Works like postQuestion, but targets the question id through editPost and also sends
     * isEditImage; the result goes through the same addPostTransform mapper.
     */
    suspend fun editQuestion(editQuestionParams: QuestionEditParams): Either<Exception, Any?> {
        val base64Image = editQuestionParams.imageUri?.let { AndroidUtils.encodeBitmapToBase64(it) }
            ?.let { bitmapString -> "data:image/png;base64,$bitmapString" }

        return repository.requestAndMap(
            repository.api.editPost(
                id = editQuestionParams.questionId,
                addPostEntity = EditPostEntity(
                    editQuestionParams.title,
                    editQuestionParams.content,
                    editQuestionParams.categoryId,
                    editQuestionParams.stageId,
                    base64Image,
                    editQuestionParams.isEditImage,
                ),
            ),
            mapper = repository::addPostTransform,
        )
    }
}
