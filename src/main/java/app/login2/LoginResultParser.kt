package app.login2

import app.auth.ApiServices
import app.auth4.OAuthToken
import app.fetch.FlowCollectStep
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult

class LoginResultParser : FlowCollectStep {
        private val loginService: AuthApi = ApiServices.moshiApiLoginService

        /**
         * Moshi reads untyped JSON numbers as Double; a missing or non-numeric expired_at yields
         * Long.MAX_VALUE, so the token never expires.
         */
        fun parseTokenPair(result: ApiSingleDataResult): OAuthToken {
            // Throws if data is not a map; a missing key only leaves its field null.
            val data = result.data as Map<*, *>
            return OAuthToken(
                userToken = null,
                accessToken = data["access_token"] as? String,
                refreshToken = data["refresh_token"] as? String,
                expiresAt = (data["expired_at"] as? Double)?.toLong() ?: Long.MAX_VALUE
            )
        }

        fun parseUserToken(result: ApiSingleDataResult): OAuthToken {
            val data = result.data as Map<*, *>
            return OAuthToken(
                userToken = data["user_token"] as? String,
                accessToken = data["access_token"] as? String,
                refreshToken = data["refresh_token"] as? String,
                expiresAt = (data["expired_at"] as? Double)?.toLong() ?: Long.MAX_VALUE
            )
        }

        fun parseSignUpResult(result: ApiSingleDataResult): Pair<OAuthToken, Boolean> {
            val data = result.data as Map<*, *>
            // Falls back to false only when the key is absent; a non-Boolean value throws.
            val isSignUp: Boolean = data.getOrDefault("is_sign_up", false) as Boolean
            val accessToken = data["user_token"] as? String
            val accessT = data["access_token"] as? String
            val refreshToken = data.get("refresh_token") as? String
            val expiredAt = data["expired_at"] as? Double ?: Long.MAX_VALUE

            // Positional order is userToken, accessToken, refreshToken, expiresAt.
            return OAuthToken(accessToken, accessT, refreshToken, expiredAt.toLong()) to isSignUp
        }

    }
