/*
 * Holds the outcome of a call as exactly one of Failure, carrying an error, or Success, carrying a
 * value. Callers either test the side first with isRight or isLeft (or their aliases isSuccess and
 * isError) and then read right or left, or they call fold or match. Those two take one function
 * per side, so both sides map to one type and nothing throws.
 */
package tw.com.norsatix.norsatix.base

/**
 * Result of a repository or use-case call. Left (Failure) carries the error, Right (Success) the
 * value. Failure and Success are the only concrete sides, so a `when` over either pair is
 * exhaustive.
 */
sealed class Either<out L, out R> {

    sealed class Left<out L> : Either<L, Nothing>() {
        abstract val error: L
    }

    sealed class Right<out R> : Either<Nothing, R>() {
        abstract val value: R

        /**
         * This is another name for value. Reading it on a Right never throws.
         */
        val data: R
            get() = value

        companion object {
            /**
             * Lets callers write Either.Right(x); the result is always a Success.
             */
            operator fun <R> invoke(value: R): Right<R> = Success(value)
        }
    }

    data class Failure<out L>(override val error: L) : Left<L>()

    data class Success<out R>(override val value: R) : Right<R>()

    val isRight: Boolean
        /**
         * A Kotlin property named isRight gets a JVM getter named isRight(), which would clash
         * with the isRight() function below. The JvmName moves the getter to getIsRight, and the
         * three getters after it are renamed the same way.
         */
        @JvmName("getIsRight") get() = this is Right

    val isLeft: Boolean
        @JvmName("getIsLeft") get() = this is Left

    val isSuccess: Boolean
        @JvmName("getIsSuccess") get() = this is Right

    val isError: Boolean
        @JvmName("getIsError") get() = this is Left

    fun isRight(): Boolean = this is Right

    fun isSuccess(): Boolean = this is Right

    val left: L
        get() = asLeft()

    val right: R
        get() = asRight()

    /**
     * This reads the error and throws a RuntimeException on a Right. The left property goes
     * through here, so reading it on a Success throws too.
     */
    fun asLeft(): L = when (this) {
        is Left -> error
        is Right -> throw RuntimeException("Either is Right.")
    }

    /**
     * On a Left this throws a RuntimeException whose message includes the error. right,
     * getSuccessValue and successValue all go through here.
     */
    fun asRight(): R = when (this) {
        is Right -> value
        is Left -> throw RuntimeException("Either is Left. error = $error")
    }

    fun getSuccessValue(): R = asRight()

    fun successValue(): R = asRight()

    /**
     * Exactly one of the two functions runs, chosen by the side, and its return value is the
     * result.
     */
    fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T = when (this) {
        is Left -> fnL(error)
        is Right -> fnR(value)
    }

    fun <T> match(fnL: (L) -> T, fnR: (R) -> T): T = fold(fnL, fnR)
}
