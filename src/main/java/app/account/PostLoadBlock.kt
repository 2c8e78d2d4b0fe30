package app.account

import app.qa.ListParams
import app.question.QuestionListResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import qa.discuss.PostPager
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlin.coroutines.Continuation

/**
 * One page load of a [PostPager] (started by loadPage): announces the cursor, fetches the page and
 * publishes either the rows or the error on the pager's channels. The pager keeps the next cursor
 * in page, the answer count the last page gave in offset, the keyword in cursor and the keyword
 * used before it in query.
 */
class PostLoadBlock(
    private val pager: PostPager,
    private val cursor: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form PostPager uses; the completion is always null there. */
    constructor(pager: PostPager, cursor: Int, completion: Continuation<*>?) : this(pager, cursor)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The cursor is announced before the fetch, so it is published even when the request then
        // fails.
        (pager.replyChannel as Channel<Any?>).send(cursor)
        val params = ListParams(cursor, pager.offset, pager.sort, pager.category?.id, pager.secondaryCategory?.id, pager.cursor)
        // execute runs the request on the IO dispatcher.
        val either = pager.cursorUseCase.execute<ListParams, Any?>(params)
        when (either) {
            is Failure -> {
                // A failed load restores the keyword in use before it. page and offset stay, so a
                // reload retries the same page.
                pager.cursor = pager.query
                (pager.likeChannel as Channel<Any?>).send(Pair(pager.page, either.error))
            }
            is Success -> {
                val page = either.value as QuestionListResult
                // Cursor 0 replaces the whole list; any later cursor appends the page to it.
                val operation = if (cursor == 0) ListUpdateOperation.SET else ListUpdateOperation.ADD
                (pager.postChannel as Channel<Any?>).send(ListUpdate(operation, page.dataList))
                pager.page = page.nextCursor
                pager.offset = page.answerCount
                // The keyword loaded is the one a later failure restores.
                pager.query = pager.cursor
            }
        }
        return Unit
    }
}
