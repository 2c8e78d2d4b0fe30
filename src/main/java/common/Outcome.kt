package common

import tw.com.norsatix.norsatix.base.Either

/** Result of a request as the loads see it: Failure with the exception, or Success with the value. */
typealias Outcome = Either<Exception, Any?>
