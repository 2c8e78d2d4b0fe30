package search3

import tw.com.norsatix.norsatix.base.Either

/** Hands a successful result's value on; a failure is left to the caller. */
object EitherHelper {

    @JvmStatic
    fun handleResult(result: Either<*, *>, onSuccess: (Any?) -> Any?) {
        if (result is Either.Success) {
            onSuccess(result.value)
        }
    }

    @JvmStatic
    fun valueOrNull(result: Either<*, *>): Any? = (result as? Either.Success)?.value
}
