/*
 * Runs user and baby-profile requests against a UserApiService and mirrors their results into the
 * shared UserSession singleton. The type fixed at construction picks the flow: 0 loads the
 * syllabus, 1 adds, 2 deletes and 4 updates a baby, 3 marks a notification read, and any other
 * value logs out with an FCM token. perform sends the request, while the onSuccess and onError
 * overrides write babies, user name, pending count or logout state into UserSession for some of
 * these types. Each method casts its params argument to the class the type expects, so a
 * mismatched class throws ClassCastException.
 */
package app.browsing;

import bf.b0_2;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import push.CountParams;
import push.FcmTokenParams;
import push.FullUserParams;
import push.NotificationParams;
import push.UserInfo2;

import app.fetch.RequestExecutor;
import tw.com.norsatix.norsatix.base.UseCase.NoParams;
import tw.com.norsatix.norsatix.base.Either.Success;

import app.search2.RequestUtils;
import app.user.UserSession;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;


import app.kotlin.j_2;

import service.UserApiService;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kd.r_2;

import tw.com.norsatix.norsatix.data.user.ResponseOfAddBaby;
import tw.com.norsatix.norsatix.data.user.UserSyllabus;

import java.util.List;
import java.util.regex.Pattern;

public final class RepositoryUpdate extends RequestExecutor {
    public final int type;
    public final UserApiService repository;
    /**
     * Always UserSession.INSTANCE; the session methods called below are static, so this field is
     * only checked for null.
     */
    public final UserSession helper;

    /**
     * Every branch does the same thing, and type 0 reaches it through default: a new service plus
     * the session singleton.
     */
    public RepositoryUpdate(int type) {
        this.type = type;
        switch (type) {
            case 1: {
                UserApiService userApiService = new UserApiService();
                UserSession userSession = UserSession.INSTANCE;
                this.repository = userApiService;
                this.helper = userSession;
                return;
            }
            case 2: {
                UserApiService userApiService = new UserApiService();
                UserSession userSession = UserSession.INSTANCE;
                this.repository = userApiService;
                this.helper = userSession;
                return;
            }
            case 3: {
                UserApiService userApiService = new UserApiService();
                UserSession userSession = UserSession.INSTANCE;
                this.repository = userApiService;
                this.helper = userSession;
                return;
            }
            case 4: {
                UserApiService userApiService = new UserApiService();
                UserSession userSession = UserSession.INSTANCE;
                this.repository = userApiService;
                this.helper = userSession;
                return;
            }
            case 5: {
                UserApiService userApiService = new UserApiService();
                UserSession userSession = UserSession.INSTANCE;
                this.repository = userApiService;
                this.helper = userSession;
                return;
            }
            default: {
                UserApiService userApiService = new UserApiService();
                UserSession userSession = UserSession.INSTANCE;
                this.repository = userApiService;
                this.helper = userSession;
                return;
            }
        }
    }

    @Override // app.fetch.RequestExecutor
    public void onError(Object obj) {
        switch (this.type) {
            // Only a failed syllabus load touches the session: babies are reset, the user name is
            // set to an empty string and the pending count goes to 0.
            case 0:
                NoParams shippingRefundRequest = (NoParams) obj;
                // getClass is called only so that a null helper would throw NullPointerException
                // before the static session calls.
                this.helper.getClass();
                UserSession.setBabies(r_2.p);
                UserSession.setUserName("");
                MutableStateFlow countState = UserSession.pendingCountState;
                Integer zero = 0;
                countState.getClass();
                countState.setValue(zero);
                return;
            // Failures of every other type leave the session unchanged.
            default:
                return;
        }
    }

