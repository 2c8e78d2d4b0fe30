/*
 * Asks the blog service to remove the user's subscription to one tag.
 */
package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Ends the user's subscription to a blog tag.
 */
class DeleteBlogSubscribedTagCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<Unit, DeleteBlogSubscribedTagCase.DeleteBlogSubscribedTagParams>(), BaseRepository {

    /**
     * tagId is passed to the service unchanged.
     */
    data class DeleteBlogSubscribedTagParams(val tagId: String)

    /**
     * No mapping lambda is given, so the call yields Unit on success.
     */
    override suspend fun run(params: DeleteBlogSubscribedTagParams): Either<Throwable, Unit> =
        request(service.deleteSubscribedTag(params.tagId))
}
