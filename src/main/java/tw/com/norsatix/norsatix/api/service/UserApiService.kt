/*
 * Declares member, badge, subscription and push endpoints as a Retrofit interface whose methods
 * return unexecuted Calls. Request data comes in four shapes: a raw JSON RequestBody built by the
 * caller, an object serialized by the proxy's converter, form fields, and multipart uploads.
 * ApiClients.ApiServices exposes it over a Gson and a Moshi Retrofit, so a model here must parse
 * with the converter of the proxy its caller picks.
 */
package tw.com.norsatix.norsatix.api.service

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.api.ApiStatus
import tw.com.norsatix.norsatix.data.main.MissionButtonInfoResult
import tw.com.norsatix.norsatix.data.notification.NotificationSetting
import tw.com.norsatix.norsatix.data.post.Post
import tw.com.norsatix.norsatix.data.post.PostList
import tw.com.norsatix.norsatix.data.user.CashInfo
import tw.com.norsatix.norsatix.data.user.CouponInfo
import tw.com.norsatix.norsatix.data.user.MgmInviteFriend
import tw.com.norsatix.norsatix.data.user.MgmReferralCode
import tw.com.norsatix.norsatix.data.user.NotificationBubbleInfo
import tw.com.norsatix.norsatix.data.user.ResponseOfAddBaby
import tw.com.norsatix.norsatix.data.user.UserNotifyMe
import tw.com.norsatix.norsatix.data.user.UserStatus
import tw.com.norsatix.norsatix.data.user.UserSubscribe
import tw.com.norsatix.norsatix.data.user.UserSyllabus
import tw.com.norsatix.norsatix.data_new.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.data_new.user.UserBadgeInfo
import tw.com.norsatix.norsatix.ec.data.ApiResponse

/**
 * Member endpoints of the older layer, served through a gson and a moshi client (see
 * UserRepository for which endpoint uses which).
 */
interface UserApiService {

    /** The JSON body names the profile field and its new value. */
    @PATCH("v3/member/profile")
    fun updateProfileField(@Body jsonBody: RequestBody): Call<Unit>

    /**
     * NotificationSetting is serialized by the proxy's converter, and getNotificationSetting reads
     * the same type back.
     */
    @POST("v2/member/notification/setting")
    fun updateNotificationSetting(@Body notificationSetting: NotificationSetting): Call<Unit>

    /** Binds a social account; the JSON body carries its type and token. */
    @POST("v2/member/social-account")
    fun bindAccount(@Body jsonBody: RequestBody): Call<Unit>

    /** Marks one push notification as opened. */
    @POST("v1/push/{push_id}")
    fun unbindAccount(@Path("push_id") pushId: String): Call<Unit>

    /** Removes a bound social account; the JSON body carries its type. */
    @HTTP(method = "DELETE", path = "v2/member/social-account", hasBody = true)
    fun unlinkAccount(@Body jsonBody: RequestBody): Call<Unit>

    /**
     * logout takes no arguments, so it is a bare POST with no body.
     */
    @POST("v2/member/logout")
    fun logout(): Call<Unit>

    /**
     * getUserBadgeInfo and getBadgeInfo read the same path; the first adds a correlation_id query
     * and the second sends none.
     */
    @GET("v1/member/profile-badges")
    fun getUserBadgeInfo(@Query("correlation_id") correlationId: String): Call<UserBadgeInfo>

    @GET("v1/member/profile-badges")
    fun getBadgeInfo(): Call<UserBadgeInfo>

    /**
     * readBadge posts the badge type as a form field and reads back the updated badge info.
     */
    @FormUrlEncoded
    @POST("v1/member/profile-badges")
    fun readBadge(@Field("type") type: String): Call<UserBadgeInfo>

    /** Registers the device's push token. */
    @FormUrlEncoded
    @POST("v2/member/device")
    fun submitFeedback(
        @Field("object_id") firebaseId: String,
        @Field("fcm_token") fcmToken: String,
        @Field("service_type") mobileToken: String,
        @Field("device_type") deviceOS: String
    ): Call<ApiStatus>

