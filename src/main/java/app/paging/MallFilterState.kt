package app.paging

import app.binding.VideoLoadCallback
import app.params.ApiCallTask
import app.params.PageParams
import dispatch.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.Either

/**
 * The pager of a video list (BlogVideoListFragment): load() asks videoCase for page nextPage on the
 * IO dispatcher and hands the result to VideoLoadCallback, kind 0 for a failure and kind 1 for a
 * page, which fills fragment's adapter and moves nextPage on. Loads run in scope.
 */
class MallFilterState(@JvmField val fragment: Any, @JvmField val videoCase: ApiCallTask) {
    @JvmField val scope: CoroutineScope = CoroutineLauncher.mainScope()
    @JvmField var nextPage: Int = 1

    fun load() {
        scope.launch {
            val result = withContext(Dispatchers.IO) { videoCase.execute<PageParams, Any?>(PageParams(nextPage)) }
            (result as Either<*, *>).fold(VideoLoadCallback(this@MallFilterState, 0), VideoLoadCallback(this@MallFilterState, 1))
        }
    }
}
