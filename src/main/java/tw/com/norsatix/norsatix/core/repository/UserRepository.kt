package tw.com.norsatix.norsatix.core.repository

import okhttp3.MultipartBody
import okhttp3.RequestBody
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
 * Each call goes through one of two UserApiService instances, built from the gson and moshi
 * factories in ApiClients. Keep each endpoint on the service it uses now, because the response
 * types and meta parsing below depend on that choice.
 */
class UserRepository(
    private val gsonApiUserService: UserApiService = ApiClients.ApiServices.gsonUserService(),
    private val moshiApiUserService: UserApiService = ApiClients.ApiServices.moshiUserService()
): BaseRepository {

    /**
     * jsonBody is sent as a raw string and is not validated here. The same applies to bindAccount,
     * unbindAccount and unlinkAccount.
     */
    suspend fun updateProfileField(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.updateProfileField(
                jsonBody
            )
        )
    }

    suspend fun updateNotificationSetting(
        updatedNotificationSetting: NotificationSetting
    ): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.updateNotificationSetting(
                updatedNotificationSetting
            )
        )
    }

    suspend fun bindAccount(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.bindAccount(
                jsonBody
            )
        )
    }

    suspend fun unbindAccount(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.unbindAccount(
                jsonBody
            )
        )
    }

    suspend fun logout(): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.logout()
        )
    }

    /**
     * Sends correlationId as given, so empty or duplicate values are not checked here.
     */
    suspend fun getUserBadgeInfo(correlationId: String): Either<Throwable, UserBadgeInfo> {
        return call(
            moshiApiUserService.getUserBadgeInfo(
                correlationId
            )
        )
    }

    suspend fun submitFeedback(
        device: String,
        app_version: String,
        content: String,
        images: String
    ): Either<Throwable, ApiStatus> {
        return call(
            gsonApiUserService.submitFeedback(
                device,
                app_version,
                content,
                images
            )
        )
    }

    /**
     * All multipart parts are passed through unchanged. Building their content and media types is
     * up to the caller.
     */
    suspend fun uploadUserAvatar(
        id: Int,
        postName: RequestBody,
        model: RequestBody,
        os: RequestBody,
        image: MultipartBody.Part
    ): Either<Throwable, Unit> {
        return call(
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
        return call(
            gsonApiUserService.uploadCoverImage(
                postName,
                model,
                os,
                image
            )
        )
    }

    /**
     * The image part is required here, so a baby cannot be added through this method without one.
     */
    suspend fun addBaby(
        name: RequestBody,
        gender: RequestBody,
        birthday: RequestBody,
        image: MultipartBody.Part
    ): Either<Throwable, ResponseOfAddBaby> {
        return call(
            gsonApiUserService.addBaby(
                name,
                gender,
                birthday,
                image
            )
        )
    }

    suspend fun updateSubscribes(
        updatedSubscribes: List<ModifiedSubscribeInfo>
    ): Either<Throwable, Unit> {
        return call(
            moshiApiUserService.updateSubscribes(
                updatedSubscribes
            )
        )
    }

    suspend fun cancelSubscribe(subscribeId: Int): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.cancelSubscribe(
                subscribeId
            )
        )
    }

    suspend fun modifySubscribes(
        modifiedSubscribes: List<ModifiedSubscribeInfo>
    ): Either<Throwable, Unit> {
        return call(
            moshiApiUserService.modifySubscribes(
                modifiedSubscribes
            )
        )
    }

    /**
     * Paged by a string cursor taken from meta, unlike getUserPosts, which takes an Int cursor.
     */
    suspend fun getMgmFriend(correlationId: String): Either<Throwable, MgmPage> {
        return call(
            from = moshiApiUserService.getMgmFriend(
                correlationId
            ),
            transform = ::getMgmFriendTransform
        )
    }

    /**
     * Builds one page of invited friends from the response meta. It throws if meta is null or has
     * no "referral_count" key, since both !! and getValue fail on a missing value.
     */
    private fun getMgmFriendTransform(result: ApiDataResult<MgmInviteFriend>): MgmPage {
        val meta = result.meta!!
        // Going through the string form accepts the count as either a number or text. For example,
        // 3.0 becomes "3.0", then 3.0, then 3, and "3" becomes 3 the same way. A fractional value
        // is truncated, so 2.7 becomes 2.
        val referralCount = meta.getValue("referral_count").toString().toDouble().toInt()
        var nextCursor: String? = null
        // The next cursor is only read when there are referrals.
        if (referralCount > 0) {
            // A "cursor" that is not a map throws a ClassCastException. A missing or non-string
            // "next" gives a null lastCursor, and so does a count of zero.
            nextCursor = (meta.getValue("cursor") as Map<String, Any?>)["next"] as? String
        }
        return MgmPage(
            list = result.data,
            lastCursor = nextCursor,
            count = referralCount
        )
    }

    suspend fun getMissionButtonInfo(): Either<Throwable, MissionButtonInfoResult> {
        return call(
            gsonApiUserService.getMissionButtonInfo()
        )
    }

    suspend fun getNotificationBubbleInfo(): Either<Throwable, ApiResponse<NotificationBubbleInfo>> {
        return call(
            gsonApiUserService.getNotificationBubbleInfo()
        )
    }

    suspend fun getNotificationSetting(): Either<Throwable, NotificationSetting> {
        return call(
            gsonApiUserService.getNotificationSetting()
        )
    }

    suspend fun getUserNotifyMe(): Either<Throwable, UserNotifyMe> {
        return call(
            moshiApiUserService.getUserNotifyMe()
        )
    }

    suspend fun getBadgeInfo(): Either<Throwable, UserBadgeInfo> {
        return call(
            moshiApiUserService.getBadgeInfo()
        )
    }

    suspend fun getCashInfo(): Either<Throwable, CashInfo> {
        return call(
            gsonApiUserService.getCashInfo()
        )
    }

    suspend fun getCouponList(): Either<Throwable, List<CouponInfo>> {
        return call(
            gsonApiUserService.getCouponList()
        )
    }

    suspend fun getUserPosts(
        userId: Long,
        cursor: Int
    ): Either<Throwable, PostList<Post>> {
        return call(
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
        return call(
            gsonApiUserService.getUserLikedPosts(
                userId,
                cursor
            )
        )
    }

    suspend fun getMgmReferralCode(): Either<Throwable, MgmReferralCode> {
        return call(
            moshiApiUserService.getMgmReferralCode()
        )
    }

    suspend fun getUserStatus(): Either<Throwable, UserStatus> {
        return call(
            from = moshiApiUserService.getUserStatus(),
            transform = ::getUserStatusForm
        )
    }

    /**
     * Unwraps the single-item envelope so callers receive the UserStatus directly.
     */
    private fun getUserStatusForm(result: ApiSingleDataResult<UserStatus>): UserStatus {
        return result.data
    }

    /**
     * The Int in the returned pair is the page value reported by the server, not the page that was
     * asked for.
     */
    suspend fun getUserSubscribe(page: Int): Either<Throwable, Pair<List<UserSubscribe>, Int>> {
        return call(
            from = moshiApiUserService.getUserSubscribe(page),
            transform = ::getUserSubscribeTransform
        )
    }

    /**
     * Pairs the list with the page number taken from meta. The cast only succeeds when "page" was
     * decoded as a Double, so 2.0 becomes 2. An Int, a string or a missing key throws instead of
     * giving a page.
     */
    private fun getUserSubscribeTransform(result: ApiDataResult<UserSubscribe>): Pair<List<UserSubscribe>, Int> {
        return Pair(
            result.data,
            (result.meta!!.getValue("page") as Double).toInt()
        )
    }

    suspend fun getUserSyllabus(): Either<Throwable, UserSyllabus> {
        return call(
            moshiApiUserService.getUserSyllabus()
        )
    }

    suspend fun unlinkAccount(
        jsonBody: String
    ): Either<Throwable, Unit> {
        return call(
            gsonApiUserService.unlinkAccount(
                jsonBody
            )
        )
    }
}
