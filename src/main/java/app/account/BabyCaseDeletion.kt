package app.account

import androidx.lifecycle.i0_2
import app.fetch.Idle
import app.queue.OneShotValue
import push.CountParams
import tw.com.norsatix.norsatix.base.Either

/**
 * Deletes one baby case. The server answers with the babies that are left, which the delete
 * request also stores in the session. The loading state ends either way; the screen then gets
 * the remaining babies as its done event (only the second value of the pair is read), or the
 * error, which it shows as a toast.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BabyCaseViewModel.deleteBaby(babyId: Int) {
    val result = sendDeleteBabyCase.execute<CountParams, List<*>>(CountParams(babyId))
    getCaseStatus().k(Idle)
    when (result) {
        is Either.Success<*> -> (nameValid.value as i0_2<Any?>).k(OneShotValue(Pair(babyId, result.value)))
        is Either.Failure<*> -> (birthdayValid.value as i0_2<Any?>).k(OneShotValue(result.error))
    }
}
