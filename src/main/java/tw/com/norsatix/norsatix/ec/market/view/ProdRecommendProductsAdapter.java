/*
 * Adapts a list of LargeProductCard items to rows of the large_product_card layout for recommended
 * products. The constructor stores the coroutine scope and five listeners. onCreateDefViewHolder
 * wires them and the image size into each new card once, and bindItem only sets the product on
 * every bind. The add-to-cart and subscribe actions share productActionDialogClickListener, while
 * their button clicks go through RecommendClickAction objects told apart by their last argument.
 */
package tw.com.norsatix.norsatix.ec.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import app.click.ClickDispatcher;
import app.groupbuy5.PaymentCallback;
import dimension.DimensionUtils;
import kotlinx.coroutines.CoroutineScope;
import jd.j_2;
import app.checkout.paymentshipping.RecommendClickAction;
import app.productcard2.AbstractProductCardView;
import app.productcard2.CardEventListener;
import app.productcard2.LargeProductCard;
import app.action.ViewActionSupplier;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.productcard.LargeProductCardView;
import util.ColorStateUtil;
import wd.p_2;

public final class ProdRecommendProductsAdapter extends BaseRecyclerAdapter<LargeProductCard, BaseViewHolder> {

    public final CoroutineScope coroutineScope;
    public final p_2 itemClickListener;
    public final CardEventListener productCardActionExecuteListener;
    public final PaymentCallback productActionDialogClickListener;
    public final p_2 addToCartButtonClickListener;
    public final p_2 subscribeButtonClickListener;
    /**
     * Wraps a ViewActionSupplier built with this adapter; onCreateDefViewHolder reads its value as
     * a Number to get the card image size.
     */
    public final j_2 imageSize;
    /**
     * Starts at -1, which is below any valid position.
     */
    public int selectedIndex;

    public ProdRecommendProductsAdapter(CoroutineScope coroutineScope, p_2 itemClickListener, CardEventListener productCardActionExecuteListener, PaymentCallback productActionDialogClickListener, p_2 addToCartButtonClickListener, p_2 subscribeButtonClickListener) {
        super(R.layout.large_product_card);
        xd.j_2.f("coroutineScope", coroutineScope);
        xd.j_2.f("itemClickListener", itemClickListener);
        xd.j_2.f("productCardActionExecuteListener", productCardActionExecuteListener);
        xd.j_2.f("productActionDialogClickListener", productActionDialogClickListener);
        xd.j_2.f("addToCartButtonClickListener", addToCartButtonClickListener);
        xd.j_2.f("subscribeButtonClickListener", subscribeButtonClickListener);
        this.coroutineScope = coroutineScope;
        this.itemClickListener = itemClickListener;
        this.productCardActionExecuteListener = productCardActionExecuteListener;
        this.productActionDialogClickListener = productActionDialogClickListener;
        this.addToCartButtonClickListener = addToCartButtonClickListener;
        this.subscribeButtonClickListener = subscribeButtonClickListener;
        this.imageSize = new j_2(new ViewActionSupplier(7, this));
        this.selectedIndex = -1;
    }


    /**
     * Returns the int result of ColorStateUtil.createStateList for 10, 10 and 8 dp. It reads the
     * adapter's mContext, so a context must already be set.
     */
    public static int computeImageSize(ProdRecommendProductsAdapter adapter) {
        Context mContext = adapter.mContext;
        xd.j_2.e("mContext", mContext);
        return ColorStateUtil.createStateList(mContext, DimensionUtils.dp(10), DimensionUtils.dp(10), DimensionUtils.dp(8), 2);
    }

    @Override
    public final void bindItem(BaseViewHolder viewHolder, Object item) {
        // Setting the product is the only per-bind work, because the scope and listeners were set
        // when the holder was created.
        LargeProductCard entity = (LargeProductCard) item;
        xd.j_2.f("item", entity);
        LargeProductCardView cardView = (LargeProductCardView) viewHolder.getView(R.id.productCardView);
        cardView.setProduct(entity);
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // The superclass creates the holder. The same productCardView is then cast to
        // AbstractProductCardView and to LargeProductCardView, so it must be an instance of both.
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        AbstractProductCardView cardView = (AbstractProductCardView) viewHolder.getView(R.id.productCardView);
        // imageSize is read once for each new holder, not on each bind.
        cardView.setImageSize(((Number) this.imageSize.getValue()).intValue());
        cardView.setOnClickListener((View.OnClickListener) (new ClickDispatcher(viewHolder, 28, this)));
        LargeProductCardView largeCardView = (LargeProductCardView) viewHolder.getView(R.id.productCardView);
        largeCardView.setCoroutineScope(this.coroutineScope);
        largeCardView.setCardActionExecuteListener(this.productCardActionExecuteListener);
        largeCardView.setAddToCartActionExecuteListener(this.productActionDialogClickListener);
        largeCardView.setSubscribeActionExecuteListener(this.productActionDialogClickListener);
        largeCardView.setClickAddToCartButtonListener(new RecommendClickAction(viewHolder, this, 0));
        largeCardView.setClickSubscribeButtonListener(new RecommendClickAction(viewHolder, this, 1));
        return viewHolder;
    }

}
