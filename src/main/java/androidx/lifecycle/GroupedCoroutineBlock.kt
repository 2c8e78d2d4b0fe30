package androidx.lifecycle

import android.net.Uri
import app.coroutines.QuestionViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.NorsaTixApp

/**
 * Suspend blocks launched on a view model's scope, by kind. Kind 14 is the answer bar's send: with
 * no replyId a new answer is created, otherwise that answer is updated; the picked image goes along
 * as a file. The completion that the Java callers pass is always null and is not kept.
 */
class GroupedCoroutineBlock(
    private val replyId: Int?,
    private val viewModel: QuestionViewModel,
    private val content: String,
    private val imageUri: Uri?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A picked image is local (content or file); the link of an answer's existing image is
        // not sent again.
        val image = imageUri?.takeIf { it.scheme == "content" || it.scheme == "file" }
            ?.let { withContext(Dispatchers.IO) { copyToCache(it) } }
        val answerId = replyId
        if (answerId == null) {
            viewModel.createAnswer(content, image)
        } else {
            viewModel.updateAnswer(answerId, content, image)
        }
    }

    // The request sends a file part, so the picked content is copied into the cache first.
    private fun copyToCache(uri: Uri): File {
        val context = NorsaTixApp.instance
        val file = File(context.cacheDir, "answer_image")
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
