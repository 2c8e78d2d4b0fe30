package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.flexbox.FlexboxLayout;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

/**
 * Views of the status product card, as StatusProductCardBinding looks them up and
 * StatusProductCardView reads them: the add-to-cart image and button drive the card's
 * add-to-cart controller, the add-to-cart group shows for a product with options, the action
 * layout for a product with an action button, and the original price line takes the price text.
 */
public final class ProductViewHolder {
    public final ConstraintLayout root;
    public final RadiusCornerTextView actionButtonView;
    public final LinearLayout actionGroup;
    public final View adultImageView;
    public final Group emptyStateGroup;
    public final ImageView productImageView;
    public final FlexboxLayout badgeLayout;
    public final TextView priceView;
    public final ProductCardImageView productImage;
    public final TextView promotionView;
    public final TextView statusView;

    public ProductViewHolder(ConstraintLayout root, RadiusCornerTextView actionButton, LinearLayout actionLayout,
            View addToCartButton, Group addToCartGroup, ImageView addToCartImage, FlexboxLayout badgeContainer,
            TextView originPriceText, ProductCardImageView productImage, TextView promotionText, TextView statusText) {
        this.root = root;
        this.actionButtonView = actionButton;
        this.actionGroup = actionLayout;
        this.adultImageView = addToCartButton;
        this.emptyStateGroup = addToCartGroup;
        this.productImageView = addToCartImage;
        this.badgeLayout = badgeContainer;
        this.priceView = originPriceText;
        this.productImage = productImage;
        this.promotionView = promotionText;
        this.statusView = statusText;
    }
}
