package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.api.ApiNullableSingleDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatInfo

/**
 * The buy-now heartbeat of a type B group buy (null data when it has none). execute(groupBuyId)
 * answers the heartbeat directly and throws on a failure.
 */
class HeartbeatRequests(
    private val service: GroupBuyTypeBService = GroupBuyTypeBService.instance
) : UseCase<ApiNullableSingleDataResult<HeartbeatInfo>, HeartbeatRequests.HeartbeatRequest>(), BaseRepository {

    override suspend fun run(params: HeartbeatRequest): Either<Throwable, ApiNullableSingleDataResult<HeartbeatInfo>> =
        request(service.buyNow(params.groupBuyId))

    suspend fun execute(groupBuyId: String): HeartbeatInfo? = executeForResult(HeartbeatRequest(groupBuyId)).asRight().data

    class HeartbeatRequest(val groupBuyId: String)
}
