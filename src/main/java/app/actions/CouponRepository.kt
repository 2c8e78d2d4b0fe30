package app.actions

import app.callback.DependencyProvider
import app.listeners.CompletionListener
import app.settings.CouponResponse
import app.settings.RemoteSettings
import kotlinx.coroutines.suspendCancellableCoroutine

object CouponRepository {

    /**
     * The service is created on the first request and then reused.
     */
    private val userService = lazy(DependencyProvider(6))

    /**
     * Each call makes a new request and suspends until CompletionListener resumes it; cancelling
     * the caller cancels the wait.
     */
    private suspend fun requestCoupon(key: UpgradeSettingKey): CouponResponse =
        suspendCancellableCoroutine { cont ->
            (userService.value as RemoteSettings).fetch().addListener(CompletionListener(key, 3, cont))
        }

    suspend fun fetchTitle(key: UpgradeSettingKey): String = requestCoupon(key).title()

    suspend fun fetchDeadline(key: UpgradeSettingKey): Long = requestCoupon(key).deadline()

    // Stored texts hold escaped line breaks; turn them into real ones.
    suspend fun fetchDescription(key: UpgradeSettingKey): String =
        requestCoupon(key).description().replace("\\n", "\n")
}
