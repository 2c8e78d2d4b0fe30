/*
 * Loads the replies of one question from the blog service.
 */
package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.post.Comment

/**
 * Loads the replies of one blog question.
 */
class ForumItemUseCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<MetaResult<ArrayList<Comment>>, ForumItemUseCase.Params>(), BaseRepository {

    /**
     * questionId is passed to the service unchanged.
     */
    data class Params(val questionId: String)

    /**
     * The whole MetaResult is returned, not just its data, so callers keep the response's meta
     * alongside the reply list.
     */
    override suspend fun run(params: Params): Either<Throwable, MetaResult<ArrayList<Comment>>> =
        request(service.replies(params.questionId))
}
