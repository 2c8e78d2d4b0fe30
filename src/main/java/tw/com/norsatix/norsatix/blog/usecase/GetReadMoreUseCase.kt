package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.blog.ArticlesRelatedData

/**
 * Loads the read-more articles shown under one blog article. The app's API interfaces hold no
 * request for them, so the load fails with UnsupportedOperationException and the presenter shows
 * its load error.
 */
class GetReadMoreUseCase : UseCase<ArticlesRelatedData, GetReadMoreUseCase.GetReadMoreParams>() {

    data class GetReadMoreParams(val articleId: Int)

    override suspend fun run(params: GetReadMoreParams): Either<Throwable, ArticlesRelatedData> =
        Either.Failure(UnsupportedOperationException("no request for read-more articles"))
}
