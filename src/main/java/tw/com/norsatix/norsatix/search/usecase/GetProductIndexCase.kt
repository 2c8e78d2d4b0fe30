package tw.com.norsatix.norsatix.search.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.filter.FilterItem
import tw.com.norsatix.norsatix.data.search.ShoppingSearchProductIndexResult
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * One page of products for a keyword, narrowed by the selected filter options.
 */
class GetProductIndexCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<ShoppingSearchProductIndexResult, GetProductIndexCase.ProductIndexParams>() {

    class ProductIndexParams(val keyword: String, val page: Int, val count: Int, val filterItems: List<FilterItem>)

    /** The selected options go as "key:value" terms joined by " AND "; none sends no filter. */
    override suspend fun run(params: ProductIndexParams): Either<Throwable, ShoppingSearchProductIndexResult> =
        repository.fetchProductIndex(
            params.keyword,
            params.page,
            params.count,
            params.filterItems.takeIf { it.isNotEmpty() }?.joinToString(" AND ") { "${it.key}:${it.value}" },
            null
        )
}
