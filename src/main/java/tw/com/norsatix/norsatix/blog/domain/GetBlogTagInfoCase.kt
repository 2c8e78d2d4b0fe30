/*
 * Loads a blog tag's page from the blog service, keyed by the tag's path.
 */
package tw.com.norsatix.norsatix.blog.domain

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.model.BlogPostListByCategory

/**
 * Loads a blog tag's page: its name, subscription state, header images and first articles.
 */
class GetBlogTagInfoCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<BlogPostListByCategory, GetBlogTagInfoCase.GetBlogTagInfoParams>(), BaseRepository {

    /**
     * tagPath is passed to the service unchanged.
     */
    data class GetBlogTagInfoParams(val tagPath: String)

    /**
     * No mapping lambda is given here. The Success value is whatever request yields for the
     * tagInfo response, typed as BlogPostListByCategory.
     */
    override suspend fun run(params: GetBlogTagInfoParams): Either<Throwable, BlogPostListByCategory> =
        request(service.tagInfo(params.tagPath))
}
