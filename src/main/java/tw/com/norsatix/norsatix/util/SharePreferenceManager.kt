package tw.com.norsatix.norsatix.util

import android.content.Context
import android.content.SharedPreferences
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * The user's sign-in state, tokens and a few flags. They live in the same preferences file, under
 * the same keys, as the newer screens keep them in, so both read the same values.
 */
object SharePreferenceManager {

    private val prefs: SharedPreferences
        get() = NorsaTixApp.instance.getSharedPreferences("tw.com.norsatix.norsatix.SharedPreferences", Context.MODE_PRIVATE)

    /**
     * "0" while nobody is signed in.
     */
    fun getNorsaTixUID(): String = prefs.getString("key_user_id", "0") ?: "0"

    fun setNorsaTixUID(userId: String) = prefs.edit().putString("key_user_id", userId).apply()

    fun getAccessToken(): String = prefs.getString("key_access_token", "") ?: ""

    fun saveAccessToken(accessToken: String) = prefs.edit().putString("key_access_token", accessToken).apply()

    fun getFcmToken(): String = prefs.getString("fcm_token", "") ?: ""

    fun setFcmToken(token: String) = prefs.edit().putString("fcm_token", token).apply()

    /**
     * When the server last confirmed the push token; 0 until it has.
     */
    fun getFcmTokenTime(): Long = prefs.getLong("fcm_token_last_report_time", 0L)

    fun setFcmTokenUpdateTime(time: Long) = prefs.edit().putLong("fcm_token_last_report_time", time).apply()

    /**
     * How the user signed in last, a login type's name.
     */
    var logInUserType: String
        get() = prefs.getString("last_login_type", "") ?: ""
        set(value) = prefs.edit().putString("last_login_type", value).apply()

    /**
     * The time before which no new verification mail may be asked for.
     */
    fun getVerifyEmailDeadline(): Long = prefs.getLong("key_available_send_verify_time", 0L)

    fun setVerifyEmailDeadline(time: Long) = prefs.edit().putLong("key_available_send_verify_time", time).apply()

    /**
     * The LINE account (CDP unit id) that waits to be bound to the user after sign-in.
     */
    fun getLineToken(): String? = prefs.getString("key_cdp_unit_id", null)

    fun saveLineToken(cdpUnitId: String) = prefs.edit().putString("key_cdp_unit_id", cdpUnitId).apply()

    fun onLineBound() = prefs.edit().remove("key_cdp_unit_id").apply()
}
