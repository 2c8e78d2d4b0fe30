package tw.com.norsatix.norsatix.view

/**
 * A banner shown on a page, whose content is reloaded each time the page comes back to the front.
 */
interface PageBanner {
    fun refresh()
}
