package app.blog.list

import app.params.PageTagParams
import app.params.PathParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tags.BlogTagSubscription
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.extension.onRight

// kind 3 loads the next page of the tag's articles; any other kind loads the tag's first page
class FlowLauncher(private val repository: BlogTagSubscription, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        if (kind == 3) loadFlowB() else loadFlowA()
        return Unit
    }

    private suspend fun fetchImage() =
        repository.pathTask.execute<PathParams, Any?>(PathParams(repository.blogTag.id))

    suspend fun loadFlowA() {
        // Only the request runs on the IO dispatcher. The callbacks tagged 0 and 1 are handed to
        // fold in the caller's context.
        val result = withContext(Dispatchers.IO) { fetchImage() }
        result.fold(
            BlogArticleListCallback(repository, 0),
            BlogArticleListCallback(repository, 1)
        )
    }

    private suspend fun fetchPage() =
        repository.pageTask.execute<PageTagParams, Any?>(PageTagParams(repository.nextPage, repository.blogTag.id))

    suspend fun loadFlowB() {
        val result: Either<Exception, Any?> = withContext(Dispatchers.IO) { fetchPage() }
        // This flow passes one callback, tagged 2, for the success side only: a failure is logged
        // and the list keeps its rows.
        result.onRight { BlogArticleListCallback(repository, 2).invoke(it) }
    }
}
