/*
 * Edits an answer: run turns the optional bitmap into a base64 data URI and hands it, with the ids
 * and text, to the repository, returning its Either as is.
 */
package tw.com.norsatix.norsatix.qa.usecase

import android.graphics.Bitmap
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.extension.toBase64
import tw.com.norsatix.norsatix.qa.repository.QARepository

class EditQAAnswerCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAAnswer, EditQAAnswerCase.Param>() {

    data class Param(
        val questionId: Int,
        val answerId: Int,
        val content: String,
        val imageUri: Bitmap?
    )

    override suspend fun run(params: Param): Either<Throwable, QAAnswer> {
        /**
         * A null bitmap yields a null image, not an empty data URI.
         */
        val image = params.imageUri?.toBase64(100)?.let { "data:image/png;base64,$it" }
        return repository.editAnswer(params.questionId, params.answerId, params.content, image)
    }
}
