/*
 * Wraps each user endpoint of UserApiService in a suspend function that hands the service call to
 * BaseRepository's request and returns the outcome as Either<Throwable, T>. Each method is tied to
 * one of the two service instances, gsonApiUserService or moshiApiUserService, so moving an
 * endpoint to the other instance changes which one handles its response. Most methods return the
 * response type unchanged. getMgmFriend, getUserStatus and getUserSubscribe also pass a private
 * transform that reshapes the result. Raw JSON strings are wrapped with the shared JSON_MEDIA_TYPE
 * before sending, and the class keeps no other state between calls.
 */
package tw.com.norsatix.norsatix.core.repository

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.service.UserApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.api.ApiStatus
import tw.com.norsatix.norsatix.data.main.MissionButtonInfoResult
import tw.com.norsatix.norsatix.data.notification.NotificationSetting
import tw.com.norsatix.norsatix.data.post.Post
import tw.com.norsatix.norsatix.data.post.PostList
import tw.com.norsatix.norsatix.data.user.CashInfo
import tw.com.norsatix.norsatix.data.user.CouponInfo
import tw.com.norsatix.norsatix.data.user.MgmInviteFriend
import tw.com.norsatix.norsatix.data.user.MgmPage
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
 * Both services default to instances from ApiClients.ApiServices, so the repository can be built
 * with no arguments, while other callers can pass their own UserApiService implementations.
 */
