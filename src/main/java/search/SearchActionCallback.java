/*
 * Holds the action behind an alert dialog button, selected by type. Type 0 repeats a product
 * selection in the search fragment's view model using ApiRetryData. Type 1 repeats an add-to-cart
 * on a product page using a Triple. Any other type moves the user to the part of a
 * PostQuestionActivity form that matches a PostValidationError. Each branch ends by calling
 * Y(false, false) on the dialog the callback was built with. The meaning of first and second
 * depends on type, and the default branch swaps their roles.
 */
package search;

import app.action.ApiRetryData;
import app.action.SearchViewModel;
import app.context.AppContextProvider;
import app.coroutines.PostValidationError;
import app.link.CategoryItem;
import app.link.PageData;
import app.ui.dialog.ActionButtonAlertDialog;
import app.ui.dialog.BaseAlertDialog;
import app.ui.dialog.GeneralButtonAlertDialog;
import app.viewmodel.ProductDetailViewModel;

import kotlin.NoWhenBranchMatchedException;

import qa.discuss.StatusSwitchMap;

import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity;
import tw.com.norsatix.norsatix.qa.PostQuestionActivity;

public final class SearchActionCallback implements wd.a_2 {
    /**
     * 0 and 1 pick the retry actions; every other value falls through to the question-form branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    /**
     * Cast to ActionButtonAlertDialog for types 0 and 1 and to GeneralButtonAlertDialog otherwise,
     * so the caller must pass the matching subclass.
     */
    public final BaseAlertDialog dialog;

    public SearchActionCallback(Object first, Object second, BaseAlertDialog dialog, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final Object a() {
        int type = this.type;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BaseAlertDialog baseAlertDialog = this.dialog;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (type) {
            case 0:
                ShoppingSearchResultFragment shoppingSearchResultFragment = (ShoppingSearchResultFragment) obj;
                kotlin.reflect.KProperty[] bindingProperties = ShoppingSearchResultFragment.bindingProperties;
                SearchViewModel viewModel = shoppingSearchResultFragment.getViewModel();
                ApiRetryData apiRetryData = (ApiRetryData) obj2;
                // Replays the product, cart info, count and query id captured when the request
                // failed, so a retry sends the same selection again.
                viewModel.onProductSelected(apiRetryData.product, apiRetryData.shoppingCartInfo, apiRetryData.count, apiRetryData.queryId);
                ((ActionButtonAlertDialog) baseAlertDialog).Y(false, false);
                return unit;
            case 1:
                MarketProdInfoActivity marketProdInfoActivity = (MarketProdInfoActivity) obj;
                kotlin.reflect.KProperty[] marketDelegates = MarketProdInfoActivity.bindingProperties;
                ProductDetailViewModel productViewModel = marketProdInfoActivity.getViewModel();
                kotlin.Triple triple = (kotlin.Triple) obj2;
                // The Triple's third element is read as a Number and narrowed with intValue before
                // being passed as the quantity.
                productViewModel.addToCart((PageData) triple.getFirst(), (CategoryItem) triple.getSecond(), ((Number) triple.getThird()).intValue());
                ((ActionButtonAlertDialog) baseAlertDialog).Y(false, false);
                return unit;
            default:
                // Here the activity is in second and the error is in first, the reverse of the
                // order used by types 0 and 1.
                PostQuestionActivity postQuestionActivity = (PostQuestionActivity) obj2;
                PostValidationError postValidationError = (PostValidationError) obj;
                // A null error maps to -1; otherwise the enum ordinal is looked up in the switch
                // map. Values 1 to 4 lead to category options, sub-options, the title field and
                // the text input, so an error mapped to 3 focuses titleEdit.
                int errorIndex = postValidationError == null ? -1 : StatusSwitchMap.$SwitchMap$ul$a_2[postValidationError.ordinal()];
                if (errorIndex != 1) {
                    if (errorIndex != 2) {
                        if (errorIndex != 3) {
                            if (errorIndex != 4) {
                                // An error outside 1 to 4, including null, throws before Y is
                                // called, so the dialog is left as it was.
                                throw new NoWhenBranchMatchedException();
                            }
                            kotlin.reflect.KProperty[] delegates = PostQuestionActivity.BINDING_PROPERTIES;
                            AppContextProvider.focus(postQuestionActivity.binding().textInput);
                        } else {
                            kotlin.reflect.KProperty[] delegates = PostQuestionActivity.BINDING_PROPERTIES;
                            AppContextProvider.focus(postQuestionActivity.binding().titleEdit);
                        }
                    } else {
                        kotlin.reflect.KProperty[] delegates = PostQuestionActivity.BINDING_PROPERTIES;
                        postQuestionActivity.viewModel().showSubOptions();
                    }
                } else {
                    kotlin.reflect.KProperty[] delegates = PostQuestionActivity.BINDING_PROPERTIES;
                    postQuestionActivity.viewModel().showCategoryOptions();
                }
                ((GeneralButtonAlertDialog) baseAlertDialog).Y(false, false);
                return unit;
        }
    }
}
