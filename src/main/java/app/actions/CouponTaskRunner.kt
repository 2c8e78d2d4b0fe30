package app.actions

import app.params.ApiCallTask
import app.auth.TokenManager
import app.browsing.BrowsingHistoryDataSource
import app.click.ViewBindingLambda
import app.coroutine.FcmManager
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.extension.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import payment.PaymentRecordTask

/**
 * kind picks the task that run performs; unknown kinds only wait 100 ms.
 */
open class CouponTaskRunner(private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /** The form the Java callers use: the arity (2), the compiled continuation slot (always null) and the kind. */
    constructor(arity: Int, continuation: Any?, kind: Int) : this(kind)

    /** Launched as a coroutine block, it runs the task of its kind. */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                PaymentRecordTask(0).execute<NoParams, Any?>(NoParams).onSuccess { ViewBindingLambda(5).invoke(it) }
            }

            1 -> TokenManager.startTokenReplacement()
            2 -> TokenManager.startTokenUpdate()
            3 -> {
                val token = AppPreferences.readStringOrEmpty(AppPreferences.instance, "fcm_token")
                FcmManager.reportTokenToServer(token)
            }

            4 -> PaymentRecordTask(2).execute<NoParams, Any?>(NoParams)
            5 -> BrowsingHistoryDataSource(3).sendAsync(NoParams)

            // These kinds do no work besides the 100 ms wait.
            6, 7, 10 -> delay(100)
            // These two kinds hand the task's result back to the caller.
            8 -> return ApiCallTask(8).execute<NoParams, Any?>(NoParams)
            9 -> return ApiCallTask(7).execute<NoParams, Any?>(NoParams)
            else -> delay(100)
        }
        // All other kinds return Unit, and the results of their calls are dropped.
        return Unit
    }
}
