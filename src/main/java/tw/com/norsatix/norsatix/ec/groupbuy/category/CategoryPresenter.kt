package tw.com.norsatix.norsatix.ec.groupbuy.category

/**
 * Loads a group buy category page for its CategoryView. The page calls the loads loadCategory and
 * the teardown destroy; they are getItems and detach.
 */
interface CategoryPresenter {
    fun getItems(forceUpdate: Boolean)
    fun detach()

    fun loadCategory(forceUpdate: Boolean) = getItems(forceUpdate)

    fun destroy() = detach()
}
