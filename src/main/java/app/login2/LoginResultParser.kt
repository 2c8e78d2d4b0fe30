/*
 * Maps the map-shaped data of an ApiSingleDataResult into OAuthToken values. Each parser casts
 * result.data to a Map, reads string fields with safe casts so missing or non-string entries
 * become null, and turns expired_at into a Long. The parsers differ only in whether user_token is
 * read and whether is_sign_up is returned too.
 */
package app.login2

import app.auth.ApiServices
import app.auth4.OAuthToken
import app.fetch.FlowCollectStep
import app.search2.RequestUtils.requestAndMap
import retrofit2.Call
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult

class LoginResultParser : FlowCollectStep {
        val loginService: AuthApi = ApiServices.passwordService

        @Suppress("UNCHECKED_CAST")
        override suspend fun collect(source: Call<*>, flag: Boolean, callback: wd.l<*, *>): Any? =
            requestAndMap(source as Call<Any?>, flag, callback as (Any?) -> Any?)

        fun parseTokenPair(result: ApiSingleDataResult<*>): OAuthToken {
            val data = result.data as Map<*, *>
            // The first constructor argument stays null here; a missing or non-Double expired_at
            // becomes Long.MAX_VALUE, while 1.7E9 becomes 1700000000.
            return OAuthToken(
                null,
                data["access_token"] as? String,
                data["refresh_token"] as? String,
                (data["expired_at"] as? Double)?.toLong() ?: Long.MAX_VALUE
            )
        }

        fun parseUserToken(result: ApiSingleDataResult<*>): OAuthToken {
            val data = result.data as Map<*, *>
            return OAuthToken(
                data["user_token"] as? String,
                data["access_token"] as? String,
                data["refresh_token"] as? String,
                (data["expired_at"] as? Double)?.toLong() ?: Long.MAX_VALUE
            )
        }

        fun parseSignUpResult(result: ApiSingleDataResult<*>): Pair<OAuthToken, Boolean> {
            val data = result.data as Map<*, *>
            // A missing is_sign_up counts as false, but a present non-Boolean value throws
            // ClassCastException.
            val isSignUp: Boolean = data.getOrDefault("is_sign_up", false) as Boolean
            val accessToken = data["user_token"] as? String
            val accessT = data["access_token"] as? String
            val refreshToken = data.get("refresh_token") as? String
            // The elvis yields either a Double or a Long, and toLong below handles both; 3600.9
            // truncates to 3600.
            val expiredAt = data["expired_at"] as? Double ?: Long.MAX_VALUE

            return OAuthToken(accessToken, accessT, refreshToken, expiredAt.toLong()) to isSignUp
        }

    }
