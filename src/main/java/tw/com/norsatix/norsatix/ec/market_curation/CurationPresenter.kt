package tw.com.norsatix.norsatix.ec.market_curation

/**
 * The curation page's presenter: start loads the page, getCurationBarInfo its custom bar, detach
 * drops the view and stops the pending requests.
 */
interface CurationPresenter {
    fun start()
    fun getCurationBarInfo()
    fun detach()
}
