/*
 * Declares the account endpoints as a Retrofit interface: token renewal and refresh, email signup
 * and login, social login, password reset, email verification and account merging. Each method
 * only builds a Call, and nothing reaches the server until the caller executes or enqueues it.
 * Every path is relative, so it resolves against the Retrofit base URL.
 */
package app.login2;

import java.util.Map;

import kotlin.Unit;

import retrofit2.Call;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Token, login, email confirmation and once_token merge calls return a string-keyed map inside
 * ApiSingleDataResult. Signup, forgotten-password, mail merge and mail verify-email calls return
 * Call<Unit> and carry no such map.
 */
public interface AuthApi {
    /**
     * Declares no parameters and no form encoding, so the request carries no fields. Compare
     * refreshToken, which posts its refresh token explicitly.
     */
    @POST("api/auth/v4/token/renew")
    Call<ApiSingleDataResult<Map<String, Object>>> renewToken();

    /**
     * This is the only path here without the v4 segment.
     */
    @FormUrlEncoded
    @POST("api/auth/token")
    Call<ApiSingleDataResult<Map<String, Object>>> refreshToken(@Field("refresh_token") String refreshToken);

    @FormUrlEncoded
    @POST("api/auth/v4/email/signup")
    Call<Unit> signUpWithEmail(@Field("email") String email, @Field("password") String password, @Field("nickname") String nickname, @Field("action") String action);

    @FormUrlEncoded
    @POST("api/auth/v4/verify-email")
    Call<ApiSingleDataResult<Map<String, Object>>> confirmEmail(@Field("once_token") String onceToken);

    @FormUrlEncoded
    @POST("api/auth/v4/email/login")
    Call<ApiSingleDataResult<Map<String, Object>>> loginWithEmail(@Field("email") String email, @Field("password") String password, @Field("anonymous_id") String anonymousId);

    @FormUrlEncoded
    @POST("api/auth/v4/facebook/login")
    Call<ApiSingleDataResult<Map<String, Object>>> loginWithFacebook(@Field("access_token") String facebookAccessToken, @Field("anonymous_id") String anonymousId);

    @FormUrlEncoded
    @POST("api/auth/v4/google/login")
    Call<ApiSingleDataResult<Map<String, Object>>> loginWithGoogle(@Field("code") String googleCode, @Field("anonymous_id") String anonymousId);

    @FormUrlEncoded
    @POST("api/auth/v4/mail/forget-password")
    Call<Unit> forgetPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("api/auth/v4/mail/merge-account")
    Call<Unit> mergeAccount(@Field("merge_token") String mergeToken);

    /**
     * Takes a once_token like confirmEmail but posts to the merge path. mergeAccount above posts a
     * merge_token under mail/ instead and gets no data back.
     */
    @FormUrlEncoded
    @POST("api/auth/v4/merge-account")
    Call<ApiSingleDataResult<Map<String, Object>>> mergeAccountOnce(@Field("once_token") String onceToken);

    @FormUrlEncoded
    @POST("api/auth/v4/mail/verify-email")
    Call<Unit> verifyEmail(@Field("email") String email, @Field("action") String action);
}
