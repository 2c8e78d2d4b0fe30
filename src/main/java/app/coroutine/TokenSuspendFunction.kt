/*
 * Runs one of four suspending jobs chosen by kind, all driven by the one string it holds. Kind 0
 * stores and reports a push token, 1 runs a keyword search, and 2 publishes cached or fetched
 * query suggestions. Any other kind loads a scaled bitmap from the string parsed as a URI. Kind 2
 * reuses kind 1 on the IO dispatcher and records the outcome in SearchSingletons.cache and
 * loadingState.
 */
package app.coroutine

import android.net.Uri
import app.actions.AppPreferences
import app.android.AndroidUtils
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either.Success
import app.search.KeywordParams
import search2.QuerySuggestionResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.SearchSingletons

internal class TokenSuspendFunction(
    private val token: String,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The continuation argument is ignored; only token and kind are kept.
     */
    constructor(token: String, completion: Continuation<*>?, kind: Int) : this(token, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend fun invoke(): Any? {
                when (kind) {
                    0 -> {
                        AppPreferences.instance.putString("fcm_token", token)
                        FcmManager.reportTokenToServer(token)
                    }
                    1 -> {
                        // Returns the dispatcher's result unchanged; kind 2 checks it for Success.
                        return SearchSingletons.dispatcher.execute<KeywordParams, Any?>(KeywordParams(token));
                    }
                    2 -> {
                        val map = SearchSingletons.cache
                        // A hit skips the fetch, so a second request for the same keyword posts
                        // the stored result without calling the dispatcher.
                        if (map.containsKey(token)) {
                            val pair2 = Pair(token, map.getValue(token))
                            SearchSingletons.loadingState.postValue(OneShotValue(pair2))
                        } else {
                            // Suggestions not cached yet: fetch them off the main thread
                            val result = withContext(Dispatchers.IO) {
                                TokenSuspendFunction(token, 1).invoke()
                            }
                            val type = result
                            if (type is Success<*>) {
                                val x = Pair(
                                    token,
                                    (type as Success<*>).right)
                                SearchSingletons.loadingState
                                    .postValue(OneShotValue(x)
                                    )
                                // Only successes are cached, so a keyword that failed is fetched
                                // again on its next request.
                                map[token] = type.right
                            } else {
                                // A failure still posts a pair with three empty lists, so
                                // observers always receive an answer for this keyword.
                                SearchSingletons.loadingState.postValue(
                                    OneShotValue(
                                    Pair(
                                    token,
                                    QuerySuggestionResult(
                                    emptyList(),
                                    emptyList(),
                                    emptyList())))
                                )
                            }
                        }
                        // Cleared on both the cached and the fetched path once a result has been
                        // posted.
                        SearchSingletons.job = null
                    }
                    else ->
                        return AndroidUtils.loadScaledBitmap(
                            Uri.parse(
                                token),
                            -1)
                }
                // Kinds 0 and 2 end here and produce Unit.
                return Unit
    }
}
