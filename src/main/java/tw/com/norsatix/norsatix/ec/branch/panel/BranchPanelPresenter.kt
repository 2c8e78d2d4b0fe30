package tw.com.norsatix.norsatix.ec.branch.panel

/** Loads a branch page's floors for a [BranchPanelView]. */
interface BranchPanelPresenter {
    fun start()
    fun cancel()
    fun refreshLoginState()
    fun showEditBabyBirthdayText()
}
