/*
 * Holder for one group-buy card. The binding's root is cast to GroupBuy3LinesHeightCardView and
 * used as the item view, and the binding is kept so the adapter can reach that card while binding.
 */
package app.groupbuy.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ConfirmCardBinding;

import tw.com.norsatix.norsatix.view.groupbuycard.GroupBuy3LinesHeightCardView;

public final class GroupBuyCardHolder extends RecyclerView.ViewHolder {
    public final ConfirmCardBinding binding;

    public GroupBuyCardHolder(ConfirmCardBinding confirmCardBinding) {
        super((GroupBuy3LinesHeightCardView) confirmCardBinding.root);
        this.binding = confirmCardBinding;
    }
}
