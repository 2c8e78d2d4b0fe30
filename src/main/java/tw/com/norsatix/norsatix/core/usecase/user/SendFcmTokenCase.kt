/*
 * Submits the Firebase instance ID and FCM token through UserRepository.submitFeedback, repeating
 * the call until it succeeds. It records the time of the last submission in
 * SharePreferenceManager. That time is set to 0 before the first attempt and is set to the current
 * time only when the response status is success.
 */
package tw.com.norsatix.norsatix.core.usecase.user

import kotlinx.coroutines.delay
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.api.ApiStatus
import tw.com.norsatix.norsatix.util.SharePreferenceManager

class SendFcmTokenCase(
    private val repository: UserRepository = UserRepository(),
    private val sharePreferenceManager: SharePreferenceManager = SharePreferenceManager
) : UseCase<ApiStatus, SendFcmTokenCase.FcmTokenParams>() {

    class FcmTokenParams(
        val firebaseInstanceId: String,
        val fcmToken: String
    )

    // Retries every 10 seconds until the request succeeds
    override suspend fun run(params: FcmTokenParams): Either<Throwable, ApiStatus> {
        /**
         * Zeroing first means the stored value reads 0 rather than an older send time if the
         * coroutine is cancelled during the retries or the final status is not success.
         */
        sharePreferenceManager.setFcmTokenUpdateTime(0)
        var result = repository.submitFeedback(
            firebaseId = params.firebaseInstanceId,
            fcmToken = params.fcmToken,
            mobileToken = "firebase",
            deviceOS = "android"
        )
        while (!result.isSuccess()) {
            delay(10000)
            result = repository.submitFeedback(
                firebaseId = params.firebaseInstanceId,
                fcmToken = params.fcmToken,
                mobileToken = "firebase",
                deviceOS = "android"
            )
        }
        if (result.right.status == "success") {
            sharePreferenceManager.setFcmTokenUpdateTime(System.currentTimeMillis())
        }
        return result
    }
}
