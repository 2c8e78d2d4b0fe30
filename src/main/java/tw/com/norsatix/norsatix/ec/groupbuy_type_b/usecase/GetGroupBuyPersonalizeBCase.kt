package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.groupbuy.GroupPersonalizeTypeB

/**
 * The user's own state in a type B group buy. execute(groupBuyId) answers it directly and throws
 * on a failure.
 */
class GetGroupBuyPersonalizeBCase(
    private val service: GroupBuyTypeBService = GroupBuyTypeBService.instance
) : UseCase<GroupPersonalizeTypeB, GetGroupBuyPersonalizeBCase.Params>(), BaseRepository {

    override suspend fun run(params: Params): Either<Throwable, GroupPersonalizeTypeB> =
        request(service.personalize(params.groupBuyId))

    suspend fun execute(groupBuyId: String): GroupPersonalizeTypeB = executeForResult(Params(groupBuyId)).asRight()

    class Params(val groupBuyId: String)
}
