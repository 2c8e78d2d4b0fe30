package tw.com.norsatix.norsatix.util

/**
 * Process-wide switch for the "do you like the app" prompt; starts on.
 */
object FeatureToggle {
    @JvmStatic
    var isEnabled: Boolean = true

    @JvmStatic
    fun isLikeOrSuggestEnabled(): Boolean = isEnabled
}
