/*
 * Creates a new discussion post: run turns the optional bitmap into a base64 PNG data URI and
 * passes it with title, content, category and stage to the repository, whose Int result is
 * returned in its Either.
 */
package tw.com.norsatix.norsatix.qa.usecase

import android.graphics.Bitmap
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.extension.toBase64
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * 新增討論
 */
class PostQAAddPostCase(
    private val repository: QARepository = QARepository()
) : UseCase<Int, PostQAAddPostCase.Param>() {

    data class Param(
        val title: String,
        val content: String,
        val categoryId: Int,
        val stageId: Int,
        val imageUri: Bitmap?
    )

    override suspend fun run(params: Param): Either<Throwable, Int> {
        /**
         * Without a bitmap, null is sent as the image.
         */
        val image = params.imageUri?.toBase64(100)?.let { "data:image/png;base64,$it" }
        return repository.addPost(params.title, params.content, params.categoryId, params.stageId, image)
    }
}
