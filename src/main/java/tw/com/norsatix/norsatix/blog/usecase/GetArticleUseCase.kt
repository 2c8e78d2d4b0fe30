/*
 * Fetches one article with the general ApiService, which is built from the Moshi Retrofit client,
 * not the Gson blog service that the other use cases use.
 */
package tw.com.norsatix.norsatix.blog.usecase

import api.service.ApiService
import app.auth.ApiServices
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.post.ColumnPost

/**
 * Loads one blog article by its id for the article detail presenter.
 */
class GetArticleUseCase(
    private val service: ApiService = ApiServices.moshiRetrofit.create(ApiService::class.java)
) : UseCase<ColumnPost, GetArticleUseCase.GetArticleParams>(), BaseRepository {

    /**
     * The article id is an Int here, unlike the String ids the blog service calls take.
     */
    data class GetArticleParams(val id: Int)

    /**
     * The lambda keeps only the ColumnPost inside the ApiSingleDataResult.
     */
    override suspend fun run(params: GetArticleParams): Either<Throwable, ColumnPost> =
        request(service.getArticle(params.id)) { result: ApiSingleDataResult<ColumnPost> -> result.data }
}
