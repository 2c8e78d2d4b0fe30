/*
 * Holds the views of product_card_image_view, whose root is a ProductCardImageView. Alongside a
 * CardView and a ranking text, it holds both a single ShapeableImageView and a ViewPager2 with an
 * indicator, plus overlay, mask and cashback badge views. Each is stored once by the constructor,
 * and getRoot returns the root. No lookup method is defined here, so the caller supplies every
 * child.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.ui.AdultMaskView;
import tw.com.norsatix.norsatix.ui.badge.ProductCardCashbackBadgeView;
import tw.com.norsatix.norsatix.ui.card.ProductImageCoverMaskView;
import tw.com.norsatix.norsatix.ui.productcard.ProductCardImageIndicatorView;
import tw.com.norsatix.norsatix.view.ProductImageOverlayView;
import tw.com.norsatix.norsatix.view.productcard.ProductCardImageView;

/**
 * Holds the views of product_card_image_view. Every field is set once in the constructor.
 */
public final class ProductImageCardBinding implements ViewBinding {
    @NonNull
    public final ProductCardImageView rootView;

    @NonNull
    public final AdultMaskView adultMaskView;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ProductCardCashbackBadgeView cashbackBadge;

    @NonNull
    public final ProductImageCoverMaskView coverMask;

    @NonNull
    public final ShapeableImageView productImage;

    @NonNull
    public final ProductCardImageIndicatorView indicator;

    /**
     * ProductImageOverlayBinding in this package is the binding whose root has this same
     * ProductImageOverlayView type.
     */
    @NonNull
    public final ProductImageOverlayView overlay;

    @NonNull
    public final ViewPager2 imagePager;

    @NonNull
    public final TextView rankingText;

    public ProductImageCardBinding(@NonNull ProductCardImageView rootView,
            @NonNull AdultMaskView adultMaskView, @NonNull CardView imageCard,
            @NonNull ProductCardCashbackBadgeView cashbackBadge,
            @NonNull ProductImageCoverMaskView coverMask,
            @NonNull ShapeableImageView productImage,
            @NonNull ProductCardImageIndicatorView indicator,
            @NonNull ProductImageOverlayView overlay, @NonNull ViewPager2 imagePager,
            @NonNull TextView rankingText) {
        this.rootView = rootView;
        this.adultMaskView = adultMaskView;
        this.imageCard = imageCard;
        this.cashbackBadge = cashbackBadge;
        this.coverMask = coverMask;
        this.productImage = productImage;
        this.indicator = indicator;
        this.overlay = overlay;
        this.imagePager = imagePager;
        this.rankingText = rankingText;
    }

    @Override
    @NonNull
    public ProductCardImageView getRoot() {
        return rootView;
    }
}
