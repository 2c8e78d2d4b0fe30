package api.service;

import bf.c0_2;
import bf.j0_2;

import java.util.List;
import java.util.Map;

import jd.m_2;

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

import io.annotations.a_2;
import io.annotations.b_2;
import io.annotations.c_2;
import io.annotations.e_2;
import io.annotations.f_2;
import io.annotations.h_2;
import io.annotations.l;
import io.annotations.n_2;
import io.annotations.q_2;
import io.annotations.o_2;
import io.annotations.s_2;
import io.annotations.t_2;
import sf.d_2;

public interface MemberApi {

  @o_2("v2/member/notifications/{notification_id}")
  d_2<m_2> markNotificationRead(@s_2("notification_id") String notificationId);

  /**
   * The hasBody flag lets this DELETE carry the subscription list as its body. This path begins
   * with "/", while updateSubscription uses the same subscription path without one.
   */
  @h_2(method = "DELETE", path = "/api/v4/subscription", hasBody = true)
  d_2<m_2> deleteSubscription(@a_2 List<ModifiedSubscribeInfo> requestBody);

  /**
   * Reading and writing the setting share one path and the NotificationSetting type.
   */
  @o_2("v2/member/notification/setting")
  d_2<m_2> updateNotificationSetting(@a_2 NotificationSetting notificationSetting);

  @f_2("v2/member/notification/setting")
  d_2<NotificationSetting> getNotificationSetting();

  @f_2("member/shipping-order/atm_refund_banks")
  d_2<List<BankInfo>> getAtmRefundBanks();

  @f_2("member/shipping-order/v1/{order_id}/refund_apply")
  d_2<ShippingOrderRefundApplyInfoResult> getRefundApplyInfo(
      @s_2("order_id") String orderId);

  @o_2("member/shipping-order/v1/{order_id}/refund_apply")
  d_2<m_2> submitRefundApply(
      @s_2("order_id") String orderId,
      @a_2 ShippingOrderRefundApplySubmit body
  );

  @o_2("v2/member/logout")
  @e_2
  d_2<m_2> logout(@c_2("device_token") String token);

  @b_2("api/user")
  d_2<Map<String, Object>> deleteUser();

  /**
   * The value named userId is sent as object_id, together with the FCM token, service type and
   * device type.
   */
  @e_2
  @o_2("v2/member/device")
  d_2<Map<String, Object>> registerDevice(
      @c_2("object_id") String userId,
      @c_2("fcm_token") String fcmToken,
      @c_2("service_type") String serviceType,
      @c_2("device_type") String deviceType
  );

  /**
   * updateBaby and deleteBaby both answer with a List of BabyInfo, while addBaby answers with
   * ResponseOfAddBaby. Name, birthday and gender are j0_2 values, and the photo is an unnamed c0_2
   * part.
   */
  @o_2("v3/member/baby/{babyId}")
  @l
  d_2<List<BabyInfo>> updateBaby(
      @s_2("babyId") int babyId,
      @q_2("name") j0_2 name,
      @q_2("birthday") j0_2 birthday,
      @q_2("gender") j0_2 gender,
      @q_2 c0_2 file
  );

  @b_2("v3/member/baby/{babyId}")
  d_2<List<BabyInfo>> deleteBaby(
      @s_2("babyId") int babyId
  );

  @o_2("v3/member/baby")
  @l
  d_2<ResponseOfAddBaby> addBaby(
      @q_2("name") j0_2 name,
      @q_2("birthday") j0_2 birthday,
      @q_2("gender") j0_2 gender,
      @q_2 c0_2 file
  );

  /**
   * The parameter called name is sent under the key nickname.
   */
  @o_2("v3/member/profile")
  @l
  d_2<m_2> updateProfile(
      @q_2("nickname") j0_2 name,
      @q_2("gender") j0_2 gender,
      @q_2("birthday") j0_2 birthday,
      @q_2 c0_2 avatar
  );

  @f_2("api/v1/wishlist")
  d_2<WishlistResult> getWishlist(
      @t_2("page") int page,
      @t_2("limit") int limit
  );

  @f_2("api/v1/wishlist/brief")
  d_2<ApiSingleDataResult<WishlistBrief>> getWishlistBrief();

  @e_2
  @o_2("v1/member/bubble-notification")
  d_2<m_2> postBubbleNotification(
      @c_2("notification_id") String notificationId
  );

  @o_2("v1/push/{pushId}")
  d_2<m_2> acknowledgePush(
      @s_2("pushId") String pushId
  );

  @f_2("v2/member/invite/code")
  d_2<MgmReferralCode> getReferralCode();

  /**
   * This list pages by a cursor String, unlike getWishlist and getNotifications, which take page
   * numbers.
   */
  @f_2("v3/member/referrals")
  d_2<ApiDataResult<MgmInviteFriend>> getReferrals(@t_2("cursor") String cursor);

  @f_2("v1/member/profile-badges")
  d_2<UserBadgeInfo> getProfileBadges();

  @e_2
  @o_2("v1/member/profile-badges")
  d_2<UserBadgeInfo> requestProfileBadges(
      @c_2("type") String type
  );

  @o_2("v1/member/mission-notification")
  d_2<m_2> postMissionNotification();

  @f_2("api/user/delete-account-info")
  d_2<ApiDataResult<DeleteAccountInfo>> getDeleteAccountInfo();

  @f_2("v3/member/cash")
  d_2<CashInfo> getCash();

  @f_2("line-member-binding")
  d_2<m_2> getLineMemberBinding(@t_2("cdp_unit_id") String cdpUnitId);

  @f_2("v3/member/syllabus")
  d_2<UserSyllabus> getSyllabus();

  /**
   * This call and getBubbleNotification use the nullable wrapper, while the coupon lists below use
   * ApiDataResult.
   */
  @f_2("v2/member/mission-notification")
  d_2<ApiNullableSingleDataResult<CouponNotification>> getMissionNotification(
      @t_2("type") String type
  );

  @f_2("v2/member/bubble-notification")
  d_2<ApiNullableSingleDataResult<CouponNotification>> getBubbleNotification();

  @f_2("coupon-missions")
  d_2<ApiDataResult<CouponMissionEntity>> getCouponMissions();

  @f_2("coupons")
  d_2<ApiDataResult<CouponEntity>> getCoupons();

  /**
   * The per_page key takes its value from the parameter named constant.
   */
  @f_2("notifications")
  d_2<NotificationListApiResult> getNotifications(
      @t_2("type") String type,
      @t_2("page") int page,
      @t_2("per_page") int constant
  );

  @n_2("notifications")
  d_2<m_2> markNotificationsSeen(@a_2 NotificationsSeen body);

  /**
   * Uses the same List of ModifiedSubscribeInfo type as deleteSubscription, so one list can feed
   * either call.
   */
  @o_2("api/v4/subscription")
  d_2<m_2> updateSubscription(@a_2 List<ModifiedSubscribeInfo> subscribes);

  @f_2("api/member/v4/status")
  d_2<ApiSingleDataResult<UserStatus>> getMemberStatus();
}
