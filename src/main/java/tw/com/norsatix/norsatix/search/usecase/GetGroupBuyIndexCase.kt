package tw.com.norsatix.norsatix.search.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * One page of group buys of one tab (active, upcoming or closed) for a keyword.
 */
class GetGroupBuyIndexCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<ShoppingSearchGroupBuyIndexResult, GetGroupBuyIndexCase.GroupBuyIndexParams>() {

    /** tab is the tab key sent as the filter; page is the page asked for. */
    class GroupBuyIndexParams(val tab: String, val keyword: String, val page: Int, val count: Int)

    override suspend fun run(params: GroupBuyIndexParams): Either<Throwable, ShoppingSearchGroupBuyIndexResult> =
        repository.fetchGroupBuyIndex(params.keyword, params.tab, params.page, params.count)
}
