package tw.com.norsatix.norsatix.analytics.target

/**
 * A service that tracking calls are sent to.
 */
interface AnalyticTarget {
    /**
     * Tells the service who the user is; "0" or null means a logged-out user.
     */
    fun notifyAnalyticTarget(userId: String?)
}
