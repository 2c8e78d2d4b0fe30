package app.account

import androidx.lifecycle.i0_2
import app.fetch.Idle
import app.queue.OneShotValue
import kotlin.coroutines.Continuation
import okhttp3.MultipartBody
import push.FullUserParams
import tw.com.norsatix.norsatix.base.Either

/**
 * Saves the edits of baby case [babyId] (BabyCaseViewModel.save with an id): name, birthday as an
 * ISO date, gender code and the optional photo part. The loading state ends either way; on success
 * the screen gets the updated babies as its done event, on failure the error.
 */
class BackgroundPrefetchTask(
    private val babyId: Int,
    private val viewModel: BabyCaseViewModel,
    private val photo: MultipartBody.Part?,
) : suspend (Any?) -> Unit {
    constructor(babyId: Int, viewModel: BabyCaseViewModel, photo: MultipartBody.Part?, completion: Continuation<*>?) :
        this(babyId, viewModel, photo)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        val params = FullUserParams(
            babyId, viewModel.name, viewModel.birthDate.toString(), viewModel.birthDateState.toString(), photo
        )
        val result = viewModel.sendUpdateBabyCase.execute<FullUserParams, List<*>>(params)
        viewModel.getCaseStatus().k(Idle)
        when (result) {
            is Either.Success<*> -> (viewModel.nameValid.value as i0_2<Any?>).k(OneShotValue(Pair(babyId, result.value)))
            is Either.Failure<*> -> (viewModel.genderValid.value as i0_2<Any?>).k(OneShotValue(result.error))
        }
    }
}
