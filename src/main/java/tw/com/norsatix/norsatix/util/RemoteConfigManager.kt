/*
 * Reads Firebase Remote Config values by enum key and runs fetchAndActivate before every read. The
 * config instance is created lazily on first use, with a 30-minute minimum fetch interval and
 * defaults from an XML resource. A failed fetch is reported as an analytics event but does not
 * fail the read: the caller still gets whatever value is active or default.
 */
package tw.com.norsatix.norsatix.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics

object RemoteConfigManager {

    private val remoteConfig: FirebaseRemoteConfig by lazy {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(30 * 60L)
            .build()
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    suspend fun getBooleanConfig(key: Key): Boolean {
        return fetchConfigValue(key).asBoolean()
    }

    suspend fun getLongConfig(key: Key): Long {
        return fetchConfigValue(key).asLong()
    }

    private suspend fun fetchConfigValue(key: Key): FirebaseRemoteConfigValue {
        return suspendCancellableCoroutine { cont ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Analytics.getInstance().trackEvent(
                        "remote config fetch %s failed".format(key.configName)
                    )
                }
                // This resumes on success and on failure alike, so a fetch failure never reaches
                // the caller as an exception, only as a possibly stale or default value.
                cont.resume(remoteConfig.getValue(key.configName))
            }
        }
    }

    suspend fun getStringConfig(key: Key): String {
        val value = fetchConfigValue(key)
        // Turns each literal two-character backslash-n into a real line break, so a stored "a\nb"
        // comes out as two lines.
        return value.asString().replace("\\n", "\n")
    }

    /**
     * configName is the Remote Config parameter key and is also the name used in the failure
     * event.
     */
    enum class Key(val configName: String) {
        IS_SHOW_UPGRADE_DIALOG("show_upgrade_dialog"),
        LATEST_VERSION("latest_version"),
        UPDATE_MSG("update_msg"),
        LOGIN_PROMOTION("login_promotion"),
        FB_BACKUP_APP_ID("fb_backup_app_id");
    }
}
