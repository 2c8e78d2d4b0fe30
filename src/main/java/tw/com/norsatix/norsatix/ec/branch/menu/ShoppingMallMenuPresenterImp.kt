/*
 * Loads the shopping branches for a menu view. start() shows a loading state and launches one
 * fetch in a main-thread scope, running the use case on the IO dispatcher. The result's data goes
 * to the view, or the error is reported. detach() cancels the scope and any fetch still running.
 */
package tw.com.norsatix.norsatix.ec.branch.menu

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.ec.branch.usecase.ShoppingBranchUseCase

class ShoppingMallMenuPresenterImp(val view: MallMenuView) : MallMenuPresenter {

    private val scope = MainScope()

    override fun detach() {
        scope.cancel()
    }

    fun loadShoppingBranches() {
        view.showLoading()
        scope.launch {
            val either = withContext(Dispatchers.IO) {
                ShoppingBranchUseCase().executeForResult(UseCase.NoParams)
            }
            // fold runs the first lambda on failure and the second on success, and hideLoading is
            // called on both paths.
            either.fold({
                onError(it)
            }, {
                view.showBranches(it.data)
                view.hideLoading()
            })
        }
    }

    fun onError(e: Throwable) {
        view.hideLoading()
        view.showError(e)
    }

    override fun start() {
        loadShoppingBranches()
    }
}
