/*
 * Loads a named market curation and pushes it to a view, running each use case on the IO
 * dispatcher inside one supervised scope. start calls getCurationData, which shows loading, fires
 * a cart count call, then fetches curation info. On success it stores the result, fetches the
 * custom bar only when the meta asks for it, and fetches installment info by the curation's id.
 * The view gets the curation data only after the installment call ends, whether it succeeds or
 * fails.
 */
package tw.com.norsatix.norsatix.ec.market_curation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.RedirectMetaResult
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.core.usecase.cart.CartCountUseCase
import tw.com.norsatix.norsatix.ec.data.CurationMeta
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase.GetGroupBuyInstallmentCase
import tw.com.norsatix.norsatix.ec.market_curation.data.MarketCurationData
import tw.com.norsatix.norsatix.ec.market_curation.usecase.CurationBarUseCase
import tw.com.norsatix.norsatix.ec.market_curation.usecase.CurationInfoUseCase

class CurationPresenterImp(
    view: CurationView?,
    private val curationName : String,
    private val getCartCountCase: CartCountUseCase,
    private val getCurationInfoCase: CurationInfoUseCase,
    private val getGroupBuyInstallmentCase: GetGroupBuyInstallmentCase,
    private val getCurationBarCase: CurationBarUseCase

) : CurationPresenter {

    private var view : CurationView? = view
    /**
     * SupervisorJob stops one failed launch from cancelling its siblings, and Main.immediate runs
     * the fold callbacks on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun detach() {
        // Cancelling the scope stops pending use case calls, so their callbacks do not run against
        // the cleared view.
        view = null; scope.cancel()
    }

    override fun getCurationBarInfo() {
        scope.launch {
            withContext(Dispatchers.IO) {
                getCurationBarCase.executeWithResult(
                    CurationBarUseCase.CurationBarRequest(curationName)
                )
            }
                .fold({}, { view!!.showCurationBar(it) })
        }
    }

    override fun start() {
        getCurationData()
    }

    fun getCurationData() {

        view!!.showLoading()

        scope.launch(Dispatchers.IO) {
            // Fire-and-forget: the cart count result is not read here.
            getCartCountCase.execute(NoParams)
        }

        scope.launch {
            withContext(Dispatchers.IO) {
                getCurationInfoCase.executeWithResult(
                    CurationInfoUseCase.CurationInfoRequest(curationName)
                )
            }
                .fold(
                    {
                        showError(it)
                    },{
                        // Stored so getInstallmentInfo can send it to the view later.
                        curationResult = it

                        if (curationResult?.meta?.isShowCustomBar() == true){
                            getCurationBarInfo()
                        }

                        // The id must be non-null here, or this throws.
                        getInstallmentInfo(it.id!!)

                    }
                )
        }
    }

    /**
     * Set only on the curation-info success path and null before that.
     */
    private var curationResult : RedirectMetaResult<MarketCurationData, CurationMeta>? = null

    fun showError(throwable: Throwable) {
        view!!.showError(throwable)
    }


    private fun getInstallmentInfo(groupId: String) {
        scope.launch {
            withContext(Dispatchers.IO) {
                getGroupBuyInstallmentCase.executeWithResult(
                    GetGroupBuyInstallmentCase.GroupBuyInstallmentRequest(
                        groupId
                    )
                )
            }.fold({
                // An installment failure still shows the curation, with null installment data.
                view!!.showCurationData(curationResult, null)
            }, {
                view!!.showCurationData(curationResult, it)
            })
        }
    }

}
