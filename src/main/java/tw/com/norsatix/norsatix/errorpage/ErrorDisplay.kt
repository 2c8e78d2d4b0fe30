package tw.com.norsatix.norsatix.errorpage

/**
 * A screen or list that can show a failed load as an error page: a title, a message, whether a
 * retry button shows, and an icon.
 */
interface ErrorDisplay {
    fun showError(title: String?, message: String?, showRetry: Boolean, iconId: Int)
}
