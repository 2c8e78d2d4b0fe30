@file:JvmName("EitherExtKt")

package tw.com.norsatix.norsatix.extension

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.util.Logger

fun <L : Throwable, R> Either<out L, out R>.onLeft(fnL: (L) -> Unit) {
    this.fold(fnL) {}
}

fun <L : Throwable, R> Either<out L, out R>.onRight(fn: (R) -> Unit) {
    // Left values are only logged through Logger.d and never reach fn.
    this.fold({ Logger.d(it) }, fn)
}

/** Runs fn on a Right value and hands this Either on, so onFailure can follow. */
inline fun <L, R> Either<L, R>.onSuccess(fn: (R) -> Unit): Either<L, R> {
    if (this is Either.Right) fn(value)
    return this
}

/** Runs fn on a Left value and hands this Either on. */
inline fun <L, R> Either<L, R>.onFailure(fn: (L) -> Unit): Either<L, R> {
    if (this is Either.Left) fn(error)
    return this
}

/** The Right value, or null for a Left. */
fun <L, R> Either<L, R>.getOrNull(): R? = (this as? Either.Right<R>)?.value
