/*
 * Loads the panel items for one path and passes them to the view. getPanelDetailItems shows
 * loading and starts the branch info request. For paths containing "mall/all" it also starts a
 * tracking request, and the two run concurrently. If the info request fails, the error goes to
 * showError. Otherwise its list is expanded in place and passed on with the tracking map. All
 * coroutines share one MainScope, so cancel stops pending work and nothing launched afterwards
 * runs.
 */
package tw.com.norsatix.norsatix.ec.branch.panel

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.ApiResponse
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.ec.DynamicResultType
import tw.com.norsatix.norsatix.ec.DynamicResultType.TRIP_GROUP_BUY_HEADER
import tw.com.norsatix.norsatix.ec.DynamicResultType.TRIP_GROUP_BUY_ITEM
import tw.com.norsatix.norsatix.ec.DynamicResultType.TRIP_GROUP_BUY_LOAD_MORE
import tw.com.norsatix.norsatix.ec.branch.usecase.BranchAllTrackingUseCase
import tw.com.norsatix.norsatix.ec.branch.usecase.BranchInfoUseCase
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.home.HomeApiResult
import tw.com.norsatix.norsatix.mine.domain.GetUserSyllabusCase

class BranchPanelPresenterImp(private val mView: BranchPanelView, private val mPath: String) : BranchPanelPresenter {

    private val scope = MainScope()

    override fun cancel() {
        scope.cancel()
    }

    override fun refreshLoginState() {
        mView.setLoginState(NorsaTixUser.isLoggedIn)
    }

    override fun showEditBabyBirthdayText() {
        // Baby data is synced only for the all-mall path; other paths leave the stored list
        // untouched.
        if (!mPath.contains("mall/all")) return
        if (NorsaTixUser.isLoggedIn) {
            scope.launch {
                GetUserSyllabusCase().executeForResult(UseCase.NoParams)
                    .fold({ NorsaTixUser.setBabies(emptyList()) }, {
                        NorsaTixUser.setBabies(it.babies)
                    })
            }
        } else {
            NorsaTixUser.setBabies(emptyList())
        }
    }

    override fun start() {
        getPanelDetailItems()
    }

    fun getPanelDetailItems() {
        mView.showLoading()

        scope.launch {
            var trackingDataMap: Map<String, Map<String, String>>? = null

            val trackingDataDeferred = if (mPath.contains("mall/all"))
                async { BranchAllTrackingUseCase().executeForResult(UseCase.NoParams) } else null

            val currentContentDeferred =
                async { BranchInfoUseCase().executeForResult(BranchInfoUseCase.Params(mPath)) }

            // A failed or skipped tracking request is ignored, so trackingDataMap stays null and
            // the panel is still shown.
            trackingDataDeferred?.await()?.onRight {
                trackingDataMap = it
            }

            currentContentDeferred.await()
                .fold( {
                    showError(it)
                }, {
                    expandGroupBuyItems(it)
                    mView.showPanelDetailItems(it, trackingDataMap)
                })
        }
    }

    @Suppress("DuplicatedCode")
    protected fun expandGroupBuyItems(homeApiResult: HomeApiResult<ArrayList<ApiResponse<Any>>>) {
        // The list is changed in place, and data must be non-null. Rows added with iterator.add go
        // in after the cursor and are not returned by next(). For example, a header with two
        // entries and isShowMore turns [H, X] into [H, item, item, loadMore, X].
        val iterator = homeApiResult.data!!.listIterator()

        while (iterator.hasNext()) {
            val data: ApiResponse<Any> = iterator.next()
            if (shouldRemove(data)) {
                iterator.remove()
                continue
            }
            if (data.type == TRIP_GROUP_BUY_HEADER.type) {
                data.data.forEach {
                    iterator.add(ApiResponse<Any>(TRIP_GROUP_BUY_ITEM.type, it))
                }
                if (data.isShowMore) {
                    iterator.add(ApiResponse<Any>(TRIP_GROUP_BUY_LOAD_MORE.type, data.moreData))
                }

            }
        }
    }

    protected fun shouldRemove(dynamicTypeResult: ApiResponse<*>): Boolean {
        // Only types flagged by removeWhenEmptyData are dropped, and only when their data is null
        // or empty.
        return DynamicResultType.removeWhenEmptyData(dynamicTypeResult.type) &&
                (null == dynamicTypeResult.data || dynamicTypeResult.data.isEmpty())
    }

    fun showError(throwable: Throwable) {
        mView.showError(throwable)
    }
}
