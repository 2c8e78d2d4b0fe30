/*
 * Asks the blog service to delete one reply by its id.
 */
package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Deletes one of the user's replies.
 */
class DeleteReplyUseCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<Unit, DeleteReplyUseCase.Params>(), BaseRepository {

    /**
     * replyId is passed to the service unchanged.
     */
    data class Params(val replyId: String)

    /**
     * No mapping lambda is given, so success carries Unit.
     */
    override suspend fun run(params: Params): Either<Throwable, Unit> =
        request(service.deleteReply(params.replyId))
}
