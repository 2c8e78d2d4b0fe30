package tw.com.norsatix.norsatix.ec.market_curation

import tw.com.norsatix.norsatix.RedirectMetaResult
import tw.com.norsatix.norsatix.data.curation.MarketCurationBarInfo
import tw.com.norsatix.norsatix.ec.data.CurationMeta
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2
import tw.com.norsatix.norsatix.ec.market_curation.data.MarketCurationData

/**
 * The curation page as CurationPresenterImp drives it. showCurationData gets the page and its
 * installment plans (null when they could not be loaded).
 */
interface CurationView {
    fun showLoading()
    fun showError(throwable: Throwable)
    fun showCurationBar(barInfo: MarketCurationBarInfo)
    fun showCurationData(
        result: RedirectMetaResult<MarketCurationData, CurationMeta>?,
        installmentInfo: InstallmentDataInfoV2?
    )
}
