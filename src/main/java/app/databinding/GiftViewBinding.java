/*
 * Keeps direct references to the three child views of a gift entry and its CurationGiftView root,
 * so callers reach them without repeated lookups. getRoot returns the root with its own type
 * rather than as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationGiftView;
import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of gift_view. Every field is set once in the constructor.
 */
public final class GiftViewBinding implements ViewBinding {
    @NonNull
    public final CurationGiftView rootView;

    @NonNull
    public final OvalTextView giveOutText;

    @NonNull
    public final ImageView ivGiftIcon;

    @NonNull
    public final TextView tvGiftCondition;

    public GiftViewBinding(@NonNull CurationGiftView rootView, @NonNull OvalTextView giveOutText,
            @NonNull ImageView ivGiftIcon, @NonNull TextView tvGiftCondition) {
        this.rootView = rootView;
        this.giveOutText = giveOutText;
        this.ivGiftIcon = ivGiftIcon;
        this.tvGiftCondition = tvGiftCondition;
    }

    @Override
    @NonNull
    public CurationGiftView getRoot() {
        return rootView;
    }
}
