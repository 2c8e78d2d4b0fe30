/*
 * Runs one of eighteen user-account API requests against a UserApiService, chosen by the type
 * fixed at construction. perform casts its argument to the params class that type expects, builds
 * the call from the service's userService, and hands the service, that call, the flag true and an
 * optional result mapper to RequestUtils.requestAndMap, returning what that yields. Types 0 to 16
 * each have their own case, and every other value, 17 included, falls to the account-deletion info
 * request. The two constructors differ only in where the service comes from: the one-argument form
 * takes it from the caller, the int form creates a new one.
 */
package app.browsing;

import bf.b0_2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import push.StringParams;
import app.params.IdParams;
import push.PageTypeParams;
import push.UserDetailParams;
import params.MgmFriendParams;

import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;

import app.search2.RequestUtils;
import app.review.ResultMapper;
import app.click.ViewBindingLambda;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;


import app.kotlin.j_2;

import service.UserApiService;

import java.util.regex.Pattern;

import tw.com.norsatix.norsatix.data.notification.NotificationSetting;

public final class RepositoryFetch extends RequestExecutor {
    /**
     * Selects the request in perform; it is final and never changes after construction.
     */
    public final int type;
    public final UserApiService repository;

    /**
     * Fixes the type at 12, so this instance only issues the member-status request with the
     * getUserStatusForm mapper, using the service supplied by the caller.
     */
    public RepositoryFetch(UserApiService repository) {
        this.type = 12;
        j_2.f("repository", repository);
        this.repository = repository;
    }

