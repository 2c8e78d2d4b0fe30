/*
 * Fetches by category id through `ApiCallTask(1)` and returns the raw result.
 */
package app.actions2

import app.params.ApiCallTask
import app.params.CategoryIdParams

/**
 * 以指定 id 呼叫 API 並回傳結果。
 */
internal suspend fun preloadSuspendLambda(categoryId: Int): Any? {
    return ApiCallTask(
        1
    ).execute<CategoryIdParams, Any?>(
        CategoryIdParams(categoryId)
    )
}
