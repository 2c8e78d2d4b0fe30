package app.coroutines

import app.actions2.ActionDispatcher
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import search3.EitherHelper

/**
 * token 0：執行查詢並回傳結果；1：於 IO 執行 token 0 並分派結果；
 * 其他：收集 getPostHandler 的事件
 */
class QaPostCoroutine(
    private val owner: PostQuestionViewModel,
    private val token: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (token) {
            0 -> return owner.repository.execute(NoParams)

            1 -> {
                // Token 1 reuses token 0 on the IO dispatcher, then hands the Either to
                // EitherHelper with action 10.
                val forwardLiveResult = withContext(Dispatchers.IO, QaPostCoroutine(owner, 0))
                EitherHelper.handleResult(forwardLiveResult as Either<*, *>, ActionDispatcher(10, owner))
                return Unit
            }

            2 -> {
                val handler = owner.getPostHandler
                // collect suspends until the events channel is closed, so Unit is returned only
                // after that; each event goes to ListEventHandler with 6.
                handler.events.receiveAsFlow().collect(ListEventHandler(owner, 6))
                return Unit
            }
            else -> {
                val handler = owner.getPostHandler
                // Same as token 2, but reads the updates channel with handler 7.
                handler.updates.receiveAsFlow().collect(ListEventHandler(owner, 7))
                return Unit
            }
        }
    }
}