class UserRepository(
    private val gsonApiUserService: UserApiService = ApiClients.ApiServices.gsonUserService(),
    private val moshiApiUserService: UserApiService = ApiClients.ApiServices.moshiUserService()
): BaseRepository {

    /**
     * jsonBody is sent as a raw JSON body and is not validated here. The same applies to bindAccount
     * and unlinkAccount.
     */
    suspend fun updateProfileField(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.updateProfileField(
                jsonBody.toRequestBody(JSON_MEDIA_TYPE)
            )
        )
    }

    suspend fun updateNotificationSetting(
        updatedNotificationSetting: NotificationSetting
    ): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.updateNotificationSetting(
                updatedNotificationSetting
            )
        )
    }

    suspend fun bindAccount(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.bindAccount(
                jsonBody.toRequestBody(JSON_MEDIA_TYPE)
            )
        )
    }

    suspend fun unbindAccount(
        jsonBody: String
    ): Either<Throwable, Unit> {
        // Unlike bindAccount and unlinkAccount, the string goes to the service as it is rather
        // than wrapped in a RequestBody with JSON_MEDIA_TYPE, so its encoding is whatever the
        // UserApiService declaration gives a String argument.
        return request(
            gsonApiUserService.unbindAccount(
                jsonBody
            )
        )
    }

    suspend fun logout(): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.logout()
        )
    }

    /**
     * Takes a correlationId, whereas getBadgeInfo calls a different service method with no
     * arguments; both yield UserBadgeInfo through the moshi instance.
     */
    suspend fun getUserBadgeInfo(correlationId: String): Either<Throwable, UserBadgeInfo> {
        return request(
            moshiApiUserService.getUserBadgeInfo(
                correlationId
            )
        )
    }

    /**
     * The four strings are forwarded unchanged in this order, and the result is the service's
     * ApiStatus rather than Unit.
     */
    suspend fun submitFeedback(
        firebaseId: String,
        fcmToken: String,
        mobileToken: String,
        deviceOS: String
    ): Either<Throwable, ApiStatus> {
        return request(
            gsonApiUserService.submitFeedback(
                firebaseId,
                fcmToken,
                mobileToken,
                deviceOS
            )
        )
    }

    /**
     * The caller must build the text fields and the image part as RequestBody and
     * MultipartBody.Part; this method only forwards them with the id. uploadCoverImage takes the
     * same parts without an id.
     */
    suspend fun uploadUserAvatar(
        id: Int,
        postName: RequestBody,
        model: RequestBody,
        os: RequestBody,
        image: MultipartBody.Part
    ): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.uploadUserAvatar(
                id,
                postName,
                model,
                os,
                image
            )
        )
    }

    suspend fun uploadCoverImage(
        postName: RequestBody,
        model: RequestBody,
        os: RequestBody,
        image: MultipartBody.Part
    ): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.uploadCoverImage(
                postName,
                model,
                os,
                image
            )
        )
    }

    /**
     * Uses the same multipart forwarding as the upload methods, but returns the server's
     * ResponseOfAddBaby to the caller.
     */
    suspend fun addBaby(
        name: RequestBody,
        gender: RequestBody,
        birthday: RequestBody,
        image: MultipartBody.Part
    ): Either<Throwable, ResponseOfAddBaby> {
        return request(
            gsonApiUserService.addBaby(
                name,
                gender,
                birthday,
                image
            )
        )
    }

    /**
     * Takes the same list type as modifySubscribes but reaches a different service method.
     * cancelSubscribe instead takes a single id through the gson instance.
     */
    suspend fun updateSubscribes(
        updatedSubscribes: List<ModifiedSubscribeInfo>
    ): Either<Throwable, Unit> {
        return request(
            moshiApiUserService.updateSubscribes(
                updatedSubscribes
            )
        )
    }

    suspend fun cancelSubscribe(subscribeId: Int): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.cancelSubscribe(
                subscribeId
            )
        )
    }

    suspend fun modifySubscribes(
        modifiedSubscribes: List<ModifiedSubscribeInfo>
    ): Either<Throwable, Unit> {
        return request(
            moshiApiUserService.modifySubscribes(
                modifiedSubscribes
            )
        )
    }

    /**
     * Passes transform so that the paged ApiDataResult is turned into an MgmPage that carries the
     * list, the next cursor and the referral count.
     */
    suspend fun getMgmFriend(correlationId: String): Either<Throwable, MgmPage> {
        return request(
            call = moshiApiUserService.getMgmFriend(
                correlationId
            ),
            transform = ::getMgmFriendTransform
        )
    }

    private fun getMgmFriendTransform(result: ApiDataResult<MgmInviteFriend>): MgmPage {
        val meta = result.meta!!
        val referralCount = meta.getValue("referral_count").toString().toDouble().toInt()
        var nextCursor: String? = null
        // The next cursor is only read when there are referrals.
        if (referralCount > 0) {
            // Once referrals exist, cursor must be present and must be a map. nextCursor stays
            // null when next is absent or is not a string, the same as with a zero count.
            nextCursor = (meta.getValue("cursor") as Map<String, Any?>)["next"] as? String
        }
        return MgmPage(
            inviteFriendList = result.data,
            nextCursor = nextCursor,
            referralCount = referralCount
        )
    }

    suspend fun getMissionButtonInfo(): Either<Throwable, MissionButtonInfoResult> {
        return request(
            gsonApiUserService.getMissionButtonInfo()
        )
    }

    /**
     * Returns the wrapping ApiResponse whole rather than the NotificationBubbleInfo inside it.
     */
    suspend fun getNotificationBubbleInfo(): Either<Throwable, ApiResponse<NotificationBubbleInfo>> {
        return request(
            gsonApiUserService.getNotificationBubbleInfo()
        )
    }

    suspend fun getNotificationSetting(): Either<Throwable, NotificationSetting> {
        return request(
            gsonApiUserService.getNotificationSetting()
        )
    }

    suspend fun getUserNotifyMe(): Either<Throwable, UserNotifyMe> {
        return request(
            moshiApiUserService.getUserNotifyMe()
        )
    }

    suspend fun getBadgeInfo(): Either<Throwable, UserBadgeInfo> {
        return request(
            moshiApiUserService.getBadgeInfo()
        )
    }

    suspend fun readBadge(type: String): Either<Throwable, UserBadgeInfo> {
        return request(
            moshiApiUserService.readBadge(type)
        )
    }

    suspend fun getCashInfo(): Either<Throwable, CashInfo> {
        return request(
            gsonApiUserService.getCashInfo()
        )
    }

    suspend fun getCouponList(): Either<Throwable, List<CouponInfo>> {
        return request(
            gsonApiUserService.getCouponList()
        )
    }

    /**
     * cursor is forwarded as given for paging. getUserLikedPosts takes the same pair and returns
     * the same PostList type.
     */
    suspend fun getUserPosts(
        userId: Long,
        cursor: Int
    ): Either<Throwable, PostList<Post>> {
        return request(
            gsonApiUserService.getUserPosts(
                userId,
                cursor
            )
        )
    }

    suspend fun getUserLikedPosts(
        userId: Long,
        cursor: Int
    ): Either<Throwable, PostList<Post>> {
        return request(
            gsonApiUserService.getUserLikedPosts(
                userId,
                cursor
            )
        )
    }

    suspend fun getMgmReferralCode(): Either<Throwable, MgmReferralCode> {
        return request(
            moshiApiUserService.getMgmReferralCode()
        )
    }

    suspend fun getUserStatus(): Either<Throwable, UserStatus> {
        return request(
            call = moshiApiUserService.getUserStatus(),
            transform = ::getUserStatusForm
        )
    }

    /**
     * Unwraps the single-item envelope so that callers receive the UserStatus itself.
     */
    private fun getUserStatusForm(result: ApiSingleDataResult<UserStatus>): UserStatus {
        return result.data
    }

    suspend fun getUserSubscribe(page: Int): Either<Throwable, Pair<List<UserSubscribe>, Int>> {
        return request(
            call = moshiApiUserService.getUserSubscribe(page),
            transform = ::getUserSubscribeTransform
        )
    }

    /**
     * Pairs the page's items with the page value from meta. That value must be a Double at run
     * time: 2.0 becomes 2, while an Integer value, a missing key or a null meta throws.
     */
    private fun getUserSubscribeTransform(result: ApiDataResult<UserSubscribe>): Pair<List<UserSubscribe>, Int> {
        return Pair(
            result.data,
            (result.meta!!.getValue("page") as Double).toInt()
        )
    }

    suspend fun getUserSyllabus(): Either<Throwable, UserSyllabus> {
        return request(
            moshiApiUserService.getUserSyllabus()
        )
    }

    suspend fun unlinkAccount(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.unlinkAccount(
                jsonBody.toRequestBody(JSON_MEDIA_TYPE)
            )
        )
    }

    /**
     * notificationId is sent as a plain string, whereas postReadMissionNotification takes no id.
     */
    suspend fun postReadBubbleNotification(notificationId: String): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.postReadBubbleNotification(
                notificationId
            )
        )
    }

    suspend fun postReadMissionNotification(): Either<Throwable, Unit> {
        return request(
            gsonApiUserService.postReadMissionNotification()
        )
    }

    private companion object {
        /**
         * Parsed once when the companion is initialised and shared by updateProfileField,
         * bindAccount and unlinkAccount, so changing it changes the Content-Type of all three.
         */
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
