/*
 * Runs the add-to-cart step for several product-card view models and publishes each outcome back
 * into that model's observable state. Each add method reads the screen's context from its view
 * model and, when a tracking source is present, wraps it in a TrackingEvent. It then awaits
 * addToCartHandler.addProductToCart and branches on the Either result: a Success publishes
 * result.value.message, and a Failure publishes or hands off result.error, each wrapped in a
 * OneShotValue. invoke chooses one of five add methods by kind. The market-category add, the
 * question-page loader and the companion's question save are outside that dispatch but follow the
 * same result-to-state pattern.
 */
package account

import logging.ErrorLogger
import app.link.CategoryItem
import app.link.PageData
import app.curation.CurationViewModel
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import tw.com.norsatix.norsatix.base.Either.Success
import app.product.GroupBuyPageViewModel
import app.product.GroupBuyViewModel
import app.product.RequestErrorHandler
import app.queue.OneShotValue
import app.qa.QuestionEditParams
import app.coroutines.PostQuestionViewModel
import app.model.ids.ProductId
import featuredproducts.FeaturedProductsViewModel
import app.marketcategory.MarketCategoryViewModel2
import qa.discuss.PostPager
import errors.ErrorHandler
import listupdate.ListUpdate
import listupdate.ListUpdateOperation as ListUpdateMode
import analytics2.AddToCartEvent
import tracking.TrackingEvent
import tracking.TrackingItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.i0_2
import app.account.WishListViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import app.qa.ListParams
import app.question.QuestionListResult

/**
 * The add-to-cart coroutine of the product-card screens; [kind] selects the screen and the type of
 * [viewModel]: 0 wish list, 1 closed group buy, 2 open group buy, 3 curation, 6 featured products.
 */
