/*
 * Error callback for a failed request. It takes a Throwable and copies its five constructor values
 * into an ApiRetryData, except the view model. It then passes the pair, wrapped in a OneShotValue,
 * to k on the view model's colorState holder, logs the throwable and returns Unit.
 */
package app.action;

import androidx.lifecycle.i0_2;

import app.queue.OneShotValue;
import app.link.CategoryItem;
import app.link.PageData;

import logging.ErrorLogger;

public final class ApiRetryErrorHandler implements wd.l {
    public final int count;

    public final String queryId;
    public final PageData product;

    public final SearchViewModel viewModel;
    public final CategoryItem shoppingCartInfo;

    public ApiRetryErrorHandler(PageData pageData, CategoryItem categoryItem, int count, String str, SearchViewModel searchViewModel) {
        this.product = pageData;
        this.shoppingCartInfo = categoryItem;
        this.count = count;
        this.queryId = str;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object j(Object obj) {
        // The argument is cast without a check, so any non-Throwable argument raises
        // ClassCastException before anything is posted or logged.
        Throwable throwable = (Throwable) obj;
        ApiRetryData apiRetryData = new ApiRetryData(this.product, this.shoppingCartInfo, this.count, this.queryId);
        ((i0_2) this.viewModel.colorState.getValue()).k(new OneShotValue(new kotlin.Pair(throwable, apiRetryData)));
        ErrorLogger.log(throwable, null);
        return kotlin.Unit.INSTANCE;
    }
}
