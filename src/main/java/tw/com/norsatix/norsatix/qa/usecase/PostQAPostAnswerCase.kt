/*
 * Posts an answer to a question through QARepository and hands back the repository's Either result
 * as is.
 */
package tw.com.norsatix.norsatix.qa.usecase

import android.graphics.Bitmap
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.extension.toBase64
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * 新增問題的回答
 **/

class PostQAPostAnswerCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAAnswer, PostQAPostAnswerCase.Param>() {

    data class Param(val questionId: Int, val content: String, val imageUri: Bitmap?)

    /**
     * A null bitmap skips encoding and sends img as null; otherwise the toBase64(100) output is
     * placed after the data:image/png;base64, prefix.
     */
    override suspend fun run(params: Param): Either<Throwable, QAAnswer> =
        repository.postAnswer(
            questionId = params.questionId,
            text = params.content,
            img = params.imageUri?.toBase64(100)?.let { "data:image/png;base64,%s".format(it) }
        )

}