    /**
     * Each branch returns the value of requestAndMap directly, except none do further work after
     * it; a params object of the wrong class fails at the cast with ClassCastException before any
     * request is built.
     */
    @Override // app.fetch.RequestExecutor
    public final Object perform(Object obj, Continuation continuation) {
        // Branches that pass a ResultMapper or lambda use 2 as the last argument, and those
        // passing null use 6. NoParams parameters are cast only to check their class;
        // their fields are never read.
        switch (this.type) {
            case 0: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                // No mapper is passed here, unlike types 1, 6, 7, 8, 10 and 12, which name a
                // transform method on the same service.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getCash(), true, null, continuation);
            }
            case 1: {
                // Only the id field of the friend params is used.
                String friendId = ((MgmFriendParams) obj).id;
                UserApiService userApiService = this.repository;
                // The ResultMapper is given this same service instance, its class, and the
                // transform method name with its signature, so the response is converted by the
                // service that fetched it.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getReferrals(friendId),
                        true,
                        new ResultMapper(1, userApiService, UserApiService.class, "getMgmFriendTransform",
                        "getMgmFriendTransform(Ltw/com/norsatix/norsatix/api/result/ApiDataResult;)Ltw/com/norsatix/norsatix/data/user/MgmPage;",
                        0, 0, 11), continuation);
            }
            case 2: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getNotificationSetting(), true, null, continuation);
            }
            case 3: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getReferralCode(), true, null, continuation);
            }
            case 4: {
                // The page number goes to the server unchecked, so zero or negative values are
                // sent as they are.
                int page = ((PageParams) obj).page;
                UserApiService userApiService = this.repository;
                // page size is fixed at 20
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getWishlist(page, 20), true, null, continuation);
            }
            case 5: {
                NotificationSettingParams params = (NotificationSettingParams) obj;
                // Only the first two constructor arguments come from the params; the third and
                // fourth are always true, whatever the caller passed.
                NotificationSetting setting = new NotificationSetting(params.discussNotifyEnabled, params.shoppingNotifyEnabled, true, true);
                UserApiService userApiService = this.repository;
                // The setting is sent as built, so both switches are written on every call even
                // when only one of them changed.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.updateNotificationSetting(setting), true, null, continuation);
            }
            case 6: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                // Same mapper pattern as type 1, naming getCouponMissionsTransform on this
                // service.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getCouponMissions(),
                        true,
                        new ResultMapper(1, userApiService, UserApiService.class, "getCouponMissionsTransform",
                        "getCouponMissionsTransform(Ltw/com/norsatix/norsatix/api/result/ApiDataResult;)Ljava/util/List;",
                        0, 0, 9), continuation);
            }
            case 7: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getCoupons(),
                        true,
                        new ResultMapper(1, userApiService, UserApiService.class, "getCouponsTransform",
                        "getCouponsTransform(Ltw/com/norsatix/norsatix/api/result/ApiDataResult;)Ljava/util/List;",
                        0, 0, 10), continuation);
            }
            case 8: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                // The transform named here takes a nullable single-data result, unlike the list
                // transforms of types 6 and 7.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getBubbleNotification(),
                        true,
                        new ResultMapper(1, userApiService, UserApiService.class, "getBubbleNotificationTransform",
                        "getBubbleNotificationTransform(Ltw/com/norsatix/norsatix/api/result/ApiNullableSingleDataResult;)Ltw/com/norsatix/norsatix/data/notification/CouponNotification;",
                        0, 0, 8), continuation);
            }
            case 9: {
                // The StringParams value is sent directly as the binding code, without any check.
                String code = ((StringParams) obj).value;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getLineMemberBinding(code), true, null, continuation);
            }
            case 10: {
                // The page type's label is the notification type the request asks for.
                String missionId = ((PageTypeParams) obj).pageType.label;
                UserApiService userApiService = this.repository;
                // The same transform pattern as type 8 is used, but with
                // getMissionNotificationTransform and the value read from the page type.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getMissionNotification(missionId),
                        true,
                        new ResultMapper(1, userApiService, UserApiService.class, "getMissionNotificationTransform",
                        "getMissionNotificationTransform(Ltw/com/norsatix/norsatix/api/result/ApiNullableSingleDataResult;)Ltw/com/norsatix/norsatix/data/notification/CouponNotification;",
                        0, 0, 12), continuation);
            }
            case 11: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getProfileBadges(), true, null, continuation);
            }
            case 12: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                // This is the only branch the one-argument constructor can reach, since that
                // constructor always sets type 12.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getMemberStatus(),
                        true,
                        new ResultMapper(1, userApiService, UserApiService.class, "getUserStatusForm",
                        "getUserStatusForm(Ltw/com/norsatix/norsatix/api/result/ApiSingleDataResult;)Ltw/com/norsatix/norsatix/data/user/UserStatus;",
                        0, 0, 13), continuation);
            }
            case 13: {
                // The IdParams id is the only value posted, unlike type 14, whose post takes no
                // argument.
                String id = ((IdParams) obj).id;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.postBubbleNotification(id), true, null, continuation);
            }
            case 14: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.postMissionNotification(), true, null, continuation);
            }
            case 15: {
                UserDetailParams userDetailParams = (UserDetailParams) obj;
                // The name and gender strings are wrapped as multipart/form-data text bodies,
                // while location and birthday arrive already built and pass through unchanged, in
                // the order name, gender, location, birthday.
                String title = userDetailParams.name;
                j_2.f("descriptionString", title);
                Pattern pattern = b0_2.d;
                RequestBody titleBody = RequestBody.create(title, MediaType.parse("multipart/form-data"));
                String description = userDetailParams.gender;
                j_2.f("descriptionString", description);
                RequestBody descriptionBody = RequestBody.create(description, MediaType.parse("multipart/form-data"));
                RequestBody body = userDetailParams.location;
                MultipartBody.Part part = userDetailParams.birthday;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.updateProfile(titleBody, descriptionBody, body, part), true, null, continuation);
            }
            case 16: {
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                // A ViewBindingLambda takes the place of a ResultMapper as the mapper argument
                // here.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getWishlistBrief(), true, new ViewBindingLambda(9), continuation);
            }
            default: {
                // Reached for type 17 and for any value outside 0 to 16, negative numbers
                // included.
                NoParams params = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getDeleteAccountInfo(), true, null, continuation);
            }
        }
    }

    /**
     * Every type gets its own new UserApiService; 0 and 12 have no case and reach the default
     * branch, which does the same, so no type is left without a repository.
     */
    public RepositoryFetch(int type) {
        this.type = type;
        switch (type) {
            case 1: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 2: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 3: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 4: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 5: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 6: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 7: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 8: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 9: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 10: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 11: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 13: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 14: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 15: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 16: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            case 17: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
            default: {
                UserApiService userApiService = new UserApiService();
                this.repository = userApiService;
                return;
            }
        }
    }
}
