package tw.com.norsatix.norsatix.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.norsatix.norsatix.login.repository.LoginApiService
import tw.com.norsatix.norsatix.notification.repository.NotificationApiService

/**
 * Services of the login and notification layers, each created once on first use from the shared
 * HTTP client and base URL of [app.auth.ApiServices]: the moshi ones from its Retrofit, the gson
 * one from a Retrofit built on Gson.
 */
object ApiServices {

    private val gsonRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(app.auth.ApiServices.httpClient)
            .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val moshiApiLoginServiceLazy: LoginApiService by lazy {
        app.auth.ApiServices.moshiRetrofit.create(LoginApiService::class.java)
    }

    private val gsonApiNotificationServiceLazy: NotificationApiService by lazy {
        gsonRetrofit.create(NotificationApiService::class.java)
    }

    private val moshiApiNotificationServiceLazy: NotificationApiService by lazy {
        app.auth.ApiServices.moshiRetrofit.create(NotificationApiService::class.java)
    }

    @JvmStatic
    fun getMoshiApiLoginService(): LoginApiService = moshiApiLoginServiceLazy

    @JvmStatic
    fun getGsonApiNotificationService(): NotificationApiService = gsonApiNotificationServiceLazy

    @JvmStatic
    fun getMoshiApiNotificationService(): NotificationApiService = moshiApiNotificationServiceLazy
}
