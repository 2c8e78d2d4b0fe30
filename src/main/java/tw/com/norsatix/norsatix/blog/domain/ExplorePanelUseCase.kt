/*
 * Fetches the explore panels from the blog service and unwraps them for the caller.
 */
package tw.com.norsatix.norsatix.blog.domain

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.model.ExplorePanel

/**
 * Loads the panels of the explore tab, one tab each.
 */
class ExplorePanelUseCase(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<List<ExplorePanel>, UseCase.NoParams>(), BaseRepository {

    /**
     * The lambda keeps only the data list of the MetaResult, so the Success value is the bare
     * panel list.
     */
    override suspend fun run(params: NoParams): Either<Throwable, List<ExplorePanel>> =
        request(service.explorePanels()) { result: MetaResult<List<ExplorePanel>> -> result.data }
}
