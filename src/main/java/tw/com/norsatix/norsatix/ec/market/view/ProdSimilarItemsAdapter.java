/*
 * Lists similar products in a multi-type adapter over ListItem: type 0 rows are small product
 * cards and type 1 rows are footers. onCreateDefViewHolder wires a card's scope, image size and
 * click listener, or a footer's click listener, once per holder. bindItem fills only ContentItem
 * rows with their product, so footer rows get no per-bind work.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import dimension.DimensionUtils;
import kotlinx.coroutines.CoroutineScope;
import app.checkout.paymentshipping.ContentItem;
import app.checkout.paymentshipping.ListItem;
import app.checkout.paymentshipping.ProdSimilarItemsClickListener;
import app.productcard2.AbstractProductCardView;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.SmallProductCardView;
import wd.l;
import wd.p_2;
import app.kotlin.j_2;

public final class ProdSimilarItemsAdapter extends BaseMultiTypeRecyclerAdapter<ListItem> {

    public final CoroutineScope coroutineScope;
    public final p_2 itemClickListener;
    public final l footerClickListener;


    public ProdSimilarItemsAdapter(CoroutineScope coroutineScope, p_2 itemClickListener, l footerClickListener) {
        super(0);
        j_2.f("coroutineScope", coroutineScope);
        j_2.f("itemClickListener", itemClickListener);
        j_2.f("footerClickListener", footerClickListener);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.footerClickListener = footerClickListener;
        // 0: product card, 1: footer
        this.addItemType(0, R.layout.small_product_card);
        this.addItemType(1, R.layout.market_item_prod_similar_items_footer);
    }

    @Override
    public final void bindItem(com.chad.library.adapter.base.BaseViewHolder helper, com.chad.library.adapter.base.entity.MultiItemEntity item) {

        ListItem listItem = (ListItem) item;
        j_2.f("entity", listItem);
        if (listItem instanceof ContentItem) {
            SmallProductCardView smallProductCardView = (SmallProductCardView) helper.getView(R.id.productCardView);
            // Only ContentItem rows get a product; any other ListItem is left as it was created.
            smallProductCardView.setProduct(((ContentItem) listItem).content);
        }
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, final int callbackType) {

        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, callbackType);

        // The two listener constructors take their arguments in different orders: the holder first
        // for a card, the adapter first for a footer. View types other than 0 and 1 get no
        // listener.
        if (callbackType == 0) {
            AbstractProductCardView cardView = (AbstractProductCardView) viewHolder.getView(R.id.productCardView);


            cardView.setCoroutineScope(coroutineScope);
            // Every card image is set to 132 dp, passed through DimensionUtils.dp.
            cardView.setImageSize(DimensionUtils.dp(132));
            cardView.setOnClickListener((View.OnClickListener)(new ProdSimilarItemsClickListener(viewHolder,this)));


        } else if (callbackType == 1) {
            // A footer's click listener sits on the whole row view, not on a child view.
            viewHolder.itemView.setOnClickListener(new ProdSimilarItemsClickListener(this, viewHolder));
        }

        j_2.c(viewHolder);
        return viewHolder;
    }
}
