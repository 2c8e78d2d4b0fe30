package app.branch

import kotlinx.coroutines.CoroutineScope
import app.mall.route.BranchPathParams
import app.mall.route.BranchPathQuery

class BranchRouteCollector(
    private val viewModel: BranchEntranceViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the branch load uses; the middle value (the compiled continuation slot) is unused. */
    constructor(viewModel: BranchEntranceViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(viewModel, kind)

    /**
     * Kind 0 loads the branch page; any other kind loads branch info. An id with no '/' is sent
     * whole.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> viewModel.branchPageUseCase.execute<BranchPathParams, Any?>(BranchPathParams(viewModel.branchId))
            // The last path segment of the branch id identifies the branch
            else -> viewModel.branchInfoUseCase.execute<BranchPathQuery, Any?>(BranchPathQuery(viewModel.branchId.split('/').last()))
        }
}
