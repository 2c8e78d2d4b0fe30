package app.review2

import tw.com.norsatix.norsatix.base.Either
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import market.review.ReviewPageParams
import market.review.ReviewType

// caseIndex 0 runs the request, any other value runs it on the IO dispatcher and folds the result
class GroupBuyLoadBlock(private val query: ReviewQuery, completion: Continuation<*>?, private val caseIndex: Int) : suspend (Any?) -> Unit {
    constructor(query: ReviewQuery, caseIndex: Int) : this(query, null, caseIndex)

    // Launched as a block (ReviewListActivity, ReviewListAction): runs the body of caseIndex.
    override suspend fun invoke(input: Any?) {
        invoke()
    }

    suspend fun invoke(): Any? = when (caseIndex) {
        // Type ordinal 0 maps to GROUP_BUY and 1 to MARKET; any other ordinal throws
        // NoWhenBranchMatchedException.
        0 -> query.executor.execute<ReviewPageParams, Any?>(ReviewPageParams(when (query.type.ordinal) { 0 -> ReviewType.GROUP_BUY; 1 -> ReviewType.MARKET; else -> throw NoWhenBranchMatchedException() }, query.id, query.page))
        else -> run {
            (withContext(Dispatchers.IO) { GroupBuyLoadBlock(query, 0).invoke() } as Either<*, *>).fold(FoldHandler(query, 0), FoldHandler(query, 1))
            // Nonzero indices always return Unit after folding with handlers 0 and 1.
            Unit
        }
    }
}
