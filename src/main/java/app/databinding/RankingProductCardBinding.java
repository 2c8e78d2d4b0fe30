/*
 * Binds a ranking product card: its rank number text, promotion and secondary price texts, a
 * FlexboxLayout for badges, and add-to-cart and subscribe image buttons. All fields are final and
 * set only through the constructor. getRoot returns the card's ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of ranking_product_card. Every field is set once in the constructor.
 */
public final class RankingProductCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addToCartButton;

    /**
     * FlexboxLayout wraps its children onto new lines, so badges added here wrap rather than
     * overflow. The binding adds none itself.
     */
    @NonNull
    public final FlexboxLayout badgeContainer;

    @NonNull
    public final TextView secondaryPriceView;

    @NonNull
    public final TextView promotionTextView;

    @NonNull
    public final TextView rankingNumberText;

    @NonNull
    public final ImageView subscribeButton;

    public RankingProductCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addToCartButton, @NonNull FlexboxLayout badgeContainer,
            @NonNull TextView secondaryPriceView, @NonNull TextView promotionTextView,
            @NonNull TextView rankingNumberText, @NonNull ImageView subscribeButton) {
        this.rootView = rootView;
        this.addToCartButton = addToCartButton;
        this.badgeContainer = badgeContainer;
        this.secondaryPriceView = secondaryPriceView;
        this.promotionTextView = promotionTextView;
        this.rankingNumberText = rankingNumberText;
        this.subscribeButton = subscribeButton;
    }

    /**
     * Typed as ConstraintLayout so callers can adjust constraints on the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
