package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProductGroup

/**
 * The item groups of a type B group buy. execute(groupBuyId) answers them directly and throws on
 * a failure.
 */
class GetGroupBuyItemsTypeBCase(
    private val service: GroupBuyTypeBService = GroupBuyTypeBService.instance
) : UseCase<List<GroupBuyProductGroup>, GetGroupBuyItemsTypeBCase.Params>(), BaseRepository {

    override suspend fun run(params: Params): Either<Throwable, List<GroupBuyProductGroup>> =
        request(service.items(params.groupBuyId)) { it.data }

    suspend fun execute(groupBuyId: String): List<GroupBuyProductGroup> = executeForResult(Params(groupBuyId)).asRight()

    class Params(val groupBuyId: String)
}
