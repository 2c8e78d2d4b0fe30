package tw.com.norsatix.norsatix.ec.groupbuy.category

/**
 * A group buy category page as GroupbuyCategoryPresenterImp drives it: the error state is cleared
 * before each load, then the loaded category (its floors decomposed) or the error is shown.
 */
interface CategoryView {
    fun clearErrorState()
    fun showCategory(category: GroupBuyCategory?)
    fun onLoadError(throwable: Throwable)
}
