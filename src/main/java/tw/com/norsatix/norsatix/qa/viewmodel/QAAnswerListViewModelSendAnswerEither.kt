/*
 * Chooses the use case that sends the answer from the model's edit mode. When editing, it builds
 * an EditQAAnswerCase param with the editing answer id; otherwise it builds a PostQAPostAnswerCase
 * param. Both params carry the question id, the text and the attached picture, and the use case's
 * Either result is returned unchanged.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.qa.usecase.EditQAAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAPostAnswerCase

internal class QAAnswerListViewModelSendAnswerEither(
    private val model: QAAnswerListViewModel,
    private val content: String
) {

    suspend fun run(): Either<Throwable, QAAnswer> {
        if (model.readEditMode()) {
            val param = EditQAAnswerCase.Param(
                questionId = model.questionId,
                answerId = model.getEditingAnswerId(),
                content = content,
                imageUri = model.readAttachedBitmap()
            )

            return model.getEditAnswerCase().executeForResult(param)
        } else {
            val param = PostQAPostAnswerCase.Param(
                questionId = model.questionId,
                content = content,
                imageUri = model.readAttachedBitmap()
            )

            return model.getPostAnswerCase().executeForResult(param)
        }
    }
}
