/*
 * Extension on QADiscussDetailViewModel that fetches L3 and L2 question data on the IO dispatcher
 * and routes it into the view model's live data. Nothing is published unless both results succeed.
 * The article and product branches are decided separately, so one call can set both an article
 * value and a product value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tw.com.norsatix.norsatix.qa.usecase.GetQuestionDetailL2UseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQuestionDetailL3UseCase
import tw.com.norsatix.norsatix.extension.getOrNull

/**
 * Loads the question's L3 data (article or product) and L2 data in parallel and publishes them.
 */
internal suspend fun QADiscussDetailViewModel.loadL3AndL2() {
    // Both jobs start before either is awaited, so the two requests overlap.
    val questionL3Deferred = viewModelScope.async(Dispatchers.IO) {
        getQuestionL3Case.executeForResult(
            GetQuestionDetailL3UseCase.GetQuestionDetailL3Params(questionId)
        )
    }

    val questionL2Deferred = viewModelScope.async(Dispatchers.IO) {
        getQuestionL2Case.executeForResult(
            GetQuestionDetailL2UseCase.GetQuestionDetailL2Params(questionId)
        )
    }

    val questionL3Result = questionL3Deferred.await()
    val questionL2Result = questionL2Deferred.await()

    // If either call fails, all live data stays unchanged and no error is reported.
    if (questionL3Result.isSuccess && questionL2Result.isSuccess) {
        val l3 = questionL3Result.getOrNull()!!
        val l2 = questionL2Result.getOrNull()!!

        // Set single L3 + L2s live data
        if (l3.article != null) {
            l3Article.value = l3.article to l2.articleList
        } else if (l2.articleList.isNotEmpty()) {
            l2Article.value = l2.articleList
        }

        if (l3.product != null) {
            l3Product.value = l3.product to l2.productList
        } else if (l2.productList.isNotEmpty()) {
            // Only the total item count is kept: categories holding 3 and 2 items publish 5,
            // paired with the category list.
            val itemList = arrayListOf<Any?>()
            l2.productList.forEach { itemList.addAll(it.itemList) }
            l2Product.value = itemList.size to l2.productList
        }
    }
}
