/*
 * Sends the blog service's subscribeTag call through BaseRepository's request and returns its
 * Either of Unit unchanged; this case changes no local state.
 */
package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Subscribes the user to a blog tag.
 */
class SubscribeBlogTagCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<Unit, SubscribeBlogTagCase.SubscribeBlogTagParams>(), BaseRepository {

    /**
     * tagId goes to the request as given, with no check.
     */
    data class SubscribeBlogTagParams(val tagId: String)

    override suspend fun run(params: SubscribeBlogTagParams): Either<Throwable, Unit> =
        request(service.subscribeTag(params.tagId))
}
