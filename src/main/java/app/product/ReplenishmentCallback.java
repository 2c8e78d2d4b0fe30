/*
 * Applies the outcome of a replenishment-notice action to a gallery view model, with caseIndex
 * choosing the waiting or the needing side. invoke ignores its argument and updates the action
 * type only for single-item products. It then always hands a Unit OneShotValue to the matching
 * holder and returns Unit.
 */
package app.product;

import androidx.lifecycle.i0_2;

import app.link.PageData;

import app.queue.OneShotValue;

import app.search2.ProductButtonType;

import kotlin.Unit;

import wd.l;

public final class ReplenishmentCallback implements l {
    public final int caseIndex;
    public final PageData product;
    public final ProductGalleryViewModel viewModel;

    public ReplenishmentCallback(PageData product, ProductGalleryViewModel productGalleryViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.product = product;
        this.viewModel = productGalleryViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        ProductButtonType productButtonType;
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        ProductGalleryViewModel productGalleryViewModel = this.viewModel;
        PageData product = this.product;
        switch (i) {
            case 0:
                // Products with several items keep their current action type, but the holder below
                // is still signalled.
                if (product.getItems().size() == 1) {
                    productButtonType = ProductButtonType.WAITING_FOR_REPLENISHMENT;
                    productGalleryViewModel.setActionType(productButtonType);
                }
                // This comes after setActionType, so the type is already written when this is
                // handed on.
                i0_2 waitingData = (i0_2) productGalleryViewModel.waitingForReplenishmentData.getValue();
                waitingData.k(new OneShotValue(unit));
                break;
            // Any caseIndex other than 0 is treated as the need-replenishment outcome.
            default:
                if (product.getItems().size() == 1) {
                    productButtonType = ProductButtonType.NEED_REPLENISHMENT;
                    productGalleryViewModel.setActionType(productButtonType);
                }
                i0_2 needData = (i0_2) productGalleryViewModel.needReplenishmentData.getValue();
                needData.k(new OneShotValue(unit));
                break;
        }
        return unit;
    }
}
