/*
 * Fetches one column video from the blog service by its content id.
 */
package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.model.BlogVideo

/**
 * Loads one column video.
 */
class GetBlogVideoCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<BlogVideo, GetBlogVideoCase.Request>(), BaseRepository {

    /**
     * contentId is passed to the service unchanged.
     */
    data class Request(val contentId: String)

    /**
     * The lambda keeps only the BlogVideo from the MetaResult, so its meta is dropped.
     */
    override suspend fun run(params: Request): Either<Throwable, BlogVideo> =
        request(service.video(params.contentId)) { result: MetaResult<BlogVideo> -> result.data }
}
