/*
 * Runs one of nine coroutine tasks chosen by kind, and each casts the untyped target to the type
 * it expects. A wrong target throws ClassCastException. The int value means something different in
 * each branch: a photo source flag, a list or page argument, an article id, or a value to emit.
 * Photo branches pick an image and collect the results into ActionLambda. Use-case branches build
 * params from the view model's current fields and return the execute result, so callers get Unit
 * from some kinds and that result from others.
 */
package app.callback

import analytics.AnalyticsTracker
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailPresenter as ArticleActionHandler
import tw.com.norsatix.norsatix.blog.usecase.GetArticleUseCase
import app.actions2.ActionDispatcher as ArticleResultCallback
import app.brand.MarketBrandViewModel
import app.ui2.CommonUtils
import errors.ErrorHandler
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listing.ListingViewModel
import uikit.LoadingHelper as LoadingDialogs
import app.common.model.KeyValue
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler.Mode as PhotoSource
import app.veldenor.handlers.FloorEndedHandler
import app.qa.ListParams as QuestionListParams
import app.product.query.ProductListParams
import qa.discuss.PostPager as QuestionListViewModel
import requests.ListRequest
import search.SearchViewModel
import searchquery.SearchParams
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView

/**
 * Runs one of several coroutine tasks, chosen by [kind], on [target] with the int [value].
 */
class DispatchCoroutine(
    private val value: Int,
    private val target: Any,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Same fields as the primary constructor, with the target first.
     */
    constructor(target: Any, value: Int, kind: Int) : this(value, target, kind)

    /** The forms the Java callers use; the completion they pass is always null and is not kept. */
    constructor(value: Int, target: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(value, target, kind)

    /**
     * Target-first form of the Java constructor, which drops the completion as well.
     */
    constructor(target: Any, value: Int, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(value, target, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            val activity = target as MineEditActivity
            // Value 0 selects the camera and any other value the gallery, so 0 tracks "Picking
            // Photo from Camera" and 1 tracks "Picking Photo from Gallery".
            val source = if (value == 0) PhotoSource.TAKE_PICTURE else PhotoSource.SELECT_PICTURE
            val event = when (source) {
                PhotoSource.TAKE_PICTURE -> "Picking Photo from Camera"
                PhotoSource.SELECT_PICTURE -> "Picking Photo from Gallery"
            }
            // The event is tracked before the picker starts.
            AnalyticsTracker.instance.track(event, mapOf("key.analytics.context" to "MineEditActivity"))
            // Picked results go to ActionLambda kind 1 with this activity, and collect suspends
            // until the flow ends.
            SelectPictureHandler(activity).pickImage(source).collect(ActionLambda(1, activity))
            Unit
        }
        1 -> {
            val viewModel = target as ListingViewModel
            // A failure goes to ErrorHandler with the view model's current error value. A success
            // posts the data, cast to a List, as an Event wrapping Pair(false, list).
            when (val result = viewModel.fetchList.execute<ListRequest, Any?>(ListRequest(value))) {
                is Failure<*> -> ErrorHandler.handle(result.error as Throwable, viewModel.error.value)
                is Success<*> -> viewModel.items.value.k(Event(Pair(false, result.data as List<*>)))
                else -> throw NoWhenBranchMatchedException()
            }
            // Runs after either result, but not if the when throws.
            viewModel.loadingState().k(Idle)
            Unit
        }
        2 -> {
            val activity = target as PostQuestionActivity
            val source = if (value == 0) PhotoSource.TAKE_PICTURE else PhotoSource.SELECT_PICTURE
            // Same source mapping as kind 0, with no analytics, and results go to ActionLambda
            // kind 12.
            SelectPictureHandler(activity).pickImage(source).collect(ActionLambda(12, activity))
            Unit
        }
        3 -> {
            val viewModel = target as QuestionListViewModel
            // Combines value with the pager's current offset, sort, category ids and cursor, and a
            // null category gives a null id.
            val params = QuestionListParams(
                value,
                viewModel.offset,
                viewModel.sort,
                viewModel.category?.id,
                viewModel.secondaryCategory?.id,
                viewModel.cursor
            )
            // Returns the use case's result instead of Unit, like kinds 6 and 8.
            viewModel.cursorUseCase.execute<QuestionListParams, Any?>(params)
        }
        4 -> {
            // Fetches the article with value as the id on the IO dispatcher, then handles the
            // result back on the caller's dispatcher.
            val result = withContext(Dispatchers.IO) { GetArticleUseCase().executeForResult(GetArticleUseCase.GetArticleParams(value)) }
            val handler = target as ArticleActionHandler
            // Built before the result is checked but called only on success, with result.data.
            val onSuccess = ArticleResultCallback(0, handler)
            when (result) {
                is Failure<*> -> {
                    val error = result.error as Throwable
                    val dialog: Dialog? = LoadingDialogs.dialog
                    if (dialog != null) {
                        // Exceptions from dismiss are swallowed so the error screen still appears.
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            // a failed dismissal is ignored
                        }
                        // The shared dialog reference is cleared even when dismiss threw.
                        LoadingDialogs.dialog = null
                    }
                    (handler.view as BlogArticleDetailActivity).showError(error)
                }
                is Success<*> -> onSuccess(result.data)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        5 -> {
            val view: View = target as QAAnswerInputView
            val source = if (value == 0) PhotoSource.TAKE_PICTURE else PhotoSource.SELECT_PICTURE
            // The view's context must be a FragmentActivity, or this cast throws.
            val activity = view.context as FragmentActivity
            // Results go to ActionLambda kind 15 with the view, not the activity.
            SelectPictureHandler(activity).pickImage(source).collect(ActionLambda(15, view))
            Unit
        }
        6 -> {
            val viewModel = target as SearchViewModel
            // Value is placed between the current keyword and sort.
            val params = SearchParams(viewModel.keyword, value, viewModel.sort, viewModel.filters)
            viewModel.search.execute<SearchParams, Any?>(params)
        }
        // Emits value to the handler's endedEvent and returns Unit.
        7 -> {
            (target as FloorEndedHandler).endedEvent.emit(value)
            Unit
        }
        else -> {
            // Handles every kind other than 0 to 7.
            val viewModel = target as MarketBrandViewModel
            val tagIds = viewModel.subcategory
            val categoryIds = viewModel.category
            // An empty string maps to null, because splitting "" would give a one-item list
            // holding "". For example, "3,5" gives ["3", "5"].
            val categories = if (categoryIds.length > 0) categoryIds.split(",") else null
            val tags = if (tagIds.length > 0) tagIds.split(",") else null
            // A missing or null entry gives null options, and otherwise each KeyValue's value is
            // copied into an ArrayList.
            val options = (viewModel.variantOptionMap["variant_option_ids"] as List<KeyValue>?)?.map { it.value }?.let { ArrayList(it) }
            // There is no empty check here, so an empty brandId gives [""].
            val brands = viewModel.brandId.split(",")
            // Value is the second argument, after the current sort type, and the last argument is
            // fixed at 320.
            val params = ProductListParams(viewModel.sortType.value, value, brands, categories, tags, null, options, 320)
            viewModel.itemsCase.execute<ProductListParams, Any?>(params)
        }
    }
}
