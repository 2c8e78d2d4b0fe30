package tw.com.norsatix.norsatix.core.usecase.tracking

import tw.com.norsatix.norsatix.data.entity.database.TrackingPaymentEntity
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository

/**
 * Reads every payment stored for purchase tracking, with the utm url it came from.
 */
class GetAllTrackingPaymentCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<List<TrackingPaymentEntity>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, List<TrackingPaymentEntity>> =
        repository.getPaymentEntities()
}
