/*
 * Validates a four-segment mall path and, when it matches, fetches the filter categories for its
 * category and subcategory from ShoppingMallRepository. Any other shape yields a Failure carrying
 * the same message.
 */
package tw.com.norsatix.norsatix.mall.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingMallRepository
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory

class GetShoppingMallFilterCase(
    private val repository: ShoppingMallRepository = ShoppingMallRepository()
) : UseCase<List<ShoppingMallFilterCategory>, GetShoppingMallFilterCase.Params>() {

    override suspend fun run(params: Params): Either<Throwable, List<ShoppingMallFilterCategory>> {
        // For example, mall/food/groupbuy/snacks gives category food and subCategory snacks. A
        // leading or trailing slash adds an empty segment, so the size check rejects that path.
        val paths: List<String> = params.fullPath.split("/")
        if (paths.size != 4) {
            return Either.Failure(Throwable("unsupported full path."))
        }

        val prefixPath: String = paths[0]
        if (prefixPath != "mall") {
            return Either.Failure(Throwable("unsupported full path."))
        }

        val type: String = paths[2]
        if (type != "groupbuy") {
            return Either.Failure(Throwable("unsupported full path."))
        }

        val category: String = paths[1]
        val subCategory: String = paths[3]
        return repository.getShoppingFilterCategories(category, subCategory)
    }

    data class Params(val fullPath: String)

}
