package tw.com.norsatix.norsatix.ec.groupbuy.category

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.ec.usecase.groupbuy.GroupBuyCategoryUseCase
import tw.com.norsatix.norsatix.util.Logger

class GroupbuyCategoryPresenterImp(
    val view: CategoryView,
    val categoryPath: String,
    private val categoryCase: GroupBuyCategoryUseCase
) : CategoryPresenter {

    /**
     * MainScope delivers results on the main thread. detach cancels it so a pending load cannot
     * reach the view afterwards.
     */
    private val scope = MainScope()

    override fun getItems(forceUpdate: Boolean) {
        // The error state is cleared before the request starts, even if the scope is already
        // cancelled and nothing loads.
        view.clearErrorState()
        scope.launch {
            val either = withContext(Dispatchers.IO) {
                categoryCase.executeForResult(
                    GroupBuyCategoryUseCase.GroupBuyCategoryRequest(forceUpdate, categoryPath, 0)
                )
            }
            either.fold(
                { onLoadError(it) },
                {
                    // Runs before showCategory, so the view receives the result after
                    // decomposeFloors.
                    it.decomposeFloors()
                    view.showCategory(it)
                })
        }
    }

    override fun detach() {
        // A cancelled scope cannot run new coroutines, so getItems after detach never loads.
        scope.cancel()
    }

    fun onLoadError(throwable: Throwable) {
        view.onLoadError(throwable)
        Logger.logError(throwable)
    }
}
