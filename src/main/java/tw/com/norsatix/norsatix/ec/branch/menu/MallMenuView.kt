package tw.com.norsatix.norsatix.ec.branch.menu

import tw.com.norsatix.norsatix.data.shopping.ShoppingMenu

/** The screen that shows the mall's branch menus for [MallMenuPresenter]. */
interface MallMenuView {
    fun showLoading()
    fun hideLoading()
    fun showBranches(menus: List<ShoppingMenu>)
    fun showError(e: Throwable)
}
