/*
 * Holds the child views of a ProdDetailPriceInfoView. These are the price texts, a market price, a
 * promotion price, a promotion block with its button, a countdown and a badge container. The
 * custom view is the root. Three ConstraintLayout Groups let callers show or hide the market price
 * views, the promotion price views and the promotion views together. The binding is built only
 * through the constructor, which takes every view already found.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.market.view.ProdDetailPriceInfoView;
import tw.com.norsatix.norsatix.ui.EcCountdownView;

/**
 * Holds the views of prod_detail_price_info_view. Every field is set once in the constructor.
 */
public final class ProdDetailPriceInfoBinding implements ViewBinding {
    @NonNull
    public final ProdDetailPriceInfoView root;

    @NonNull
    public final LinearLayout badgeContainer;

    @NonNull
    public final EcCountdownView countdownView;

    /**
     * A Group applies its own visibility to every view it references. Set visibility on the group,
     * not on its member views, or the group will override the change on the next layout.
     */
    @NonNull
    public final Group marketPriceGroup;

    @NonNull
    public final TextView marketPriceText;

    @NonNull
    public final TextView priceAdditionalText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView priceTitleText;

    @NonNull
    public final TextView promotionActionText;

    /**
     * Typed as a plain View, so only View methods such as click listeners and visibility work
     * without a cast.
     */
    @NonNull
    public final View promotionButton;

    @NonNull
    public final TextView promotionDescriptionText;

    @NonNull
    public final Group promotionGroup;

    @NonNull
    public final Group promotionPriceGroup;

    @NonNull
    public final TextView promotionPriceText;

    @NonNull
    public final TextView promotionTitleText;

    /**
     * Takes fifteen views, many of them TextViews in a row. Because the types match, mixing up two
     * TextView arguments compiles and only shows up as wrong text on screen.
     */
    public ProdDetailPriceInfoBinding(@NonNull ProdDetailPriceInfoView rootView,
            @NonNull LinearLayout badgeContainer, @NonNull EcCountdownView countdownView,
            @NonNull Group marketPriceGroup, @NonNull TextView marketPriceText,
            @NonNull TextView priceAdditionalText, @NonNull TextView priceText,
            @NonNull TextView priceTitleText, @NonNull TextView promotionActionText,
            @NonNull View promotionButton, @NonNull TextView promotionDescriptionText,
            @NonNull Group promotionGroup, @NonNull Group promotionPriceGroup,
            @NonNull TextView promotionPriceText, @NonNull TextView promotionTitleText) {
        this.root = rootView;
        this.badgeContainer = badgeContainer;
        this.countdownView = countdownView;
        this.marketPriceGroup = marketPriceGroup;
        this.marketPriceText = marketPriceText;
        this.priceAdditionalText = priceAdditionalText;
        this.priceText = priceText;
        this.priceTitleText = priceTitleText;
        this.promotionActionText = promotionActionText;
        this.promotionButton = promotionButton;
        this.promotionDescriptionText = promotionDescriptionText;
        this.promotionGroup = promotionGroup;
        this.promotionPriceGroup = promotionPriceGroup;
        this.promotionPriceText = promotionPriceText;
        this.promotionTitleText = promotionTitleText;
    }

    @Override
    @NonNull
    public ProdDetailPriceInfoView getRoot() {
        return root;
    }
}
