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
