package app.review4

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ReviewClickListener launches when an edited review item is sent (kind 1): the
 * chosen picture is resized and the review uploaded through [ResizeAndUpload].
 */
class PaymentEvent(
    private val fragment: ReviewItemFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 1 is the only one launched.
        ResizeAndUpload(fragment).upload()
    }
}
