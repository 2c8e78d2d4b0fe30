/*
 * Failure handler for a gallery option action. invoke receives the Throwable, wraps the option and
 * its index as a Pair in a OneShotValue for optionErrorData's k, then logs the error through
 * ErrorLogger and returns Unit.
 */
package app.product;

import logging.ErrorLogger;
import androidx.lifecycle.i0_2;

import app.link.CategoryItem;

import app.queue.OneShotValue;

import kotlin.Pair;
import kotlin.Unit;

import wd.l;


public final class ProductErrorCallback implements l {
    public final ProductGalleryViewModel viewModel;
    public final CategoryItem productOption;
    public final int index;

    public ProductErrorCallback(ProductGalleryViewModel productGalleryViewModel, CategoryItem productOption, int index) {
        this.viewModel = productGalleryViewModel;
        this.productOption = productOption;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-Throwable argument fails here with ClassCastException before anything is handed
        // on.
        Throwable th = (Throwable) object;
        i0_2 optionError = (i0_2) this.viewModel.optionErrorData.getValue();
        // Boxed so Pair can carry it alongside the option.
        Integer position = this.index;
        obj2Post(optionError, new Pair(this.productOption, position));
        ErrorLogger.log(th, null);
        return Unit.INSTANCE;
    }

    private static void obj2Post(i0_2 liveData, Pair pair) {
        liveData.k(new OneShotValue(pair));
    }
}
