package app.blog.list

import app.params.PageTagParams
import app.params.PathParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import requests.RequestHolder
import results.ResultHandler

class FlowLauncher(private val repository: RequestHolder) {
    private suspend fun fetchImage() =
        repository.pathTask.execute(PathParams(repository.item.id))

    suspend fun loadFlowA() {
        // Only the request runs on the IO dispatcher. The callbacks tagged 0 and 1 are handed to
        // fold in the caller's context.
        val result = withContext(Dispatchers.IO) { fetchImage() }
        result.fold(
            ResultCallback(repository, 0),
            ResultCallback(repository, 1)
        )
    }

    private suspend fun fetchPage() =
        repository.pageTask.execute(PageTagParams(repository.tag, repository.item.id))

    suspend fun loadFlowB() {
        val result = withContext(Dispatchers.IO) { fetchPage() }
        // This flow passes one callback, tagged 2, to ResultHandler instead of folding the result
        // directly.
        ResultHandler.handle(result, ResultCallback(repository, 2))
    }
}
