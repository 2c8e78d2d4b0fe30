/*
 * Loads the head of a second-level market category by passing both category paths to
 * CategoryService.summary and returning request's Either.
 */
package tw.com.norsatix.norsatix.ec.market.repository

import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.ec.data.ShoppingData
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo

/** The head of a second-level market category page. */
class CategoryDataRepository(private val service: CategoryService = CategoryService.instance) : BaseRepository {

    /**
     * The two values go out as the l1_path and l2_path query parameters.
     */
    suspend fun execute(request: CategoryDataRequest): Either<Throwable, ShoppingData<CategoryDataInfo>> =
        request(service.summary(request.mainCategory, request.subCategory))

    class CategoryDataRequest(val mainCategory: String, val subCategory: String)
}
