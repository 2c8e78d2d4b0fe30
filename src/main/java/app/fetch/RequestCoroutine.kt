package app.fetch

import app.fetch.RequestExecutor.Companion.runRequest
import kotlinx.coroutines.CoroutineScope

class RequestCoroutine(
    private val executor: RequestExecutor,
    private val input: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // runRequest fires onSuccess or onError before the mode check, so the hooks run even when
        // the result is discarded.
        val result = executor.runRequest(input)
        // Mode 0 hands the request result back to the caller, other modes only run it.
        if (mode == 0) {
            return result
        }
        return Unit
    }
}
