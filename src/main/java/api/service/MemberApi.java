/*
 * Declares member account endpoints as a Retrofit interface: notifications and their settings,
 * subscriptions, shipping-order refunds, logout and device registration, baby records and profile,
 * wishlist, referrals, badges, coupons, cash and status. Every method returns an unexecuted Call
 * whose request comes only from its annotations, and the interface keeps no state or required call
 * order. Several paths pair a GET with a POST or DELETE on the same resource, and paths mix
 * versioned, unversioned and one root-absolute form.
 */
package api.service;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiNullableSingleDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.notification.CouponNotification;
import tw.com.norsatix.norsatix.data.notification.NotificationListApiResult;
import tw.com.norsatix.norsatix.data.notification.NotificationSetting;
import tw.com.norsatix.norsatix.data.notification.NotificationsSeen;
import tw.com.norsatix.norsatix.data.order.BankInfo;
import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplyInfoResult;
import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplySubmit;
import tw.com.norsatix.norsatix.data.user.BabyInfo;
import tw.com.norsatix.norsatix.data.user.CashInfo;
import tw.com.norsatix.norsatix.data.user.CouponEntity;
import tw.com.norsatix.norsatix.data.user.CouponMissionEntity;
import tw.com.norsatix.norsatix.data.user.DeleteAccountInfo;
import tw.com.norsatix.norsatix.data.user.MgmInviteFriend;
import tw.com.norsatix.norsatix.data.user.MgmReferralCode;
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo;
import tw.com.norsatix.norsatix.data.user.ResponseOfAddBaby;
import tw.com.norsatix.norsatix.data.user.UserBadgeInfo;
import tw.com.norsatix.norsatix.data.user.UserStatus;
import tw.com.norsatix.norsatix.data.user.UserSyllabus;
import tw.com.norsatix.norsatix.data.user.WishlistBrief;
import tw.com.norsatix.norsatix.data.user.WishlistResult;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface MemberApi {

  /**
   * Marks one notification by id with a bodiless POST; markNotificationsSeen uses PATCH on another
   * path with a NotificationsSeen body.
   */
  @POST("v2/member/notifications/{notification_id}")
  Call<Unit> markNotificationRead(@Path("notification_id") String notificationId);

  /**
   * Retrofit's DELETE annotation does not allow a body, so the generic HTTP annotation with
   * hasBody set is needed to send the list. The leading slash makes Retrofit resolve this path
   * from the host root, dropping any path part of the base URL, while updateSubscription uses the
   * relative form.
   */
  @HTTP(method = "DELETE", path = "/api/v4/subscription", hasBody = true)
  Call<Unit> deleteSubscription(@Body List<ModifiedSubscribeInfo> requestBody);

  /**
   * Same path as getNotificationSetting; the whole NotificationSetting object is serialized as the
   * body.
   */
  @POST("v2/member/notification/setting")
  Call<Unit> updateNotificationSetting(@Body NotificationSetting notificationSetting);

  @GET("v2/member/notification/setting")
  Call<NotificationSetting> getNotificationSetting();

  @GET("member/shipping-order/atm_refund_banks")
  Call<List<BankInfo>> getAtmRefundBanks();

  /**
   * getRefundApplyInfo and submitRefundApply share this refund_apply path, the GET loading the
   * form data and the POST sending a ShippingOrderRefundApplySubmit body.
   */
  @GET("member/shipping-order/v1/{order_id}/refund_apply")
  Call<ShippingOrderRefundApplyInfoResult> getRefundApplyInfo(
      @Path("order_id") String orderId);

  @POST("member/shipping-order/v1/{order_id}/refund_apply")
  Call<Unit> submitRefundApply(
      @Path("order_id") String orderId,
      @Body ShippingOrderRefundApplySubmit body
  );

  /**
   * The device token goes in a form-encoded body, not in the URL.
   */
  @POST("v2/member/logout")
  @FormUrlEncoded
  Call<Unit> logout(@Field("device_token") String token);

  /**
   * Returns an untyped map, so callers read result keys by name.
   */
  @DELETE("api/user")
  Call<Map<String, Object>> deleteUser();

  /**
   * All four values go as form fields, with userId sent under the object_id name.
   */
  @FormUrlEncoded
  @POST("v2/member/device")
  Call<Map<String, Object>> registerDevice(
      @Field("object_id") String userId,
      @Field("fcm_token") String fcmToken,
      @Field("service_type") String serviceType,
      @Field("device_type") String deviceType
  );

  /**
   * updateBaby and deleteBaby both answer with a List of BabyInfo, while addBaby answers with
   * ResponseOfAddBaby. Name, birthday and gender are RequestBody values, and the photo is an unnamed MultipartBody.Part
   * part.
   */
  @POST("v3/member/baby/{babyId}")
  @Multipart
  Call<List<BabyInfo>> updateBaby(
      @Path("babyId") int babyId,
      @Part("name") RequestBody name,
      @Part("birthday") RequestBody birthday,
      @Part("gender") RequestBody gender,
      @Part MultipartBody.Part file
  );

  /**
   * Answers with the same List of BabyInfo type as updateBaby.
   */
  @DELETE("v3/member/baby/{babyId}")
  Call<List<BabyInfo>> deleteBaby(
      @Path("babyId") int babyId
  );

  @POST("v3/member/baby")
  @Multipart
  Call<ResponseOfAddBaby> addBaby(
      @Part("name") RequestBody name,
      @Part("birthday") RequestBody birthday,
      @Part("gender") RequestBody gender,
      @Part MultipartBody.Part file
  );

  /**
   * Retrofit leaves a null Part out of the multipart body, so a null avatar sends no image part.
   */
  @POST("v3/member/profile")
  @Multipart
  Call<Unit> updateProfile(
      @Part("nickname") RequestBody name,
      @Part("gender") RequestBody gender,
      @Part("birthday") RequestBody birthday,
      @Part MultipartBody.Part avatar
  );

  /**
   * Page-based, while getReferrals pages with a cursor string.
   */
  @GET("api/v1/wishlist")
  Call<WishlistResult> getWishlist(
      @Query("page") int page,
      @Query("limit") int limit
  );

  @GET("api/v1/wishlist/brief")
  Call<ApiSingleDataResult<WishlistBrief>> getWishlistBrief();

  /**
   * Sends the id as a form field; getBubbleNotification reads the current one from the v2 path.
   */
  @FormUrlEncoded
  @POST("v1/member/bubble-notification")
  Call<Unit> postBubbleNotification(
      @Field("notification_id") String notificationId
  );

  @POST("v1/push/{pushId}")
  Call<Unit> acknowledgePush(
      @Path("pushId") String pushId
  );

  @GET("v2/member/invite/code")
  Call<MgmReferralCode> getReferralCode();

  @GET("v3/member/referrals")
  Call<ApiDataResult<MgmInviteFriend>> getReferrals(@Query("cursor") String cursor);

  @GET("v1/member/profile-badges")
  Call<UserBadgeInfo> getProfileBadges();

  /**
   * Same path as getProfileBadges; the POST adds a type form field and also answers with
   * UserBadgeInfo.
   */
  @FormUrlEncoded
  @POST("v1/member/profile-badges")
  Call<UserBadgeInfo> requestProfileBadges(
      @Field("type") String type
  );

  /**
   * A bodiless POST on the v1 path, while getMissionNotification reads from v2 with a type query.
   */
  @POST("v1/member/mission-notification")
  Call<Unit> postMissionNotification();

  @GET("api/user/delete-account-info")
  Call<ApiDataResult<DeleteAccountInfo>> getDeleteAccountInfo();

  @GET("v3/member/cash")
  Call<CashInfo> getCash();

  /**
   * A GET whose Unit result maps no response object; cdp_unit_id goes as a query parameter.
   */
  @GET("line-member-binding")
  Call<Unit> getLineMemberBinding(@Query("cdp_unit_id") String cdpUnitId);

  @GET("v3/member/syllabus")
  Call<UserSyllabus> getSyllabus();

  @GET("v2/member/mission-notification")
  Call<ApiNullableSingleDataResult<CouponNotification>> getMissionNotification(
      @Query("type") String type
  );

  @GET("v2/member/bubble-notification")
  Call<ApiNullableSingleDataResult<CouponNotification>> getBubbleNotification();

  @GET("coupon-missions")
  Call<ApiDataResult<CouponMissionEntity>> getCouponMissions();

  @GET("coupons")
  Call<ApiDataResult<CouponEntity>> getCoupons();

  /**
   * The third int is sent as per_page, after page.
   */
  @GET("notifications")
  Call<NotificationListApiResult> getNotifications(
      @Query("type") String type,
      @Query("page") int page,
      @Query("per_page") int constant
  );

  @PATCH("notifications")
  Call<Unit> markNotificationsSeen(@Body NotificationsSeen body);

  /**
   * The relative path resolves under the base URL, unlike the root-absolute path in
   * deleteSubscription.
   */
  @POST("api/v4/subscription")
  Call<Unit> updateSubscription(@Body List<ModifiedSubscribeInfo> subscribes);

  @GET("api/member/v4/status")
  Call<ApiSingleDataResult<UserStatus>> getMemberStatus();
}
