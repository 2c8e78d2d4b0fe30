/*
 * Runs a button action for one row of a recommended-products list: kind 0 calls the adapter's
 * addToCartButtonClickListener, and any other kind calls its subscribeButtonClickListener. Both
 * branches read the row's binding position when the action runs, fetch that item from the adapter,
 * and pass the listener the item and an index that combines selectedIndex with the position. No
 * listener is called when getItem returns null, and both branches return kotlin.Unit.INSTANCE.
 */
package app.checkout.paymentshipping;

import com.chad.library.adapter.base.BaseViewHolder;

import app.productcard2.LargeProductCard;
import tw.com.norsatix.norsatix.ec.market.view.ProdRecommendProductsAdapter;

public final class RecommendClickAction implements wd.a_2 {
    public final int kind;
    public final BaseViewHolder holder;
    public final ProdRecommendProductsAdapter adapter;

    public RecommendClickAction(BaseViewHolder holder, ProdRecommendProductsAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The position is read at click time rather than when the action was created, so
                // it reflects the row's current place in the list.
                int position = holder.getBindingAdapterPosition();

                ProdRecommendProductsAdapter adapter = this.adapter;
                LargeProductCard item = adapter.getItem(position);

                if (item != null) {
                    final int index = adapter.selectedIndex;
                    // The index is selectedIndex * 2 + position; for example, selectedIndex 3 and
                    // position 1 give 7.
                    int newIndex = index * 2 + position;
                    adapter.addToCartButtonClickListener.invoke(newIndex, item);
                }

                return kotlin.Unit.INSTANCE;

            default:
                int position2 = holder.getBindingAdapterPosition();

                ProdRecommendProductsAdapter adapter2 = this.adapter;
                LargeProductCard item2 = adapter2.getItem(position2);

                if (item2 != null) {
                    final int index2 = adapter2.selectedIndex;
                    int newIndex2 = index2 * 2 + position2;
                    adapter2.subscribeButtonClickListener.invoke(newIndex2, item2);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
