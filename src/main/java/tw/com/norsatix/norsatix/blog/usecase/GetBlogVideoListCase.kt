package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.model.BlogVideo

/**
 * Loads one page of the column videos.
 */
class GetBlogVideoListCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<GetBlogVideoListCase.VideoPage, GetBlogVideoListCase.Request>(), BaseRepository {

    data class Request(val page: Int)

    /**
     * page is the page to ask for next, as the response's meta gives it.
     */
    data class VideoPage(val data: List<BlogVideo>, val page: Int, val isLastPage: Boolean)

    override suspend fun run(params: Request): Either<Throwable, VideoPage> =
        request(service.videos(params.page)) { result: MetaResult<List<BlogVideo>> ->
            VideoPage(result.data, result.nextPageNumber, result.isLastPage)
        }
}
