/*
 * Gathers the twenty-three views of a group-buy action sheet under one ConstraintLayout root. Five
 * sections (campaign, count, option, price and subscribe hint) each have their own Group field. A
 * section's visibility can be switched through that one reference while its text and image fields
 * are filled one by one. The holder keeps references only and sets no text, listeners or chips
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Holds the views of group_buy_action_type_b_bottom_sheet. Every field is set once in the constructor.
 */
public final class GroupBuyActionTypeBBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so without a cast only View members such as visibility and layout
     * parameters are available.
     */
    @NonNull
    public final View campaignDivider;

    @NonNull
    public final Group campaignGroup;

    @NonNull
    public final TextView campaignText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final View countDivider;

    @NonNull
    public final Group countGroup;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView deliveryText;

    @NonNull
    public final TextView maxCountWarningText;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView nameText;

    /**
     * A Material ChipGroup. This class has no field per option, so individual chips are reached
     * only as children of this container.
     */
    @NonNull
    public final ChipGroup optionContainer;

    @NonNull
    public final Group optionGroup;

    @NonNull
    public final TextView originPriceText;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final Group priceGroup;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final Group subscribeHintGroup;

    @NonNull
    public final ImageView subscribeHintImage;

    @NonNull
    public final TextView subscribeHintText;

    /**
     * Twenty-three parameters with many repeats of TextView, ImageView, Group and View. The
     * compiler cannot catch two same-typed arguments passed in swapped order, so call sites must
     * follow this list exactly.
     */
    public GroupBuyActionTypeBBinding(@NonNull ConstraintLayout rootView,
            @NonNull View campaignDivider, @NonNull Group campaignGroup,
            @NonNull TextView campaignText, @NonNull ImageView closeButton,
            @NonNull TextView confirmButton, @NonNull View countDivider,
            @NonNull Group countGroup, @NonNull TextView countText,
            @NonNull TextView deliveryText, @NonNull TextView maxCountWarningText,
            @NonNull ImageView minusButton, @NonNull TextView nameText,
            @NonNull ChipGroup optionContainer, @NonNull Group optionGroup,
            @NonNull TextView originPriceText, @NonNull ImageView plusButton,
            @NonNull Group priceGroup, @NonNull TextView priceText,
            @NonNull ImageView productImage, @NonNull Group subscribeHintGroup,
            @NonNull ImageView subscribeHintImage, @NonNull TextView subscribeHintText) {
        this.rootView = rootView;
        this.campaignDivider = campaignDivider;
        this.campaignGroup = campaignGroup;
        this.campaignText = campaignText;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.countDivider = countDivider;
        this.countGroup = countGroup;
        this.countText = countText;
        this.deliveryText = deliveryText;
        this.maxCountWarningText = maxCountWarningText;
        this.minusButton = minusButton;
        this.nameText = nameText;
        this.optionContainer = optionContainer;
        this.optionGroup = optionGroup;
        this.originPriceText = originPriceText;
        this.plusButton = plusButton;
        this.priceGroup = priceGroup;
        this.priceText = priceText;
        this.productImage = productImage;
        this.subscribeHintGroup = subscribeHintGroup;
        this.subscribeHintImage = subscribeHintImage;
        this.subscribeHintText = subscribeHintText;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the sheet's root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
