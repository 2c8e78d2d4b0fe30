/*
 * Binds a product card that has no cart or subscribe controls. setProduct keeps a Product and
 * passes it on to the superclass, and bindExtras reads it to set the title line count, promotion
 * text, sold-out image label, origin price and up to three position badges. Every view comes from
 * a binding kept in a j_2 holder and fetched through getBinding.
 */
package tw.com.norsatix.norsatix.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util2.ViewUtils;

import product.Product;

import app.action.ViewActionSupplier;

import java.util.ArrayList;
import java.util.Iterator;

import jd.j_2;

import app.link.LinkTarget;
import app.link.PageData;
import app.link.ExtendedLinkInfo;

import text.TextUtil;

import app.productcard2.AbstractProductCardView;

import app.databinding.NoCart3LinesHeightViewHolder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.ui.badge.ProductCardBadgeView;

public class NoCart3LinesHeightProductCardView extends AbstractProductCardView {

    public Product product;
    /**
     * Defaults to false, which hides the promotion text and gives the title three lines.
     */
    public boolean needShowPromotionText;
    public final int layoutId;
    public final j_2 binding;

    public NoCart3LinesHeightProductCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        xd.j_2.f("context", context);
        this.layoutId = R.layout.no_cart_3_lines_height_product_card_view;
        ViewActionSupplier viewSupplier = new ViewActionSupplier(28, this);
        this.binding = new j_2(viewSupplier);
    }

    private final NoCart3LinesHeightViewHolder getBinding() {
        return (NoCart3LinesHeightViewHolder) this.binding.getValue();
    }

    @Override
    public final void bindExtras() {
        Product product = this.product;
        if (product != null) {
            Iterable list = (Iterable) product.badgeList;
            ExtendedLinkInfo extendedLinkInfo = product.priceInfo;
            String str = product.promotionText;
            // Two title lines are used only when the flag is on and the promotion text is
            // non-empty. For example, "Sale" gives 2 lines, while an empty string gives 3.
            if (this.needShowPromotionText) {
                if (str.length() > 0) {
                    setTitleLines(2);
                } else {
                    setTitleLines(3);
                }
                TextUtil.setTextOrGone(getBinding().promotionText, str);
            } else {
                setTitleLines(3);
                ViewUtils.makeGone(getBinding().promotionText);
            }
            String string = !android.support.v4.media.session.ProductHelpers.isSoldOut(product) ? "" : getContext().getString(R.string.prod_select_sold_out);
            xd.j_2.c(string);
            ProductCardImageView.bindWithDefaults(getBinding().productImage, 0, string, null, 11);
            // When hasOriginalPrice holds, priceInfo is cast to RichPriceInfo and its originPrice2
            // is formatted through the item_price string; otherwise the origin-price view is
            // hidden.
            if (android.support.v4.media.session.ProductHelpers.hasOriginalPrice(extendedLinkInfo)) {
                TextView textView = getBinding().originPriceText;
                ViewUtils.makeVisible(textView);
                textView.setText(textView.getContext().getString(R.string.item_price, ((RichPriceInfo) extendedLinkInfo).originPrice2));
            } else {
                ViewUtils.makeGone(getBinding().originPriceText);
            }
            // Split the badges by their position on the card
            ArrayList filterBadge = new ArrayList();
            // Two separate passes over the same badges. Types other than "left" and "right" land
            // in neither list and are never shown.
            final Iterator it = list.iterator();
            while (it.hasNext()) {
                final Object next = it.next();
                if (((BadgeV3) next).type.equals("left")) {
                    filterBadge.add(next);
                }
            }
            ArrayList badgeListRight = new ArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (((BadgeV3) next2).type.equals("right")) {
                    badgeListRight.add(next2);
                }
            }
            // Left badges fill at most two views. With three left badges, secondLeftBadge shows
            // index 1, and no view receives index 2 or later.
            ProductCardBadgeView productCardBadgeView = getBinding().leftBadge;
            if (filterBadge.isEmpty()) {
                ViewUtils.makeGone(productCardBadgeView);
            } else {
                ViewUtils.makeVisible(productCardBadgeView);
                productCardBadgeView.setBadge((LinkTarget) kd.j_2.y(filterBadge));
            }
            ProductCardBadgeView productCardBadgeView2 = getBinding().secondLeftBadge;
            if (filterBadge.size() < 2) {
                ViewUtils.makeGone(productCardBadgeView2);
            } else {
                ViewUtils.makeVisible(productCardBadgeView2);
                productCardBadgeView2.setBadge((LinkTarget) filterBadge.get(1));
            }
            // There is a single right badge view, and the early return ends the method when no
            // right badge exists.
            ProductCardBadgeView productCardBadgeView3 = getBinding().rightBadge;
            if (badgeListRight.isEmpty()) {
                ViewUtils.makeGone(productCardBadgeView3);
                return;
            }
            ViewUtils.makeVisible(productCardBadgeView3);
            productCardBadgeView3.setBadge((LinkTarget) kd.j_2.y(badgeListRight));
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final Product getProduct() {
        return this.product;
    }

    /**
     * Only stores the flag, so the change appears the next time bindExtras runs.
     */
    public final void setNeedShowPromotionText(boolean needShowPromotionText) {
        this.needShowPromotionText = needShowPromotionText;
    }

    /**
     * The product is stored before it is passed to the superclass as PageData, so the field is
     * already set for bindExtras.
     */
    public final void setProduct(Product product) {
        xd.j_2.f("product", product);
        this.product = product;
        super.setProduct((PageData) product);
    }
}
