/*
 * Callback object that, when a() runs, hands the stored product, cart info and quantity to the
 * fragment's view model and then closes the dialog it was given. All five values are fixed in the
 * constructor, so the quantity added is the one chosen when the action was built, not any later
 * value.
 */
package app.groupbuy;

import app.link.CategoryItem;
import app.link.PageData;
import app.ui.dialog.ActionButtonAlertDialog;

// Adds the product with the chosen quantity to the cart, then dismisses the sheet.
public final class AddToCartAction implements wd.a_2 {
    public final GroupBuyTypeBPanelFragment viewModel;
    public final PageData product;
    public final CategoryItem shoppingCartInfo;
    public final int quantity;
    public final ActionButtonAlertDialog sheet;

    public AddToCartAction(final GroupBuyTypeBPanelFragment viewModel, final PageData product, final CategoryItem shoppingCartInfo, final int quantity, final ActionButtonAlertDialog sheet) {
        this.viewModel = viewModel;
        this.product = product;
        this.shoppingCartInfo = shoppingCartInfo;
        this.quantity = quantity;
        this.sheet = sheet;
    }

    /**
     * The view model call runs before the sheet is dismissed, so the add happens even though the
     * dialog then closes; kotlin.Unit is returned as the callback's value.
     */
    @Override
    public final Object a() {
        final PageData product = this.product;
        xd.j_2.f("$product", product);
        final CategoryItem shoppingCartInfo = this.shoppingCartInfo;
        xd.j_2.f("$shoppingCartInfo", shoppingCartInfo);
        viewModel.getViewModel().addToCart(product, shoppingCartInfo, quantity);
        sheet.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
