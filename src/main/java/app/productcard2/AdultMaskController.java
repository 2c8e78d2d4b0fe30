package app.productcard2;

import android.view.View;

import tw.com.norsatix.norsatix.ui.AdultMaskView;

import app.event.ConfirmationState;
import app.groupbuy.CoroutineAction;
import app.link.PageData;

// Shows or hides the adult mask of a product card.
public final class AdultMaskController {
    public final AdultMaskView adultMaskView;
    public PageData product;

    public AdultMaskController(kotlinx.coroutines.CoroutineScope coroutineScope, AdultMaskView adultMaskView) {
        xd.j_2.f("coroutineScope", coroutineScope);
        this.adultMaskView = adultMaskView;
        kotlinx.coroutines.flow.MutableStateFlow flow = ConfirmationState.badgeFlow;
        CoroutineAction action = new CoroutineAction(this, null, 6);
        // Collects the adult state flow within the given scope.
        le.n_2 inner = new le.n_2(flow, action);
        le.h0_2.p(inner, coroutineScope);
    }

    // Shows the mask when the product asks for it and ConfirmationState.enabled is not set.
    public final void updateVisibility() {
        PageData product = this.product;
        // With no product yet, the visibility is left as it was.
        if (product == null) return;
        // Once adultShown is set, the mask is GONE for every product, whatever isSelected2
        // returns.
        int visibility = (product.isSelected2() && !ConfirmationState.enabled) ? View.VISIBLE : View.GONE;
        adultMaskView.setVisibility(visibility);
    }
}
