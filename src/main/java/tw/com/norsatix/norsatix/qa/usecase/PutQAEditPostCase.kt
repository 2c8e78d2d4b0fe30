/*
 * Sends an edited question's fields and optional image to QARepository.editPost, returning its
 * Either result, an Int on success.
 */
package tw.com.norsatix.norsatix.qa.usecase

import android.graphics.Bitmap
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.extension.toBase64
import tw.com.norsatix.norsatix.qa.repository.QARepository

class PutQAEditPostCase(
    private val repository: QARepository = QARepository()
) : UseCase<Int, PutQAEditPostCase.Param>() {

    data class Param(
        val questionId: Int,
        val title: String,
        val content: String,
        val categoryId: Int,
        val stageId: Int,
        val imageUri: Bitmap?
    )

    /**
     * categoryId goes to cateId and stageId to ageId; a null bitmap sends img as null, else the
     * toBase64(100) output is prefixed as a PNG data URI.
     */
    override suspend fun run(params: Param): Either<Throwable, Int> =
        repository.editPost(
            questionId = params.questionId,
            title = params.title,
            content = params.content,
            cateId = params.categoryId,
            ageId = params.stageId,
            img = params.imageUri?.toBase64(100)?.let { "data:image/png;base64,%s".format(it) }
        )
}
