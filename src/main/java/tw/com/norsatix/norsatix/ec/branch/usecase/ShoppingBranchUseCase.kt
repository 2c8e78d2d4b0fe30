/*
 * Takes no input: run hands the call straight to ShoppingRepository.getShoppingBranchMenus and
 * returns that call's Either unchanged, whether it succeeded or failed.
 */
package tw.com.norsatix.norsatix.ec.branch.usecase

import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.ShoppingRepository
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenu

/**
 * The shopping mall's branch menus.
 */
class ShoppingBranchUseCase(
    private val repository: ShoppingRepository = ShoppingRepository()
) : UseCase<ApiDataResult<ShoppingMenu>, UseCase.NoParams>() {

    /**
     * The NoParams argument is never read, and no retry or mapping happens here.
     */
    override suspend fun run(params: NoParams): Either<Throwable, ApiDataResult<ShoppingMenu>> =
        repository.getShoppingBranchMenus()
}
