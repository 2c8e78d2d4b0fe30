package app.branch

import kotlinx.coroutines.CoroutineScope
import request.BranchInfoParams
import request.BranchPageParams

class BranchRouteCollector(
    private val viewModel: BranchEntranceViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 0 loads the branch page; any other kind loads branch info. An id with no '/' is sent
     * whole.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> viewModel.branchPageUseCase.execute(BranchPageParams(viewModel.branchId))
            // The last path segment of the branch id identifies the branch
            else -> viewModel.branchInfoUseCase.execute(BranchInfoParams(viewModel.branchId.split('/').last()))
        }
}
