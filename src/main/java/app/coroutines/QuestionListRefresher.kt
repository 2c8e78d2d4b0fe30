/*
 * Loads either the question's sections or its answers, then swaps the matching placeholder item in
 * host.answerItems for the result. The load runs before the host's answer-loading mutex is taken,
 * so only the list edits and posts to answersLiveData happen under the lock. Each edit is posted
 * as a positioned REMOVE, ADD or UPDATE_RANGE so observers can apply it in place. On Failure the
 * placeholder is still removed and the error is logged.
 */
package app.coroutines

import app.fetch.DataResult
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.qa.IdLookupParams
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate
import logging.ErrorLogger
import qa.detail.GenericItem
import qa.detail.SimpleItem
import qa.detail.ToggleItem
import tw.com.norsatix.norsatix.data.qa.QAQuestionSectionsInfo
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAAnswersResult

/**
 * Replaces a loading placeholder in the answer list with loaded content while holding the
 * answer-loading lock. [value] 0 loads the question sections, any other value loads the answers.
 */
suspend fun QuestionListRefresher(host: QuestionViewModel, value: Int) { when (value) { 0 -> {
                // Fetched outside the lock, so a slow load does not block other holders of the
                // mutex.
                val qAQuestionSectionsResult: DataResult<QAQuestionSectionsInfo> = host.getQAQuestionSectionsCase.execute(IdLookupParams(host.questionId))
                val mutex = host.answerLoading.value
                mutex.lock()
                try {
                // The first GenericItem marks where the sections go; its index is reused below as
                // the insert point.
                val index = host.answerItems.indexOfFirst { it is GenericItem }
                host.answerItems.removeAt(index)
                host.answersLiveData.value = PositionedListUpdate(ListUpdateOperation.REMOVE, emptyList<Any>(), index)
                when (qAQuestionSectionsResult) {
                    is Success -> {
                        val info = qAQuestionSectionsResult.value
                                val list = host.buildRecommendProductItems(info.recommendProductsInfo)
                        if (!list.isEmpty()) {
                        // Recommended products take the placeholder's slot; with the placeholder
                        // at 3 and two items, they land at 3 and 4, and the old item at 4 moves to
                        // 5.
                        host.answerItems.addAll(index, list)
                        host.answersLiveData.value = PositionedListUpdate(ListUpdateOperation.ADD, list, index)
                        // The toggle is looked up only after the insert, so its index already
                        // counts the shifted items.
                        val toggleIndex = host.answerItems.indexOfFirst { it is ToggleItem }
                        if (toggleIndex > -1) {
                val any: Any = host.answerItems.get(toggleIndex)
                        val toggleItem = any as ToggleItem
                        toggleItem.checked = false
                        host.answersLiveData.value = PositionedListUpdate(ListUpdateOperation.UPDATE_RANGE, g9.b_2.g(toggleItem), toggleIndex)
                    } }
                        // Section items are appended at the end of the list, not at the
                        // placeholder index.
                        val sections = host.buildSectionItems(info)
                    if (!sections.isEmpty()) {
                        host.answerItems.addAll(sections)
                        host.answersLiveData.value = ListUpdate(ListUpdateOperation.ADD, sections)
                    } }
                    is Failure -> ErrorLogger.log(qAQuestionSectionsResult.error, null)
                    }
                // Runs on both Success and Failure, still under the lock, after every list edit.
                host.updateAnswerPosition()
                } finally { mutex.unlock() } }
            else -> { val fRAnswersLoadResult = host.loadAnswers()
                val mutex = host.answerLoading.value
                mutex.lock()
                try {
                // Here the placeholder is the first SimpleItem rather than a GenericItem.
                val index = host.answerItems.indexOfFirst { it is SimpleItem }
                host.answerItems.removeAt(index)
                host.answersLiveData.value = PositionedListUpdate(ListUpdateOperation.REMOVE, emptyList<Any>(), index)
                when (fRAnswersLoadResult) {
                    is Success -> {
                        val data = fRAnswersLoadResult.value
                                val list = host.buildAnswerItems((data as QAAnswersResult).data as List<QAAnswer>?, true, true)
                        host.answerItems.addAll(index, list)
                        host.answersLiveData.value = PositionedListUpdate(ListUpdateOperation.ADD, list, index)
                    }
                    is Failure -> ErrorLogger.log(fRAnswersLoadResult.error, null)
                    }
                host.updateAnswerPosition()
                } finally { mutex.unlock() }
                // Only this branch signals answersLoaded, and it does so after the lock is
                // released.
                val value = host.answersLoaded.value
                value.value = Unit } } }
