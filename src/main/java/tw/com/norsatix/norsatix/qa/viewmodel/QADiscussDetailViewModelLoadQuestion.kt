/*
 * Extension on QADiscussDetailViewModel that moves the page view state from Loading to Content or
 * Error. Three IO requests (question, personalize data, first answers) start together, and the
 * question result decides the rest. On success, the question fields fill their live data before
 * the personalize result and the answers are awaited and handled, and then Content is set. On
 * failure, the other two results are never awaited and the page shows the error.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.qa.usecase.GetAnswerListUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetPersonalizeUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQuestionDetailUseCase

/**
 * Loads the question detail page: the question itself, its personalized data and the first answers,
 * requested in parallel.
 */
internal suspend fun QADiscussDetailViewModel.loadQuestion() {
    pageViewStateLiveDataAlt.value = ViewState.Loading

    val questionDeferred = viewModelScope.async(Dispatchers.IO) {
        getQuestionDetailCase.executeForResult(
            GetQuestionDetailUseCase.GetQuestionDetailParams(questionId)
        )
    }

    val personalizeDeferred = viewModelScope.async(Dispatchers.IO) {
        getQuestionPersonalizeCase.executeForResult(
            GetPersonalizeUseCase.GetPersonalizeParams(questionId)
        )
    }

    val answersDeferred = viewModelScope.async(Dispatchers.IO) {
        getAnswerByCursorCase.executeForResult(
            GetAnswerListUseCase.LoadAnswersParams(questionId, 0, 5)
        )
    }

    val questionResult = questionDeferred.await()

    if (questionResult is Either.Success) {
        val question = questionResult.value

        setQuestionDetailFor(question)

        titleLiveData.value = question.subject
        // first() throws NoSuchElementException when the question has no categories, which ends
        // the function before Content is set.
        categoryLiveData.value = question.categories.first().name
        situationalTagsLiveData.value = question.situationalTags
        setLikeCountFor(question.meta.likeCount)
        needHelpQuestionListLiveData.value = question.needHelpQuestions
        firstCategoryLiveData.value = question.categories.first()

        handlePersonalizeResult(personalizeDeferred.await())

        val answersResult = answersDeferred.await()
        renderAnswers(answersResult, question.meta.answerCount)

        // Content is set only after the answers are rendered, so the page leaves Loading once all
        // three results are handled.
        pageViewStateLiveDataAlt.value = ViewState.Content
    } else if (questionResult is Either.Failure) {
        pageViewStateLiveDataAlt.value = ViewState.Error((questionResult as Either.Failure).error)
    }
}
