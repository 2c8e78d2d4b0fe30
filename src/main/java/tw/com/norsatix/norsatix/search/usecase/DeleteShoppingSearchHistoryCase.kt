/*
 * A use case with no parameters whose run returns the Either from
 * ShoppingSearchRepository.clearSearchHistory unchanged, so a repository failure reaches the
 * caller as it is.
 */
package tw.com.norsatix.norsatix.search.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * Clears the stored shopping-search history.
 */
class DeleteShoppingSearchHistoryCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> =
        repository.clearSearchHistory()
}
