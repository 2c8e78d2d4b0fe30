/*
 * Packages one pending add-to-cart as a no-argument callback. The activity, product, option,
 * quantity and dialog are all fixed at construction, so a later call always uses those values.
 * Calling a() builds a CategoryClickHandler from the activity's CurationViewModel and the stored
 * values, hands it to ie.b0_2.q, and then calls Y on the dialog.
 */
package app.curation;

import androidx.lifecycle.y0_2;

import account.CategoryClickHandler;
import app.link.CategoryItem;
import app.link.PageData;
import app.ui.dialog.ActionButtonAlertDialog;
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity;

public final class AddToCartAction implements wd.a_2 {

    public final MarketCurationActivity activity;

    public final PageData product;

    public final CategoryItem productOption;

    public final int quantity;

    public final ActionButtonAlertDialog dialog;

    public AddToCartAction(MarketCurationActivity marketCurationActivity, PageData pageData, CategoryItem categoryItem, int quantity, ActionButtonAlertDialog actionButtonAlertDialog) {
        this.activity = marketCurationActivity;
        this.product = pageData;
        this.productOption = categoryItem;
        this.quantity = quantity;
        this.dialog = actionButtonAlertDialog;
    }

    @Override
    public final Object a() {
        CurationViewModel viewModel = this.activity.getViewModel();
        PageData pageData = this.product;
        xd.j_2.f("product", pageData);
        CategoryItem categoryItem = this.productOption;
        xd.j_2.f("productOption", categoryItem);
        // The scope comes from the view model, not the activity. The handler is submitted before
        // the dialog's Y(false, false) runs, so the dialog call does not wait for the handler to
        // finish.
        ie.b0_2.q(y0_2.g(viewModel), null, null, new CategoryClickHandler(viewModel, pageData, categoryItem, this.quantity, null, 3), 3);
        this.dialog.Y(false, false);
        return kotlin.Unit.INSTANCE;
    }
}
