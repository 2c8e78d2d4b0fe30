/*
 * Loads blog data for the article detail screen through one suspend function that branches on an
 * integer mode. Modes 0 and 2 only call `ApiCallTask` and return its result. The other modes
 * re-enter the function on `Dispatchers.IO` with 0 or 2, then apply the `Failure` or `Success`
 * result back on the calling context. Applying a result means appending to the activity's `items`,
 * notifying the adapter and setting its footer flags. The page counter on the presenter is read by
 * mode 0 and advanced by mode 1, so successive mode 1 runs fetch consecutive pages.
 */
package app.actions2

import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailPresenter
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.params.ApiCallTask
import app.params.ItemIdParams
import app.params.PageTagParams
import app.util.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.data.blog.BlogArticlesResult

/**
 * BlogArticleDetailActivity 文章列表載入。
 *
 * mode 0、2 直接呼叫對應 API 並回傳結果；mode 1、3 在 IO 執行 mode 0、2 後，
 * 依成功或失敗更新 Activity 的資料與 adapter 狀態。
 */
/**
 * The form the activity launches: [mode] as above, run for the screen's presenter. The completion
 * that the Java callers pass is always null and is not kept.
 */
class BlogArticlesLoadLambda(
    private val holder: BlogArticleDetailPresenter,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The receiving scope is ignored, and the whole result of the shared function is returned,
     * which is `Unit` for the updating modes.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = blogArticlesLoadLambda(mode, holder)
}

internal suspend fun blogArticlesLoadLambda(
    param: Int,
    holder: BlogArticleDetailPresenter,
): Any? {
    // Any value other than 0, 1 or 2 falls to the last branch, so mode 3 is not the only value
    // that takes it.
    when (param) {
        // Fetches the page the presenter currently holds, and returns the `Either` result to the
        // caller without unwrapping it.
        0 -> return ApiCallTask(3).execute<PageTagParams, Any?>(PageTagParams(holder.page, null))
        1 -> {
            // The fetch runs on the IO dispatcher, and the view updates below run after
            // `withContext` resumes on the caller's context.
            when (val result = withContext(Dispatchers.IO) { blogArticlesLoadLambda(0, holder) }) {
                is Failure<*> -> {
                    val error = result.error as Throwable
                    val activity = holder.view as BlogArticleDetailActivity
                    val adapter = activity.adapter
                    adapter.setLoading(false)
                    // After a failed page, the load is marked failed so the footer shows the
                    // failure while paging stays available.
                    adapter.loadFailed = true
                    adapter.updateFooter()
                    activity.showLoadError(error)
                }
                is Success<*> -> {
                    val blogArticleResult = result.value as BlogArticlesResult
                    val activity = holder.view as BlogArticleDetailActivity
                    val articles = blogArticleResult.data
                    val adapter = activity.adapter
                    adapter.setLoading(false)
                    adapter.setLoading(false)
                    // The new rows go at the end: with 10 existing items and 5 articles,
                    // `positionStart` is 10 and rows 10 to 14 are reported inserted.
                    val list = adapter.activity.items
                    val positionStart = list.size
                    list.addAll(articles)
                    adapter.notifyItemRangeInserted(positionStart, articles.size)
                    val pagination = blogArticleResult.meta.pagination
                    // The page number is moved forward only when another page exists, so the next
                    // mode 1 run asks for the following page.
                    val hasNextPage = CommonUtils.hasNextPage(pagination)
                    if (hasNextPage) {
                        holder.page = CommonUtils.nextPage(pagination)
                    } else {
                        // With no further page, `hasMore` is cleared and the footer is refreshed,
                        // ending paging for this screen.
                        val adapter2 = (holder.view as BlogArticleDetailActivity).adapter
                        adapter2.setLoading(false)
                        adapter2.hasMore = false
                        adapter2.updateFooter()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        2 -> {
            // Fetches by the presenter's `articleId`, and again returns the raw result for the
            // caller to check.
            return ApiCallTask(
                2
            ).execute<ItemIdParams, Any?>(
                ItemIdParams(holder.articleId)
            )
        }
        else -> {
            // On failure only the error is shown, and the adapter flags are left as they were.
            when (val result = withContext(Dispatchers.IO) { blogArticlesLoadLambda(2, holder) }) {
                is Failure<*> -> {
                    val error = result.error as Throwable
                    val activity = holder.view as BlogArticleDetailActivity
                    activity.showLoadError(error)
                }
                is Success<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val moreDataList = result.value as List<Nothing>
                    val activity = holder.view as BlogArticleDetailActivity
                    val start = activity.items.size
                    // Like mode 1, rows are appended after the current last item, so existing
                    // positions do not move.
                    activity.items.addAll(moreDataList)
                    val adapter = activity.adapter
                    adapter.notifyItemRangeInserted(start, moreDataList.size)
                    // After a successful load, paging is re-enabled, any earlier failure flag is
                    // cleared and loading ends before the footer is redrawn.
                    adapter.hasMore = true
                    adapter.loadFailed = false
                    adapter.setLoading(false)
                    adapter.updateFooter()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
    // Reached only by modes 1 and 3, which return `Unit` instead of the API result.
    return Unit
}
