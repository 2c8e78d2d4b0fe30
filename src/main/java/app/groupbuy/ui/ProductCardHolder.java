/*
 * Holder for one product card. The binding's root is cast to
 * CartSubscription3LinesHeightProductCardView and used as the item view, and the binding is kept
 * for later access.
 */
package app.groupbuy.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ConfirmCardBinding;

import tw.com.norsatix.norsatix.view.productcard.CartSubscription3LinesHeightProductCardView;

public final class ProductCardHolder extends RecyclerView.ViewHolder {
    public final ConfirmCardBinding binding;

    public ProductCardHolder(ConfirmCardBinding confirmCardBinding) {
        super((CartSubscription3LinesHeightProductCardView) confirmCardBinding.root);
        this.binding = confirmCardBinding;
    }
}
