package app.coroutines

import app.actions2.ActionDispatcher
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import search3.EitherHelper

/**
 * token 0：執行查詢並回傳結果；1：於 IO 執行 token 0 並分派結果；
 * 其他：收集 getPostHandler 的事件
 */
class QaPostCoroutine(
    private val owner: QAPostListViewModel,
    private val token: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(owner: QAPostListViewModel, completion: Continuation<*>?, token: Int) : this(owner, token)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (token) {
            0 -> return owner.getQAPostCategoryCase.execute<NoParams, Any?>(NoParams)

            1 -> {
                // Token 1 reuses token 0 on the IO dispatcher, then hands the Either to
                // EitherHelper with action 10.
                val forwardLiveResult = withContext(Dispatchers.IO, QaPostCoroutine(owner, 0))
                EitherHelper.handleResult(forwardLiveResult as Either<*, *>, ActionDispatcher(10, owner))
                return Unit
            }

            2 -> {
                val handler = owner.postHandler!!
                // collect suspends until the page channel is closed, so Unit is returned only
                // after that; each page update goes to ListEventHandler with 6.
                handler.postChannel.receiveAsFlow().collect(ListEventHandler(owner, 6))
                return Unit
            }
            else -> {
                val handler = owner.postHandler!!
                // Same as token 2, but reads the page-start channel with handler 7.
                handler.replyChannel.receiveAsFlow().collect(ListEventHandler(owner, 7))
                return Unit
            }
        }
    }
}
