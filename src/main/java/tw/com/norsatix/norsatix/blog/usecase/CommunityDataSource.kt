package tw.com.norsatix.norsatix.blog.usecase

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/**
 * Sends a like tap on an article, video or post. The server keeps the likes on the content's
 * question and flips the user's like there.
 */
class CommunityDataSource(
    private val service: BlogApiService = ApiClients.gsonBlogService()
) : UseCase<Unit, CommunityDataSource.LikeQuestionParams>(), BaseRepository {

    data class LikeQuestionParams(val questionId: String)

    override suspend fun run(params: LikeQuestionParams): Either<Throwable, Unit> =
        request(service.likeQuestion(params.questionId))
}
