package tw.com.norsatix.norsatix.ec.market.repository

import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.ec.market.data.CategoryItemsInfo

/**
 * A page of a first-level market category's products, filtered by brand ids and sorted; cursor
 * is null or empty for the first page.
 */
class CategoryItemsRepository(private val service: CategoryService = CategoryService.instance) : BaseRepository {

    suspend fun fetch(request: CategoryItemsRequest): Either<Throwable, CategoryItemsInfo> =
        try {
            request(service.items(request.mainCategory, null, request.brands, request.cursor, request.sort))
        } catch (e: IllegalArgumentException) {
            // The service has no path for this call (see CategoryService.items).
            Either.Failure(e)
        }

    class CategoryItemsRequest(
        val mainCategory: String,
        val brands: List<String>,
        val cursor: String?,
        val sort: String
    )
}
