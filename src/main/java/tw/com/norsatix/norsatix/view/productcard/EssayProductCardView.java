package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.productcard2.AbstractProductCardView;
import app.productcard2.EssayProduct;
import app.productcard2.EssayProductCardViewHolderFactory;
import app.productcard2.PriceTextBinder;
import app.productcard2.ProductCardStatusHolder;
import app.text.TextUtil;
import app.util2.ViewUtils;

import jd.j_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorNormalItemEssay;

/**
 * Product card of the normal floors of the VeldeNor page: the product's essay text in the floor's
 * essay colours, its discount text, and, on a scheduled-highlight floor, the product's status once
 * the floor has ended or the product is not on sale. Its helpers are built on first use by
 * EssayProductCardViewHolderFactory (0 status views, 1 price handler).
 */
public final class EssayProductCardView extends AbstractProductCardView {

    public final int layoutId;
    public EssayProduct product;
    public VeldeNorNormalItemEssay essay;
    public boolean scheduledHighlight;
    public boolean ended;
    public final j_2 statusViewHolder;
    public final j_2 productCardPriceInfoHandler;

    public EssayProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        this.layoutId = R.layout.essay_product_card_view;
        this.statusViewHolder = new j_2(new EssayProductCardViewHolderFactory(this, 0));
        this.productCardPriceInfoHandler = new j_2(new EssayProductCardViewHolderFactory(this, 1));
    }

    /** The price goes to the base holder's price text and the origin price to the status views. */
    public static PriceTextBinder createProductCardPriceInfoHandler(EssayProductCardView view) {
        return new PriceTextBinder(view.getViewHolder().priceText, view.getStatusViewHolder().originPriceText);
    }

    private ProductCardStatusHolder getStatusViewHolder() {
        return (ProductCardStatusHolder) this.statusViewHolder.getValue();
    }

    private PriceTextBinder getProductCardPriceInfoHandler() {
        return (PriceTextBinder) this.productCardPriceInfoHandler.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /** The floor's essay colours, applied to the essay text at once and on every later bind. */
    public final void setEssay(VeldeNorNormalItemEssay essay) {
        this.essay = essay;
        applyEssayColors();
    }

    public final void setScheduledHighlight(boolean scheduledHighlight) {
        this.scheduledHighlight = scheduledHighlight;
    }

    /** Stores whether the card's floor has ended; updateScheduledButtons shows it. */
    public final void setEnded(boolean ended) {
        this.ended = ended;
    }

    /** product is stored first, because bindPrice and bindExtras read it. */
    public final void setProduct(EssayProduct product) {
        xd.j_2.f("product", product);
        this.product = product;
        super.setProduct(product);
    }

    @Override
    public final void bindPrice() {
        getProductCardPriceInfoHandler().bindPrice(this.product.priceInfo);
    }

    @Override
    public final void bindExtras() {
        EssayProduct product = this.product;
        if (product == null) {
            return;
        }
        ProductCardStatusHolder holder = getStatusViewHolder();
        TextUtil.setTextOrGone(holder.essayText, product.essayText);
        applyEssayColors();
        TextUtil.setTextOrGone(holder.discountText, product.discountText);
        ViewUtils.makeGone(holder.promotionText);
        ViewUtils.makeGone(holder.lowStockBadge);
        updateScheduledButtons();
    }

    /**
     * On a scheduled-highlight floor the status area shows the product's status once the floor has
     * ended or while the product is not on sale; otherwise it is hidden. The sold-out image shows
     * for a product not on sale.
     */
    public final void updateScheduledButtons() {
        EssayProduct product = this.product;
        if (product == null) {
            return;
        }
        ProductCardStatusHolder holder = getStatusViewHolder();
        if (this.scheduledHighlight && (this.ended || !product.isOnSale)) {
            ViewUtils.makeVisible(holder.statusGroup);
            holder.statusText.setText(product.status);
        } else {
            ViewUtils.makeGone(holder.statusGroup);
        }
        if (product.isOnSale) {
            ViewUtils.makeGone(holder.soldOutImage);
        } else {
            ViewUtils.makeVisible(holder.soldOutImage);
        }
    }

    /** A colour that does not parse leaves the essay text as it is. */
    private void applyEssayColors() {
        VeldeNorNormalItemEssay essay = this.essay;
        if (essay == null || this.product == null) {
            return;
        }
        ProductCardStatusHolder holder = getStatusViewHolder();
        try {
            holder.essayText.setTextColor(Color.parseColor(essay.color));
            holder.essayText.setBackgroundColor(Color.parseColor(essay.background));
        } catch (IllegalArgumentException ignored) {
        }
    }
}
