/*
 * Shows large product cards, two per row, in a horizontal market list. Each card view is set up
 * once when its holder is created: it gets the shared coroutine scope, an image size held by
 * imageSize$delegate, and the click and action listeners given to the constructor. After that,
 * binding an item only hands the LargeProductCard to the card view. Recycled holders therefore
 * keep their listeners and image size and only change the product they show.
 */
package tw.com.norsatix.norsatix.market;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import sizing.ColorStateUtil;

import kotlinx.coroutines.CoroutineScope;

import jd.j_2;

import app.productcard2.AbstractProductCardView;
import app.productcard2.LargeProductCard;

import app.groupbuy5.PaymentCallback;

import app.market.brand.BrandPageSupplier;

import app.dialog.ClickDispatcher;

import dimension.DimensionUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;

import wd.a_2;
import wd.l;

public final class Market2ItemsHorizontalAdapter extends BaseRecyclerAdapter<LargeProductCard, BaseViewHolder> {
    public final CoroutineScope coroutineScope;
    public final l itemClickListener;
    public final PaymentCallback productActionDialogListener;
    /**
     * The add-to-cart and subscribe button listeners are passed straight to every card view, so
     * every card shares the same two listener objects.
     */
    public final a_2 addToCartClickListener;
    public final a_2 subscribeClickListener;
    /**
     * Read once per new holder in onCreateDefViewHolder and applied as the card image size, so
     * every card in this adapter gets the same size.
     */
    public final j_2 imageSize$delegate;

    public Market2ItemsHorizontalAdapter(CoroutineScope coroutineScope, l itemClickListener, PaymentCallback productActionDialogClickListener, a_2 addToCartButtonClickListener, a_2 subscribeButtonClickListener) {
        super(R.layout.market_item_large_product_card);
        xd.j_2.f("coroutineScope", coroutineScope);
        xd.j_2.f("itemClickListener", itemClickListener);
        xd.j_2.f("productActionDialogClickListener", productActionDialogClickListener);
        xd.j_2.f("addToCartButtonClickListener", addToCartButtonClickListener);
        xd.j_2.f("subscribeButtonClickListener", subscribeButtonClickListener);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.productActionDialogListener = productActionDialogClickListener;
        this.addToCartClickListener = addToCartButtonClickListener;
        this.subscribeClickListener = subscribeButtonClickListener;
        this.imageSize$delegate = new j_2(new BrandPageSupplier(0, this));
    }

    // Card image size for two cards per row, derived from the list spacing
    public static int computeImageSize(Market2ItemsHorizontalAdapter adapter) {
        // Uses the adapter's mContext, so the result depends on that context being available when
        // this runs.
        Context context = adapter.mContext;
        xd.j_2.e("mContext", context);
        // Passes 10dp, 10dp and 8dp, each converted to pixels, plus a count of 2 to
        // ColorStateUtil.calculateItemSize and returns its result unchanged.
        return ColorStateUtil.calculateItemSize(context, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(8), 2);
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // Items must be LargeProductCard; any other type fails here with a ClassCastException.
        LargeProductCard largeProductCard = (LargeProductCard) item;
        xd.j_2.f("item", largeProductCard);
        ((LargeProductCardView) holder.getView(R.id.productCardView)).setProduct(largeProductCard);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // The base class inflates market_item_large_product_card; everything after this configures
        // the new card once for the holder's whole lifetime.
        final BaseViewHolder holder = super.onCreateDefViewHolder(viewGroup, viewType);
        // The same productCardView is cast to AbstractProductCardView here and to
        // LargeProductCardView below, so the layout must use a LargeProductCardView for that id.
        AbstractProductCardView abstractProductCardView = (AbstractProductCardView) holder.getView(R.id.productCardView);
        abstractProductCardView.setCoroutineScope(this.coroutineScope);
        abstractProductCardView.setImageSize(((Number) this.imageSize$delegate.getValue()).intValue());
        LargeProductCardView largeProductCardView = (LargeProductCardView) holder.getView(R.id.productCardView);
        // Clears the card-action listener, so only the add-to-cart and subscribe actions below get
        // a listener.
        largeProductCardView.setCardActionExecuteListener(null);
        // Add-to-cart and subscribe actions report to the same productActionDialogListener, so
        // that listener has to handle both.
        largeProductCardView.setAddToCartActionExecuteListener(this.productActionDialogListener);
        largeProductCardView.setSubscribeActionExecuteListener(this.productActionDialogListener);
        largeProductCardView.setClickAddToCartButtonListener(this.addToCartClickListener);
        largeProductCardView.setClickSubscribeButtonListener(this.subscribeClickListener);
        // The whole card's click goes to a ClickDispatcher built with this adapter and the holder,
        // not a fixed item, so it is created once per holder rather than on every bind.
        largeProductCardView.setOnClickListener(new ClickDispatcher(this, 28, holder));
        return holder;
    }
}
