/*
 * Routes incoming values to a ProductDetailViewModel. Depending on the kind fixed at construction,
 * k either posts a text as a OneShotValue to the view model's messageEvent holder or asks the view
 * model to refresh its stock status.
 */
package app.viewmodel;

import androidx.lifecycle.i0_2;

import app.queue.OneShotValue;

import app.result.TextHolder;

import kotlin.Unit;

import le.e_2;

import kotlin.coroutines.Continuation;

/**
 * kind selects the reaction. 0 forwards a message, and any other value refreshes the stock status.
 * Both return Unit.INSTANCE.
 */
public final class ProductEventHandler implements e_2 {
    public final int kind;
    public final ProductDetailViewModel viewModel;

    public ProductEventHandler(ProductDetailViewModel productDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object k(Object obj, Continuation continuation) {
        // Neither branch reads the continuation argument.
        switch (this.kind) {
            // In this branch obj must be a TextHolder, or the cast throws ClassCastException. Its
            // text is wrapped in a new OneShotValue on every call.
            case 0:
                ((i0_2) this.viewModel.messageEvent.getValue()).k(new OneShotValue(((TextHolder) obj).text));
                return Unit.INSTANCE;
            default:
                this.viewModel.updateStockStatus();
                return Unit.INSTANCE;
        }
    }
}
