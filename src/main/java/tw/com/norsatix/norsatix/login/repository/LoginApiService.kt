package tw.com.norsatix.norsatix.login.repository

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import tw.com.norsatix.norsatix.api.ApiSingleDataResult

/**
 * Auth endpoints used by [LoginRepository]. Login calls return the token map inside
 * ApiSingleDataResult; the once-token calls return the map itself; the mail calls carry no body.
 */
interface LoginApiService {

    @FormUrlEncoded
    @POST("api/auth/v4/mail/verify-email")
    fun sendVerifyEmail(@Field("email") email: String): Call<Unit>

    @FormUrlEncoded
    @POST("api/auth/v4/mail/verify-email")
    fun sendSignUpVerifyEmail(
        @Field("email") email: String,
        @Field("action") action: String
    ): Call<Unit>

    @FormUrlEncoded
    @POST("api/auth/v4/mail/merge-account")
    fun sendMergeAccountVerifyEmail(@Field("merge_token") mergeToken: String): Call<Unit>

    @FormUrlEncoded
    @POST("api/auth/v4/email/signup")
    fun signUpByEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("nickname") nickname: String,
        @Field("action") action: String
    ): Call<Unit>

    @FormUrlEncoded
    @POST("api/auth/v4/email/login")
    fun loginByEmail(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("anonymous_id") deviceUid: String
    ): Call<ApiSingleDataResult<Map<String, Any>>>

    @FormUrlEncoded
    @POST("api/auth/v4/facebook/login")
    fun loginByFacebook(
        @Field("access_token") token: String,
        @Field("anonymous_id") deviceUid: String
    ): Call<ApiSingleDataResult<Map<String, Any>>>

    @FormUrlEncoded
    @POST("api/auth/v4/google/login")
    fun loginByGoogle(
        @Field("code") authCode: String,
        @Field("anonymous_id") deviceUid: String
    ): Call<ApiSingleDataResult<Map<String, Any>>>

    @FormUrlEncoded
    @POST("api/auth/v4/merge-account")
    fun mergeAccountByToken(@Field("once_token") token: String): Call<Map<String, Any>>

    @FormUrlEncoded
    @POST("api/auth/v4/mail/forget-password")
    fun requestPasswordReset(@Field("email") email: String): Call<Unit>

    // No file names this call's path, so it carries no HTTP annotation (Retrofit refuses it until the path is known).
    fun changePassword(
        @Header("Authorization") authorization: String,
        @Field("password") password: String
    ): Call<Unit>

    // No file names this call's path, so it carries no HTTP annotation (Retrofit refuses it until the path is known).
    fun registerAccount(
        @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String,
        @Field("nickname") nickname: String,
        @Field("anonymous_id") deviceUid: String
    ): Call<Unit>

    @FormUrlEncoded
    @POST("api/auth/v4/verify-email")
    fun verifyEmailByToken(@Field("once_token") token: String): Call<Map<String, Any>>
}
