package tw.com.norsatix.norsatix.blog.home

/**
 * What the explore home list asks of its presenter.
 */
interface ExploreHomeActions {
    fun start()
    fun loadHomeData()
    fun loadMoreArticle()
    fun onError(throwable: Throwable)
    fun onDestroy()
}
