/*
 * Forwards a click on a product card row to one of the adapter's two listeners, chosen by kind. At
 * click time it reads the holder's current binding-adapter position, looks up the
 * MediumProductCard at that position and passes the card on.
 */
package app.market.brand;

import com.chad.library.adapter.base.BaseViewHolder;

import tw.com.norsatix.norsatix.market.MarketSubjectItemAdapter;

import app.productcard2.MediumProductCard;
import wd.a_2;
import kotlin.Unit;
import app.kotlin.Intrinsics;

public final class ItemClickLambda implements a_2 {
    public final MarketSubjectItemAdapter adapter;
    public final BaseViewHolder holder;
    public final int kind;

    public ItemClickLambda(MarketSubjectItemAdapter adapter, BaseViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        BaseViewHolder baseViewHolder = this.holder;
        MarketSubjectItemAdapter marketSubjectItemAdapter = this.adapter;
        // kind 0 goes to the add-to-cart listener, any other kind to the subscribe listener
        if (this.kind != 0) {
            // The position is read at click time, not at bind time, so the right card is found
            // even after rows have moved; if getItem returns null, checkNotNull throws.
            MediumProductCard card = (MediumProductCard) marketSubjectItemAdapter.getItem(baseViewHolder.getBindingAdapterPosition());
            Intrinsics.checkNotNull(card);
            marketSubjectItemAdapter.subscribeClickListener.invoke(card);
            return Unit.INSTANCE;
        }
        MediumProductCard card = (MediumProductCard) marketSubjectItemAdapter.getItem(baseViewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNull(card);
        marketSubjectItemAdapter.addToCartClickListener.invoke(card);
        return Unit.INSTANCE;
    }
}
