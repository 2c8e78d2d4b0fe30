/*
 * Keeps a flash-sale card's views in final fields: three countdown number views, an end-state
 * group with its button and background, a product list, a see-more text and a title icon. No bind
 * method exists, so the caller supplies each view to the constructor; getRoot returns the CardView
 * given as rootView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.EcCountdownNumberView;
import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of shopping_mall_branch_flash_sale_view. Every field is set once in the constructor.
 */
public final class FlashSaleViewBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final OvalTextView endActionButton;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View endBackgroundView;

    /**
     * A ConstraintLayout Group, so its visibility governs the views it references rather than
     * views it contains.
     */
    @NonNull
    public final Group endGroup;

    @NonNull
    public final EcCountdownNumberView hourNumberView;

    @NonNull
    public final EcCountdownNumberView minuteNumberView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EcCountdownNumberView secondNumberView;

    @NonNull
    public final TextView seeMoreButton;

    @NonNull
    public final ImageView titleIconImage;

    /**
     * Three arguments share the type EcCountdownNumberView, so swapping hour, minute or second
     * compiles without error.
     */
    public FlashSaleViewBinding(@NonNull CardView rootView,
            @NonNull OvalTextView endActionButton, @NonNull View endBackgroundView,
            @NonNull Group endGroup, @NonNull EcCountdownNumberView hourNumberView,
            @NonNull EcCountdownNumberView minuteNumberView, @NonNull RecyclerView recyclerView,
            @NonNull EcCountdownNumberView secondNumberView, @NonNull TextView seeMoreButton,
            @NonNull ImageView titleIconImage) {
        this.rootView = rootView;
        this.endActionButton = endActionButton;
        this.endBackgroundView = endBackgroundView;
        this.endGroup = endGroup;
        this.hourNumberView = hourNumberView;
        this.minuteNumberView = minuteNumberView;
        this.recyclerView = recyclerView;
        this.secondNumberView = secondNumberView;
        this.seeMoreButton = seeMoreButton;
        this.titleIconImage = titleIconImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
