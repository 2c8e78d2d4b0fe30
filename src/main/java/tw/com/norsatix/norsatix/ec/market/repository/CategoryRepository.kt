/*
 * Loads the head of a first-level market category through CategoryService.summary, passing only
 * the main path.
 */
package tw.com.norsatix.norsatix.ec.market.repository

import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.ec.data.ShoppingData
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo

/** The head of a first-level market category page. */
class CategoryRepository(private val service: CategoryService = CategoryService.instance) : BaseRepository {

    /**
     * Retrofit leaves out a null query value, so this request carries l1_path alone.
     */
    suspend fun fetch(request: CategoryRequest): Either<Throwable, ShoppingData<CategoryDataInfo>> =
        request(service.summary(request.mainCategory, null))

    class CategoryRequest(val mainCategory: String)
}
