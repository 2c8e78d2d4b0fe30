package tw.com.norsatix.norsatix.util

import app.actions.AppPreferences
import app.actions.LinkRouter

/**
 * The campaign (UTM) link that brought the user into the app. It is the one the app's LinkRouter
 * keeps, so it expires with the session in the same way.
 */
object UtmManager {

    /**
     * Empty when no campaign link is held.
     */
    fun getUtmUrl(): String = LinkRouter.campaignUrlText

    /**
     * Forgets the campaign link, e.g. once a purchase has been credited to it.
     */
    fun clear() {
        LinkRouter.campaignUrl = ""
        AppPreferences.openPrefs(AppPreferences.instance).edit().remove("key_campaign_url").apply()
    }
}
