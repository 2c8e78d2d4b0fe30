package jobs

import androidx.lifecycle.i0_2
import app.account.BabyCaseViewModel
import app.fetch.Idle
import app.queue.OneShotValue
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import push.UserInfo2
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.user.ResponseOfAddBaby

/**
 * Coroutine blocks launched by the view models; [kind] selects the job. Only kind 11 is launched
 * (BabyCaseViewModel.save for a new baby case); no caller shows another kind.
 */
class SuspendJob(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(target: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(target, argument, kind)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            11 -> (target as BabyCaseViewModel).addBabyCase(argument as MultipartBody.Part?)
            else -> throw UnsupportedOperationException("SuspendJob kind $kind")
        }
    }
}

/**
 * Sends a new baby case: the birthday goes as an ISO date (yyyy-MM-dd), the gender as its 1-3 code,
 * the photo as the file part. The loading state ends either way; on success the screens get the new
 * baby list as the done event (the first value, false, is the onboarding "more babies" flag), on
 * failure the error.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun BabyCaseViewModel.addBabyCase(photo: MultipartBody.Part?) {
    val params = UserInfo2(name, birthDate.toString(), birthDateState.toString(), photo)
    val result = sendAddBabyCase.execute<UserInfo2, ResponseOfAddBaby>(params)
    getCaseStatus().k(Idle)
    when (result) {
        is Either.Success<*> -> (nameValid.value as i0_2<Any?>).k(OneShotValue(Pair(false, (result.value as ResponseOfAddBaby).newBabyList)))
        is Either.Failure<*> -> (birthdayValid.value as i0_2<Any?>).k(OneShotValue(result.error))
    }
}
