package app.actions

import app.callback.DependencyProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object CouponRepository {

    /**
     * The service is created on the first request and then reused.
     */
    private val userService = lazy(DependencyProvider(6))

    /**
     * Each call makes a new request and suspends until the fetch completes; cancelling
     * the caller cancels the wait.
     */
    private suspend fun requestCoupon(key: UpgradeSettingKey): FirebaseRemoteConfigValue =
        suspendCancellableCoroutine { cont ->
            val remoteConfig = userService.value as FirebaseRemoteConfig
            remoteConfig.fetchAndActivate().addOnCompleteListener { cont.resume(remoteConfig.getValue(key.key)) }
        }

    suspend fun fetchTitle(key: UpgradeSettingKey): String = requestCoupon(key).asString()

    suspend fun fetchDeadline(key: UpgradeSettingKey): Long = requestCoupon(key).asLong()

    // Stored texts hold escaped line breaks; turn them into real ones.
    suspend fun fetchDescription(key: UpgradeSettingKey): String =
        requestCoupon(key).asString().replace("\\n", "\n")
}
