package replyapi

import app.fetch.RequestExecutor
import tw.com.norsatix.norsatix.base.Either

/**
 * Sends a reply (kind 2, ReplyParams). No service of the app names an endpoint for these replies
 * (the blog and Q&A services take other parameters), so the request fails with
 * UnsupportedOperationException, which the caller gets as a Failure.
 */
class ReplyUseCase(private val kind: Int) : RequestExecutor() {
    override suspend fun perform(input: Any?): Either<Exception, Any?> =
        Either.Failure(UnsupportedOperationException("ReplyUseCase kind $kind"))
}
