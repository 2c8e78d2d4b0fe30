package tw.com.norsatix.norsatix.util

/**
 * Process-wide switch for the "do you like the app" prompt; starts on.
 */
object FeatureToggle {
    @JvmStatic
    var isEnabled: Boolean = true

    @JvmStatic
    fun isLikeOrSuggestEnabled(): Boolean = isEnabled

    /** The market category pages' onActivityResult step: the same shared step as ActivityResultHelper's. */
    @JvmStatic
    fun handleActivityResult(requestCode: Int, activity: android.app.Activity) =
        ActivityResultHelper.handleRequestCode(requestCode, activity)
}
