package tw.com.norsatix.norsatix.config

/**
 * Addresses the web views compare urls with.
 */
object UrlConfig {

    /** The app's own link scheme (the manifest's "shopapp" intent filter); such links open in the app. */
    @JvmStatic
    fun getAppUrlPrefix(): String = "shopapp://"
}
