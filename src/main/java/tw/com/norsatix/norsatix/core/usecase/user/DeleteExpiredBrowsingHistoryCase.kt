package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.BrowsingHistoryRepository

/**
 * Drops the browsing history saved before the given time.
 */
class DeleteExpiredBrowsingHistoryCase(
    private val repository: BrowsingHistoryRepository = BrowsingHistoryRepository()
) : UseCase<Unit, DeleteExpiredBrowsingHistoryCase.DeleteExpiredBrowsingHistoryParams>() {

    /** expirationTimestamp is in epoch milliseconds, as BrowsingHistory.createTime. */
    data class DeleteExpiredBrowsingHistoryParams(val expirationTimestamp: Long)

    override suspend fun run(params: DeleteExpiredBrowsingHistoryParams): Either<Throwable, Unit> {
        repository.deleteExpired(params.expirationTimestamp)
        return Either.Success(Unit)
    }
}
