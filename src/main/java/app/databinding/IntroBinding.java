/*
 * Holds nine views of an intro block under a GroupbuyBIntroView root: title, description, original
 * and current price with a suffix, and a TextView field named seeOpenBoxButton. It also has two
 * Group fields, closedGroup and priceGroup, each of which switches the visibility of all its
 * referenced views at once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBIntroView;

/**
 * Holds the views of intro. Every field is set once in the constructor.
 */
public final class IntroBinding implements ViewBinding {
    @NonNull
    public final GroupbuyBIntroView rootView;

    @NonNull
    public final Group closedGroup;

    @NonNull
    public final Group priceGroup;

    @NonNull
    public final TextView seeOpenBoxButton;

    @NonNull
    public final TextView originalPriceView;

    @NonNull
    public final TextView currentPriceView;

    @NonNull
    public final TextView suffixView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    /**
     * The two Groups come first, then six TextView parameters in a row, with original price before
     * current price. Any order of those six compiles, so call sites must follow this list exactly.
     */
    public IntroBinding(@NonNull GroupbuyBIntroView rootView, @NonNull Group closedGroup,
            @NonNull Group priceGroup, @NonNull TextView seeOpenBoxButton,
            @NonNull TextView originalPriceView, @NonNull TextView currentPriceView,
            @NonNull TextView suffixView, @NonNull TextView descriptionView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.closedGroup = closedGroup;
        this.priceGroup = priceGroup;
        this.seeOpenBoxButton = seeOpenBoxButton;
        this.originalPriceView = originalPriceView;
        this.currentPriceView = currentPriceView;
        this.suffixView = suffixView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public GroupbuyBIntroView getRoot() {
        return rootView;
    }
}
