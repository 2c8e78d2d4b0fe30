package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.model.BlogArticle

/**
 * Loads one more page of blog articles, of one tag or of all tags.
 */
class ExploreHomeRepository(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<MetaResult<List<BlogArticle>>, ExploreHomeRepository.GetBlogLoadMoreParams>(), BaseRepository {

    /**
     * tagPath is null for the latest articles of all tags.
     */
    data class GetBlogLoadMoreParams(val page: Int, val tagPath: String? = null)

    override suspend fun run(params: GetBlogLoadMoreParams): Either<Throwable, MetaResult<List<BlogArticle>>> =
        request(service.articles(params.page, params.tagPath))
}
