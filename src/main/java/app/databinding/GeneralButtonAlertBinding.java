/*
 * Holds a CardView root with a message text and negative and positive text views for
 * general_button_alert. The constructor stores them, and getRoot returns the CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of general_button_alert. Every field is set once in the constructor.
 */
public final class GeneralButtonAlertBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView messageText;

    /**
     * negativeButton and positiveButton are TextViews of the same type, so only the constructor's
     * argument order decides which is which.
     */
    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    /**
     * Performs no checks. All four references are kept as given for the binding's lifetime.
     */
    public GeneralButtonAlertBinding(@NonNull CardView rootView, @NonNull TextView messageText,
            @NonNull TextView negativeButton, @NonNull TextView positiveButton) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
