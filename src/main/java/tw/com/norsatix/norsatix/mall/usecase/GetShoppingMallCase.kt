/*
 * Turns the selected category filters into a query map and asks ShoppingMallRepository for one
 * page of the mall listing at the given path.
 */
package tw.com.norsatix.norsatix.mall.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingMallRepository
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.newdata.mall.ShoppingMall as GroupBuyPage

class GetShoppingMallCase(
    private val repository: ShoppingMallRepository = ShoppingMallRepository()
) : UseCase<GroupBuyPage, GetShoppingMallCase.Params>() {

    override suspend fun run(params: Params): Either<Throwable, GroupBuyPage> {
        // Items are grouped by key in first-seen order. For example, (color, red), (size, M),
        // (color, blue) becomes color to "red,blue" and size to "M". An empty selection sends an
        // empty query.
        val mapping: MutableMap<String, MutableList<FilterItem>> = LinkedHashMap()
        params.selectedCategoryFilter.forEach { filterItem ->
            val items: MutableList<FilterItem> = mapping.getOrPut(filterItem.key, { mutableListOf() })
            items.add(filterItem)
        }
        val query: MutableMap<String, String> = LinkedHashMap()
        mapping.entries.forEach { entry ->
            val value: String = entry.value.joinToString(",") { it.value }
            query[entry.key] = value
        }
        return repository.getShoppingMall(params.fullPath, params.page, query)
    }

    data class Params(val fullPath: String, val page: Int, val selectedCategoryFilter: List<FilterItem>)

}
