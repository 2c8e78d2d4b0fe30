/*
 * Hands out Retrofit service proxies, each created once on first access through a lazy property
 * and then reused. Two Retrofits back them: the moshi one owned by app.auth.ApiServices, and a
 * local one that reuses its HTTP client and base URL but reads bodies with Gson. The same
 * interface can therefore exist in both forms, differing only in how JSON is parsed. Java callers
 * reach each proxy through a @JvmStatic getter or property, on this object or on its nested
 * ApiServices.
 */
package tw.com.norsatix.norsatix.api

import app.auth.ApiServices
import app.review.api.ReviewApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.norsatix.norsatix.api.service.BlogApiService
import tw.com.norsatix.norsatix.api.service.CartService
import tw.com.norsatix.norsatix.api.service.QuestionApiService
import tw.com.norsatix.norsatix.api.service.ShoppingSearchApi
import tw.com.norsatix.norsatix.api.service.ShoppingService
import tw.com.norsatix.norsatix.api.service.TrackingService
import tw.com.norsatix.norsatix.api.service.UserApiService
import tw.com.norsatix.norsatix.mall.service.ShoppingMallService

/**
 * Service proxies of the older layer. They share the HTTP client and base URL of
 * [app.auth.ApiServices]; the moshi ones come from its Retrofit, the gson ones from one built on Gson.
 */
object ApiClients {

    /**
     * Reading moshiRetrofit.baseUrl() here means any gson service needs
     * app.auth.ApiServices.moshiRetrofit to be available first. A change of base URL there reaches
     * proxies of both converters.
     */
    private val gsonRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(app.auth.ApiServices.httpClient)
            .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val gsonQuestionApi: QuestionApiService by lazy { gsonRetrofit.create(QuestionApiService::class.java) }

    /**
     * Same interface and host as gsonQuestionApi. Callers choose the converter by calling
     * gsonQuestionService or moshiQuestionService.
     */
    private val moshiQuestionApi: QuestionApiService by lazy {
        app.auth.ApiServices.moshiRetrofit.create(QuestionApiService::class.java)
    }

    private val gsonBlogApi: BlogApiService by lazy { gsonRetrofit.create(BlogApiService::class.java) }

    @JvmStatic
    fun gsonBlogService(): BlogApiService = gsonBlogApi

    @JvmStatic
    fun gsonQuestionService(): QuestionApiService = gsonQuestionApi

    @JvmStatic
    fun moshiQuestionService(): QuestionApiService = moshiQuestionApi

    private val shoppingSearchApiLazy: ShoppingSearchApi by lazy {
        app.auth.ApiServices.moshiRetrofit.create(ShoppingSearchApi::class.java)
    }

    @JvmStatic
    fun getShoppingSearchApi(): ShoppingSearchApi = shoppingSearchApiLazy

    private val reviewApi: ReviewApi by lazy {
        app.auth.ApiServices.moshiRetrofit.create(ReviewApi::class.java)
    }

    @JvmStatic
    fun reviewService(): ReviewApi = reviewApi

    /**
     * The older layer's per-area services, each created once on first use: the user service in a
     * gson and a moshi form, the others from the moshi Retrofit.
     */
    object ApiServices {
        /**
         * Kotlin's lazy uses its synchronized mode by default, so concurrent first reads still
         * create a single proxy.
         */
        @JvmStatic
        val cartService: CartService by lazy {
            app.auth.ApiServices.moshiRetrofit.create(CartService::class.java)
        }

        @JvmStatic
        val shoppingMallService: ShoppingMallService by lazy {
            app.auth.ApiServices.moshiRetrofit.create(ShoppingMallService::class.java)
        }

        @JvmStatic
        val gsonShoppingService: ShoppingService by lazy { gsonRetrofit.create(ShoppingService::class.java) }

        @JvmStatic
        val moshiShoppingService: ShoppingService by lazy {
            app.auth.ApiServices.moshiRetrofit.create(ShoppingService::class.java)
        }

        @JvmStatic
        val trackingService: TrackingService by lazy {
            app.auth.ApiServices.moshiRetrofit.create(TrackingService::class.java)
        }

        /**
         * The user service keeps both of its forms private behind functions, unlike the public
         * lazy properties above it.
         */
        private val gsonUserApi: UserApiService by lazy { gsonRetrofit.create(UserApiService::class.java) }

        private val moshiUserApi: UserApiService by lazy {
            app.auth.ApiServices.moshiRetrofit.create(UserApiService::class.java)
        }

        @JvmStatic
        fun gsonUserService(): UserApiService = gsonUserApi

        @JvmStatic
        fun moshiUserService(): UserApiService = moshiUserApi
    }
}
