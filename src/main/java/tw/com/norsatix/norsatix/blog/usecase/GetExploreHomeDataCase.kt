/*
 * Builds the explore home request from the blog service, by default the Gson-backed one from
 * ApiClients, and lets BaseRepository's request turn the call into an Either.
 */
package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.model.ExploreHomeData

/**
 * Loads the sections of the explore home: event, topics, choice tags and latest articles.
 */
class GetExploreHomeDataCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<MetaResult<ExploreHomeData>, UseCase.NoParams>(), BaseRepository {

    /**
     * No mapper is passed, so the Either carries the whole MetaResult and callers take the
     * sections from it.
     */
    override suspend fun run(params: NoParams): Either<Throwable, MetaResult<ExploreHomeData>> =
        request(service.exploreHome())
}
