/*
 * Supplies the OkHttp interceptors and disk caches that the app's HTTP clients use. API requests
 * get JSON Accept, a User-Agent, app version, user token, device type and a JSON "opt" header,
 * plus an anonymous id when no one is logged in. Image requests get a webp Accept and the same
 * User-Agent. The forceNetwork interceptor lets a caller tag a request with a private header to
 * skip the cache, and it sets the response's Cache-Control. Each cache is created on first use,
 * with a size of 52428800 bytes (50 MiB) under the app cache directory.
 */
package tw.com.norsatix.norsatix.api

import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import java.io.File
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.extension.versionName
import tw.com.norsatix.norsatix.model.OptHeader
import tw.com.norsatix.norsatix.user.UserUtils

/**
 * The constructor is private, so all members are reached through the companion object.
 */
class NorsaTixApiHelper private constructor() {

    /**
     * Both values are getters, so each request reads the current app version and access token
     * rather than a copy taken at startup.
     */
    private class ApiHeaderValues {

        val appVersion: String
            get() = NorsaTixApp.getAppContext().versionName

        val userToken: String?
            get() = ApiRequestManager.getAccessToken()
    }

    companion object {

        /**
         * This is a single instance shared by every API request, and apiHeaderInterceptor rewrites
         * its interestedBabyAge before each serialization.
         */
        private val optHeaders = OptHeader().apply {
            lifePhase = "phase3"
        }

        /**
         * The lazy wrapper means the cache directory is not opened until getApiCache is first
         * called.
         */
        private val apiCache = lazy { Cache(File(NorsaTixApp.getAppContext().cacheDir, "Cache"), 52428800L) }

        private val imageCache =
            lazy { Cache(File(NorsaTixApp.getAppContext().cacheDir, "ImageCache"), 52428800L) }

        private val headerValues = ApiHeaderValues()

        private fun buildUserAgent(): String {
            // This yields, for example, "Norsatix/1.2.3 (Android sdk 29) okhttp", and it is shared
            // by API and image requests.
            return "Norsatix/${NorsaTixApp.getAppContext().versionName} " +
                    "(Android sdk ${Build.VERSION.SDK_INT}) okhttp"
        }

        // Drops the forceNetwork header and forces a network fetch when it is "true";
        // the response's Cache-Control falls back to no-cache when the request had none.
        val forceNetworkInterceptor: Interceptor = object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val overrideCacheError = request.header("Cache-Control")
                val forceNetwork = request.header("forceNetwork")
                val newRequest = request.newBuilder()
                        .removeHeader("forceNetwork")
                        .build()
                // Only the exact string "true" forces the network, so values such as "TRUE" or "1"
                // leave normal cache behaviour in place, although the header is removed in every
                // case.
                val response = chain.proceed(if (TextUtils.isEmpty(forceNetwork) ||
                        "true" != forceNetwork) newRequest else newRequest.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build())

                // Whatever Cache-Control the server sent is replaced, so a request carrying
                // "max-age=60" gets a response with max-age=60.
                return response.newBuilder()
                        .header("Cache-Control", if (TextUtils.isEmpty(overrideCacheError))
                            "no-cache" else overrideCacheError!!)
                        .build()
            }
        }

        // Add Image Require Header
        val imageRequestInterceptor: Interceptor = object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val requestBuilder = chain.request().newBuilder()
                // addHeader appends Accept next to any Accept already present, while header
                // replaces an existing User-Agent.
                requestBuilder.addHeader("Accept", "image/webp")
                        .header("User-Agent", buildUserAgent()).build()
                return chain.proceed(requestBuilder.build())
            }
        }

        // Add Api Require Header
        val apiHeaderInterceptor: Interceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // Opt Header.
                optHeaders.interestedBabyAge = SharedPrefWrapper.getInterestedBabyAge()
                var builder = request.newBuilder()
                builder
                        .addHeader("Accept", "application/json")
                        .header("User-Agent", buildUserAgent())
                        .addHeader("api-version", headerValues.appVersion)
                        .addHeader("user-token", headerValues.userToken!!)
                        .addHeader("device-type", "android")
                        .addHeader("opt", Gson().toJson(optHeaders))
                        .build()
                // Logged-in users are identified by user-token alone, and anonymous-id is added
                // only for logged-out sessions.
                if (!NorsaTixApp.isLoggedIn()) {
                    builder.addHeader("anonymous-id", UserUtils.getCurrentUserId())
                }
                return chain.proceed(builder.build())
            }
        }

        fun getApiCache(): Cache {
            return apiCache.value
        }

        fun getImageCache(): Cache {
            return imageCache.value
        }
    }

}
