/*
 * Fetches one type B group buy's detail through GroupBuyTypeBService.detail and strips the
 * response envelope, so run yields an Either and execute yields the bare value.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.groupbuy.GroupProdsTypeB

/**
 * A type B group buy's detail. execute(groupBuyId) answers it directly and throws on a failure.
 */
class GetGroupBuyInfoTypeBCase(
    private val service: GroupBuyTypeBService = GroupBuyTypeBService.instance
) : UseCase<GroupProdsTypeB, GetGroupBuyInfoTypeBCase.GroupBuyInfoRequest>(), BaseRepository {

    /**
     * The mapper keeps only the body's data field, so callers receive GroupProdsTypeB without its
     * result wrapper.
     */
    override suspend fun run(params: GroupBuyInfoRequest): Either<Throwable, GroupProdsTypeB> =
        request(service.detail(params.groupBuyId)) { it.data }

    suspend fun execute(groupBuyId: String): GroupProdsTypeB = executeForResult(GroupBuyInfoRequest(groupBuyId)).asRight()

    class GroupBuyInfoRequest(val groupBuyId: String)
}
