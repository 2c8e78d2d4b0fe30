/*
 * Holds an alert card's title text and its CardView root; the constructor stores both and getRoot
 * returns the card.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of action_button_title_alert. Every field is set once in the constructor.
 */
public final class ActionButtonTitleAlertBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView titleText;

    /**
     * Does no lookup and no checks, so both views must already exist.
     */
    public ActionButtonTitleAlertBinding(@NonNull CardView rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
