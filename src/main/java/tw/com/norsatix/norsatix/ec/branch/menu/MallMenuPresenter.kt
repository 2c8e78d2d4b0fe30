package tw.com.norsatix.norsatix.ec.branch.menu

/** Loads the mall's branch menus for a [MallMenuView]. */
interface MallMenuPresenter {
    fun start()
    fun detach()
}