    @Multipart
    @POST("v3/member/{id}/avatar")
    fun uploadUserAvatar(
        @Path("id") id: Int,
        @Part("name") postName: RequestBody,
        @Part("model") model: RequestBody,
        @Part("os") os: RequestBody,
        @Part image: MultipartBody.Part
    ): Call<Unit>

    @Multipart
    @POST("v3/member/cover")
    fun uploadCoverImage(
        @Part("name") postName: RequestBody,
        @Part("model") model: RequestBody,
        @Part("os") os: RequestBody,
        @Part image: MultipartBody.Part
    ): Call<Unit>

    /**
     * addBaby requires a non-null image part, unlike the nullable one in BlogApiService.postReply.
     * A call without a photo cannot be made through this signature.
     */
    @Multipart
    @POST("v3/member/baby")
    fun addBaby(
        @Part("name") name: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("birthday") birthday: RequestBody,
        @Part image: MultipartBody.Part
    ): Call<ResponseOfAddBaby>

    @POST("api/v4/subscription")
    fun updateSubscribes(@Body subscribes: List<ModifiedSubscribeInfo>): Call<Unit>

    @DELETE("api/v4/subscription/{subscribe_id}")
    fun cancelSubscribe(@Path("subscribe_id") subscribeId: Int): Call<Unit>

    @HTTP(method = "DELETE", path = "api/v4/subscription", hasBody = true)
    fun modifySubscribes(@Body subscribes: List<ModifiedSubscribeInfo>): Call<Unit>

    /**
     * Referrals page by a String cursor, while getUserPosts and getUserLikedPosts use an Int
     * cursor.
     */
    @GET("v3/member/referrals")
    fun getMgmFriend(@Query("cursor") cursor: String): Call<ApiDataResult<MgmInviteFriend>>

    @GET("v2/member/invite/code")
    fun getMgmReferralCode(): Call<MgmReferralCode>

    @GET("v2/member/mission-notification")
    fun getMissionButtonInfo(): Call<MissionButtonInfoResult>

    /**
     * The result is wrapped in the ec layer's ApiResponse, not in ApiSingleDataResult as
     * getUserStatus is.
     */
    @GET("v2/member/bubble-notification")
    fun getNotificationBubbleInfo(): Call<ApiResponse<NotificationBubbleInfo>>

    @GET("v2/member/notification/setting")
    fun getNotificationSetting(): Call<NotificationSetting>

    @GET("v2/member/notify-me")
    fun getUserNotifyMe(): Call<UserNotifyMe>

    @GET("v3/member/cash")
    fun getCashInfo(): Call<CashInfo>

    @GET("v2/member/coupons")
    fun getCouponList(): Call<List<CouponInfo>>

    /**
     * The user id is a Long here but an Int in uploadUserAvatar's path.
     */
    @GET("v2/member/{user_id}/posts")
    fun getUserPosts(@Path("user_id") userId: Long, @Query("cursor") cursor: Int): Call<PostList<Post>>

    @GET("v2/member/{user_id}/liked-posts")
    fun getUserLikedPosts(@Path("user_id") userId: Long, @Query("cursor") cursor: Int): Call<PostList<Post>>

    /**
     * Status sits under api/member/v4, a different prefix from the v1 to v3 member paths.
     */
    @GET("api/member/v4/status")
    fun getUserStatus(): Call<ApiSingleDataResult<UserStatus>>

    /**
     * Subscriptions page by page number, and each page is wrapped in ApiDataResult.
     */
    @GET("api/v4/subscription")
    fun getUserSubscribe(@Query("page") page: Int): Call<ApiDataResult<UserSubscribe>>

    @GET("v3/member/syllabus")
    fun getUserSyllabus(): Call<UserSyllabus>

    /** Marks the bubble notification as read. */
    @FormUrlEncoded
    @POST("v1/member/bubble-notification")
    fun postReadBubbleNotification(@Field("notification_id") notificationId: String): Call<Unit>

    /** Marks the current mission notification as read. */
    @POST("v1/member/mission-notification")
    fun postReadMissionNotification(): Call<Unit>
}