    @Override // app.fetch.RequestExecutor
    public void onSuccess(Object obj, Object result) {
        switch (this.type) {
            case 0: {
                NoParams shippingRefundRequest = (NoParams) obj;
                UserSyllabus userSyllabus = (UserSyllabus) result;
                List babies = userSyllabus.babies;
                UserSession userSession = this.helper;
                userSession.getClass();
                UserSession.setBabies(babies);
                // String.valueOf turns a null nickname into the text "null" rather than leaving
                // the name empty.
                UserSession.setUserName(String.valueOf(userSyllabus.user.nickname));
                // The coupon amount is stored as received, with no default applied.
                Integer num = userSyllabus.availableCouponAmount;
                MutableStateFlow countState = UserSession.pendingCountState;
                countState.getClass();
                countState.setValue(num);
                return;
            }
            case 1: {
                UserInfo2 userInfo2 = (UserInfo2) obj;
                // The baby list in the session is replaced by the server's returned list rather
                // than appended to.
                List newBabies = ((ResponseOfAddBaby) result).newBabyList;
                UserSession userSession = this.helper;
                userSession.getClass();
                UserSession.setBabies(newBabies);
                return;
            }
            case 2: {
                CountParams countParams = (CountParams) obj;
                // As with adding a baby, the list returned after deletion replaces the stored one.
                List babies = (List) result;
                UserSession userSession = this.helper;
                userSession.getClass();
                UserSession.setBabies(babies);
                return;
            }
            // Type 3 has no success branch, so marking a notification read never changes the
            // session.
            case 4: {
                FullUserParams fullUserParams = (FullUserParams) obj;
                List babies = (List) result;
                UserSession userSession = this.helper;
                userSession.getClass();
                UserSession.setBabies(babies);
                return;
            }
            case 5: {
                FcmTokenParams fcmTokenParams = (FcmTokenParams) obj;
                Unit unit = (Unit) result;
                this.helper.getClass();
                // The local session is logged out only after the server logout succeeds; a failed
                // logout falls to the empty default in onError.
                UserSession.logout();
                return;
            }
            // Types 3 and 6 or above do nothing on success; FcmTokenParams is cast only for type
            // 5, even though perform sends the logout for all of them.
            default:
                return;
        }
    }

    @Override // app.fetch.RequestExecutor
    public final Object perform(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0: {
                NoParams shippingRefundRequest = (NoParams) obj;
                UserApiService userApiService = this.repository;
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.getSyllabus(), true, null, continuation);
            }
            case 1: {
                UserInfo2 userInfo2 = (UserInfo2) obj;
                UserApiService userApiService = this.repository;
                String name = userInfo2.name;
                j_2.f("descriptionString", name);
                Pattern pattern = b0_2.d;
                RequestBody nameBody = RequestBody.create(name, MediaType.parse("multipart/form-data"));
                RequestBody aliasBody = RequestBody.create(userInfo2.alias, MediaType.parse("multipart/form-data"));
                String gender = userInfo2.gender;
                j_2.f("descriptionString", gender);
                // The birthday part is passed through as built by the caller, after the three text
                // bodies.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.addBaby(nameBody, aliasBody, RequestBody.create(gender, MediaType.parse("multipart/form-data")), userInfo2.birthday), true, null, continuation);
            }
            case 2: {
                int count = ((CountParams) obj).count;
                UserApiService userApiService = this.repository;
                // The count field is the only value sent to deleteBaby.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.deleteBaby(count), true, null, continuation);
            }
            case 3: {
                NotificationParams notificationParams = (NotificationParams) obj;
                this.helper.getClass();
                // A logged-out user skips the network call entirely.
                if (UserSession.isLoggedIn()) {
                    UserApiService userApiService = this.repository;
                    return RequestUtils.requestAndMap(userApiService, userApiService.userService.markNotificationRead(notificationParams.notificationId), true, null, continuation);
                }
                // Returns a ready Success holding Unit, so callers see the same result type as
                // after a real request.
                return new Success(Unit.INSTANCE);
            }
            case 4: {
                FullUserParams fullUserParams = (FullUserParams) obj;
                UserApiService userApiService = this.repository;
                int age = fullUserParams.age;
                String name = fullUserParams.name;
                j_2.f("descriptionString", name);
                Pattern pattern = b0_2.d;
                RequestBody nameBody = RequestBody.create(name, MediaType.parse("multipart/form-data"));
                RequestBody nicknameBody = RequestBody.create(fullUserParams.nickname, MediaType.parse("multipart/form-data"));
                String gender = fullUserParams.gender;
                j_2.f("descriptionString", gender);
                RequestBody genderBody = RequestBody.create(gender, MediaType.parse("multipart/form-data"));
                MultipartBody.Part birthday = fullUserParams.birthday;
                // The int taken from the age field goes first, ahead of the three text bodies and
                // the birthday part.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.updateBaby(age, nameBody, nicknameBody, genderBody, birthday), true, null, continuation);
            }
            default: {
                FcmTokenParams fcmTokenParams = (FcmTokenParams) obj;
                UserApiService userApiService = this.repository;
                // This is the only request in either class that passes false as the third argument
                // to requestAndMap.
                return RequestUtils.requestAndMap(userApiService, userApiService.userService.logout(fcmTokenParams.fcmToken), false, null, continuation);
            }
        }
    }
}