class CategoryClickHandler(
    private val viewModel: Any,
    private val product: PageData,
    private val productOption: CategoryItem,
    private val quantity: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Casts viewModel to the type bound to kind before calling, so a mismatched pair of kind and
     * viewModel ends in a ClassCastException rather than reaching the else branch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> addWishListItem(viewModel as WishListViewModel, product, productOption, quantity)
            1 -> addGroupBuyItemToCart(viewModel as GroupBuyViewModel, product, productOption, quantity)
            2 -> addOpenGroupBuyItemToCart(viewModel as GroupBuyPageViewModel, product, productOption, quantity)
            3 -> addCurationItemToCart(viewModel as CurationViewModel, product, productOption, quantity)
            6 -> addFeaturedItemToCart(viewModel as FeaturedProductsViewModel, product, productOption, quantity)
            // No caller builds another kind.
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }

    suspend fun addWishListItem(
        app: WishListViewModel,
        data: PageData,
        categoryItem: CategoryItem,
        quantity: Int,
    ) {
        // Passes a fixed path and label with no tracking event, so adds from this method are never
        // tracked.
        val result = app.addToCartHandler.addProductToCart(
            "/member/wish-list",
            "\u8ffd\u8e64\u6e05\u55ae",
            data,
            categoryItem,
            quantity,
            null
        )
        // Each state field holds a further holder, so the write goes to the inner value and the
        // outer field itself is left unchanged.
        when (result) {
            is Failure -> {
                (app.hasItemsState.value as i0_2<Any?>).value = OneShotValue(result.error)
            }
            is Success -> {
                (app.hasProductState.value as i0_2<Any?>).value = OneShotValue(result.value.message)
            }
        }
    }

    suspend fun addGroupBuyItemToCart(
        app: GroupBuyViewModel,
        data: PageData,
        categoryItem: CategoryItem,
        quantity: Int,
    ) {
        val cartData = app.dataRepository
        // A tracking event is built only when dataRepository is non-null; otherwise null is passed
        // and the add runs untracked.
        val trackingItem = if (cartData != null) TrackingEvent("Added To Cart At Closed Groupbuy Page", cartData) else null
        val result = app.addToCartHandler
            .addProductToCart(
                app.groupBuyId,
                app.path,
                data,
                categoryItem,
                quantity,
                trackingItem
            )

        when (result) {
            is Failure -> {
                app.priceData.value = OneShotValue(result.error)
                // Only this closed group-buy add and the question save log the error as well as
                // publishing it.
                ErrorLogger.log(result.error, null)
            }
            is Success -> {
                app.stockData.value = OneShotValue(result.value.message)
            }
        }
    }

    suspend fun addOpenGroupBuyItemToCart(
        app: GroupBuyPageViewModel,
        data: PageData,
        categoryItem: CategoryItem,
        quantity: Int,
    ) {
        val source = app.trackingItem
        // Tracking depends on trackingItem being set; when it is null the add goes ahead untracked.
        val trackingItem = if (source != null) TrackingEvent("Added To Cart At Open Groupbuy Page", source) else null
        val result = app.addToCartHandler.addProductToCart(
            app.metaTitle,
            app.groupBuyId,
            data,
            categoryItem,
            quantity,
            trackingItem
        )
        // The handler is built before the result is inspected, even on success; its last argument
        // is 0 here and 1 in the curation add, the only difference between the two constructions.
        val handler = RequestErrorHandler(app, data, categoryItem, quantity, 0)

        when (result) {
            is Failure -> {
                // Failures are passed to the handler instead of being written into a state field
                // here.
                handler.j(result.error)
            }
            is Success -> {
                (app.cartData.value as i0_2<Any?>).value = OneShotValue(result.value.message)
            }
        }
    }

    suspend fun addCurationItemToCart(
        app: CurationViewModel,
        data: PageData,
        categoryItem: CategoryItem,
        quantity: Int,
    ) {
        val source = app.trackingSource
        val trackingItem = if (source != null) TrackingEvent("Added To Cart At Curation Page", source) else null
        val result = app.addToCartHandler.addProductToCart(
            app.path,
            app.curationName,
            data,
            categoryItem,
            quantity,
            trackingItem
        )
        // Same pattern as the open group-buy add, with this model passed to the handler and 1 as
        // the final argument.
        val handler = RequestErrorHandler(app, data, categoryItem, quantity, 1)

        when (result) {
            is Failure -> {
                handler.j(result.error)
            }
            is Success -> {
                app.cartState.value = OneShotValue(result.value.message)
            }
        }
    }

    /**
     * Loads one page of questions: it announces the requested page on replyChannel, fetches on the
     * IO dispatcher, then reports success or failure on separate channels. Each send may suspend
     * until its channel accepts the value.
     */
    suspend fun loadPostPage(pager: PostPager, page: Int) {
        (pager.replyChannel as Channel<Any?>).send(page)
        // The request carries the current offset, sort, cursor and the optional category and
        // secondary category ids, which are null when unset, so these pager fields must be current
        // before the call.
        val result = withContext(Dispatchers.IO) { pager.cursorUseCase.execute<ListParams, Any?>(ListParams(page, pager.offset, pager.sort, pager.category?.id, pager.secondaryCategory?.id, pager.cursor)) }

        when (result) {
            is Failure<*> -> {
                // Roll back to the last cursor so the page can be retried
                pager.cursor = pager.query
                (pager.likeChannel as Channel<Any?>).send(Pair(pager.page, result.error))
            }
            is Success<*> -> {
                // The cast assumes the use case returns a QuestionListResult; any other value
                // throws ClassCastException.
                val pageData = result.value as QuestionListResult
                // The first page replaces the list, later pages append to it
                val mode = if (page == 0) ListUpdateMode.SET else ListUpdateMode.ADD
                (pager.postChannel as Channel<Any?>).send(ListUpdate(mode, pageData.dataList))
                // page and offset advance only on success, so a failed request leaves them
                // unchanged. For example, a first load with page 0 sends SET and then stores
                // nextCursor as the next page.
                pager.page = pageData.nextCursor
                pager.offset = pageData.answerCount
            }
        }
    }

    companion object {
        /** Saves an edited question; QuestionSubmitTask runs it. */
    suspend fun saveQuestion(app: PostQuestionViewModel, title: String, content: String) {
        // This !! and the two on the selected options throw NullPointerException if the repository
        // or either selection is missing, before any request is made.
        val categoryId = app.repository!!.postId
        val params = QuestionEditParams(
            categoryId,
            title,
            content,
            app.getSelectedOption()!!.id,
            app.getSelectedSubOption()!!.id,
            (app.attachedBitmapSourceLive.value as androidx.lifecycle.LiveData<*>).value as android.graphics.Bitmap?,
            app.isSubmitting
        )
        // titleState is invoked as the use case with the built params.
        val result = app.titleState.execute<QuestionEditParams, Any?>(params)

        // postState is reset to Idle before branching, so whatever it held during the save is
        // cleared on both outcomes.
        app.postState.value = Idle
        when (result) {
            is Failure<*> -> {
                app.errorEvent.value = OneShotValue(result.error)
                ErrorLogger.log(result.error, null)
            }
            is Success<*> -> {
                val postId = result.value
                // The category id is posted on the event bus, wrapped as a ProductId, before
                // postedEvent is set.
                app.eventBus.post(ProductId(categoryId))
                app.postedEvent.value = OneShotValue(postId)
            }
        }
    }
    }

    suspend fun addFeaturedItemToCart(
        app: FeaturedProductsViewModel,
        data: PageData,
        categoryItem: CategoryItem,
        quantity: Int,
    ) {
        // As in the wish-list add, no tracking event is passed; path and tab identify the source.
        val path = app.path
        val result = app.addToCartHandler.addProductToCart(
            path,
            app.tab,
            data,
            categoryItem,
            quantity,
            null
        )

        // Errors go to refreshState's inner holder and success messages to cartState's.
        when (result) {
            is Failure -> {
                (app.refreshState.value as i0_2<Any?>).value = OneShotValue(result.error)
            }
            is Success -> {
                (app.cartState.value as i0_2<Any?>).value = OneShotValue(result.value.message)
            }
        }
    }

    suspend fun addMarketItemToCart(
        app: MarketCategoryViewModel2,
        data: PageData,
        categoryItem: CategoryItem,
        quantity: Int,
    ) {
        val trackingSource = app.trackingSource
        var trackingItem: TrackingEvent? = null

        // The category level's ordinal picks the tracking label: 0 gives the L1 label, 1 the L2
        // label, and any other ordinal throws NoWhenBranchMatchedException. A deeper level that
        // has a tracking source therefore fails before the add is attempted.
        if (trackingSource != null) {
            val title: String
            val pageLevel = app.categoryLevel
            when (pageLevel.ordinal) {
                0 -> {
                    title = AddToCartEvent.ADDED_TO_L1_PAGE.label
                }
                1 -> {
                    title = AddToCartEvent.ADDED_TO_L2_PAGE.label
                }
                else -> throw NoWhenBranchMatchedException()
            }
            trackingItem = TrackingEvent(title, trackingSource)
        }

        val handler = app.addToCartHandler
        // A null categoryCode is sent as an empty string; category is passed as it is.
        val categoryCode = app.categoryCode.orEmpty()
        val categoryId = app.category
        val result = handler.addProductToCart(
            categoryCode,
            categoryId,
            data,
            categoryItem,
            quantity,
            trackingItem
        )

        // Both outcomes set the model's fields directly, with no inner holder.
        when (result) {
            is Failure -> {
                app.errorMessageLiveData.value = OneShotValue(result.error)
            }
            is Success -> {
                app.messageLiveData.value = OneShotValue(result.value.message)
            }
        }
    }
}
