package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.post.ColumnPost

/**
 * Loads one blog article by its id for the article detail presenter. The app's API interfaces
 * hold no request for a single article, so the load fails with UnsupportedOperationException and
 * the presenter shows its load error; the detail screen itself loads its article through its own
 * request.
 */
class GetArticleUseCase : UseCase<ColumnPost, GetArticleUseCase.GetArticleParams>() {

    data class GetArticleParams(val id: Int)

    override suspend fun run(params: GetArticleParams): Either<Throwable, ColumnPost> =
        Either.Failure(UnsupportedOperationException("no request for a single article"))
}
