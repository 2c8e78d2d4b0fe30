package app.async

import app.callback.ActionLambda
import app.ui.resend.PictureOption
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler

/**
 * Coroutine bodies launched from several screens; [kind] picks the body, [first] and [second]
 * are the captured values. The completion the Java callers pass is always null and is not kept.
 */
class SuspendTaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(first, second, kind)

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(first, null as Any?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                // The option chosen in the baby edit photo menu: camera or gallery pick a picture,
                // which ActionLambda kind 0 shows in the avatar view; remove clears it.
                val option = first as PictureOption
                val activity = second as BabyEditActivity
                val collector = ActionLambda(0, activity)
                when (option) {
                    PictureOption.TAKE_PICTURE ->
                        SelectPictureHandler(activity).pickImage(SelectPictureHandler.Mode.TAKE_PICTURE).collect(collector)
                    PictureOption.SELECT_PICTURE ->
                        SelectPictureHandler(activity).pickImage(SelectPictureHandler.Mode.SELECT_PICTURE).collect(collector)
                    PictureOption.REMOVE_PICTURE -> collector.emit(null)
                }
            }

            // Kinds 2 (member edit save), 7 (product image page), 8 (group-buy title),
            // 10 (add-to-cart follow-up), 17, 18 and 19 (shopping search) are not written yet:
            // their screens' members are still missing.
            else -> throw UnsupportedOperationException("SuspendTaskContinuation kind $kind")
        }
    }
}
