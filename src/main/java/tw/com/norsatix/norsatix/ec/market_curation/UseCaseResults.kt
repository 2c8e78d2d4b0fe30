package tw.com.norsatix.norsatix.ec.market_curation

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase

/** The use case's result for these params (UseCase.executeForResult). */
internal suspend fun <T, P> UseCase<T, P>.executeWithResult(params: P): Either<Throwable, T> = executeForResult(params)
