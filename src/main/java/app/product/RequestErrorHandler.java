/*
 * Turns a failed request into something a view model can act on. It keeps the owning view model
 * plus the product, cart info and count. j, given the Throwable, routes by handlerId to a
 * GroupBuyPageViewModel (0), a CurationViewModel (1) or a ProductDetailViewModel (any other
 * value). The owner has to be the type its handlerId names, since each branch casts it. Branch 0
 * always produces a retry pair. The other two send a NorsaTixException to errorData through
 * ErrorHandler.handleError and any other error to addToCartRetryData.
 */
package app.product;

import androidx.lifecycle.i0_2;

import app.curation.CurationViewModel;
import app.fetch.BaseViewModel;
import app.link.CategoryItem;
import app.link.PageData;
import app.queue.OneShotValue;
import app.viewmodel.ProductDetailViewModel;
import app.errors.ErrorHandler;
import errors.ErrorReporter;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;

public final class RequestErrorHandler implements wd.l {
    // Selects which view model receives the failed add-to-cart request.
    public final int handlerId;
    public final BaseViewModel owner;
    public final PageData product;
    public final CategoryItem shoppingCartInfo;
    public final int count;

    /**
     * General form; handlerId must agree with the owner's class as laid out for j, or the cast
     * there fails when an error arrives.
     */
    public RequestErrorHandler(BaseViewModel owner, PageData product, CategoryItem shoppingCartInfo, int count, int handlerId) {
        this.handlerId = handlerId;
        this.owner = owner;
        this.product = product;
        this.shoppingCartInfo = shoppingCartInfo;
        this.count = count;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.handlerId) {
            // Every error here, a NorsaTixException included, becomes a OneShotValue Pair of the
            // error and an ApiRetryData, and is reported only after that value is handed to
            // apiRetryData.
            case 0: {
                GroupBuyPageViewModel owner = (GroupBuyPageViewModel) this.owner;
                Throwable error = (Throwable) obj;
                PageData product = this.product;
                CategoryItem shoppingCartInfo = this.shoppingCartInfo;
                int count = this.count;
                ApiRetryData retryData = new ApiRetryData(product, shoppingCartInfo, count);
                i0_2 value = (i0_2) owner.apiRetryData.getValue();
                kotlin.Pair pair = new kotlin.Pair(error, retryData);
                value.k(new OneShotValue(pair));
                ErrorReporter.report(error, null);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The error is reported first. A NorsaTixException goes to errorData; any other
                // error becomes a retry triple of product, cart info and count.
                CurationViewModel owner = (CurationViewModel) this.owner;
                Throwable error = (Throwable) obj;
                ErrorReporter.report(error, null);
                if (error instanceof NorsaTixException) {
                    ErrorHandler.handleError(error, (i0_2) owner.errorData.getValue());
                } else {
                    Integer boxedCount = this.count;
                    PageData product = this.product;
                    CategoryItem shoppingCartInfo = this.shoppingCartInfo;
                    kotlin.Triple triple = new kotlin.Triple(product, shoppingCartInfo, boxedCount);
                    ((i0_2) owner.addToCartRetryData.getValue()).k(new OneShotValue(triple));
                }
                return kotlin.Unit.INSTANCE;
            }
            // Unlike branch 1, this branch never calls ErrorReporter.report.
            default: {
                ProductDetailViewModel owner = (ProductDetailViewModel) this.owner;
                Throwable error = (Throwable) obj;
                if (error instanceof NorsaTixException) {
                    ErrorHandler.handleError(error, (i0_2) owner.errorData.getValue());
                } else {
                    i0_2 value = (i0_2) owner.addToCartRetryData.getValue();
                    // count is boxed to Integer so it can sit in the Triple next to the product
                    // and the cart info.
                    Integer boxedCount = this.count;
                    PageData product = this.product;
                    CategoryItem shoppingCartInfo = this.shoppingCartInfo;
                    kotlin.Triple triple = new kotlin.Triple(product, shoppingCartInfo, boxedCount);
                    value.k(new OneShotValue(triple));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Group-buy shortcut: handlerId is fixed at 0 and owner comes last, so the argument order
     * differs from the general constructor.
     */
    public RequestErrorHandler(PageData product, CategoryItem shoppingCartInfo, int count, GroupBuyPageViewModel owner) {
        this.handlerId = 0;
        this.product = product;
        this.shoppingCartInfo = shoppingCartInfo;
        this.count = count;
        this.owner = owner;
    }
}
