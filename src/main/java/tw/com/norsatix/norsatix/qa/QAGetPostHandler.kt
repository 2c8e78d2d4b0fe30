/*
 * Loads pages of QA questions through GetQAPostByCursorCase and publishes the results as events on
 * three flows: the requested cursor, the diffed question list and paging errors. Every public
 * action changes the sort or keyword state, sometimes resets paging, and then calls loadPage.
 * loadPage runs as a coroutine in the supplied scope. It reads the current sort, keyword and
 * paging fields when the request is built. Only after a successful page does it advance nextCursor
 * and lastId.
 */
package tw.com.norsatix.norsatix.qa

import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.qa.QACategory
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.qa.data.QADiscussSortType
import tw.com.norsatix.norsatix.qa.usecase.GetQAPostByCursorCase
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult

class QAGetPostHandler(
    private val coroutineScope: CoroutineScope,
    private val getPostByCursorCase: GetQAPostByCursorCase,
    private val category: QACategory? = null,
    private val subCategory: QACategory? = null
) {
    /**
     * Paging position sent with the next request; both start at 0 and are overwritten only by a
     * successful page.
     */
    private var nextCursor = 0
    private var lastId = 0

    var sortType = QADiscussSortType.DEFAULT
        private set

    /**
     * Last keyword that produced a successful page, so a failed search can roll keyword back to
     * it.
     */
    private var previousKeyword = String.empty()
    var keyword = String.empty()
        private set

    /**
     * Buffered channels exposed through receiveAsFlow, so each event is received by only one
     * collector rather than broadcast.
     */
    private val questionChannel = Channel<DiffResult<QAQuestion>>(Channel.BUFFERED)
    private val errorChannel = Channel<Pair<Int, Throwable>>(Channel.BUFFERED)
    private val cursorChannel = Channel<Int>(Channel.BUFFERED)

    val errorFlow: Flow<Pair<Int, Throwable>> = errorChannel.receiveAsFlow()

    val questionFlow: Flow<DiffResult<QAQuestion>> = questionChannel.receiveAsFlow()

    val cursorFlow: Flow<Int> = cursorChannel.receiveAsFlow()

    private fun resetPaging() {
        nextCursor = 0
        lastId = 0
    }

    // Announces the requested cursor, fetches the page in the background and publishes either the items or the error.
    private fun loadPage(cursor: Int) = coroutineScope.launch {
        // The cursor is announced before the fetch, so observers see it even when the request then
        // fails.
        cursorChannel.send(cursor)
        val either = withContext(Dispatchers.IO) {
            // Built inside the IO block, so it uses whatever sortType, keyword and lastId hold
            // when the coroutine reaches this point.
            val params = GetQAPostByCursorCase.Params(cursor, lastId, sortType, category?.id, subCategory?.id, keyword)
            getPostByCursorCase.executeForResult(params)
        }
        when (either) {
            is Either.Failure -> {
                // Example: after "a" succeeded, search("b") fails, so keyword returns to "a",
                // while paging stays reset to 0.
                keyword = previousKeyword
                errorChannel.send(Pair(nextCursor, either.error))
            }
            is Either.Success -> {
                val page = either.value
                // Cursor 0 is a first page, so SET replaces the list; any other cursor ADDs to it.
                questionChannel.send(DiffResult(if (cursor == 0) DiffAction.SET else DiffAction.ADD, page.items))
                nextCursor = page.nextCursor
                lastId = page.lastId
                previousKeyword = keyword
            }
        }
    }

    fun clearKeywords() {
        keyword = String.empty()
        previousKeyword = String.empty()
    }

    /**
     * resetPaging runs first, so loadPage(nextCursor) here always requests cursor 0.
     */
    fun reloadDefaultSort() {
        sortType = QADiscussSortType.DEFAULT
        resetPaging()
        loadPage(nextCursor)
    }

    fun reloadHotSort() {
        sortType = QADiscussSortType.HOT
        resetPaging()
        loadPage(nextCursor)
    }

    fun loadPageAt(index: Int) {
        loadPage(index)
    }

    /**
     * After a success this fetches the following page; after a failure nextCursor is unchanged, so
     * the same page is retried.
     */
    fun reload() {
        loadPage(nextCursor)
    }

    fun restart() {
        resetPaging()
        loadPage(0)
    }

    /**
     * The current keyword is saved before being replaced, so loadPage can restore it if this
     * search fails.
     */
    fun search(keyword: String) {
        previousKeyword = this.keyword
        this.keyword = keyword
        resetPaging()
        loadPage(0)
    }
}
