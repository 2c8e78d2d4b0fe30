package tw.com.norsatix.norsatix.ec.branch.panel

import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.home.HomeApiResult

/**
 * A branch page as [BranchPanelPresenter] drives it. The presenter's calls hand on to the
 * screen's callbacks: loaded floors to [onDataLoaded], a failure to [onError], the login state
 * to [onLoginStatusChanged].
 */
interface BranchPanelView {
    fun setPresenter(presenter: BranchPanelPresenter)

    fun onDataLoaded(
        apiResult: HomeApiResult<ArrayList<ApiResponse<Any>>>?,
        extras: Map<String, Map<String, String>>?
    )

    fun onError(e: Throwable?)

    fun onLoginStatusChanged(isLogin: Boolean)

    /** The list was scrolled to its last floor. */
    fun onReachEnd()

    /** The screen shows its loading state itself before it starts the presenter. */
    fun showLoading() {}

    fun showPanelDetailItems(
        apiResult: HomeApiResult<ArrayList<ApiResponse<Any>>>,
        extras: Map<String, Map<String, String>>?
    ) = onDataLoaded(apiResult, extras)

    fun showError(e: Throwable) = onError(e)

    fun setLoginState(isLogin: Boolean) = onLoginStatusChanged(isLogin)
}
