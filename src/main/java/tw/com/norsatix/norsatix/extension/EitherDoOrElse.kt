@file:JvmName("EitherDoOrElseKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.base.Either

/** Runs onError on a Left value or onSuccess on a Right one. */
inline fun <L, R> Either<L, R>.doOrElse(onError: (L) -> Unit, onSuccess: (R) -> Unit) {
    when (this) {
        is Either.Left -> onError(error)
        is Either.Right -> onSuccess(value)
    }
}
