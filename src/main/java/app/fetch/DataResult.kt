package app.fetch

import tw.com.norsatix.norsatix.base.Either

/** The result a request executor gives back: the exception on failure, the typed value on success. */
typealias DataResult<T> = Either<Exception, T>
