/*
 * Binds a gift item whose root is a CurationGiftView. bind finds a mask view, a gift icon and a
 * condition text by id, throws NullPointerException on the first one absent, and then casts the
 * root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationGiftView;

/**
 * Holds the views of curation_gift. Every field is set once in the constructor.
 */
public final class CurationGiftBinding implements ViewBinding {
    @NonNull
    public final CurationGiftView rootView;

    @NonNull
    public final ImageView image;

    /**
     * A plain View that bind looks up by the giveOutText id.
     */
    @NonNull
    public final View mask;

    /**
     * Filled from tv_gift_condition.
     */
    @NonNull
    public final TextView thresholdText;

    public CurationGiftBinding(@NonNull CurationGiftView rootView, @NonNull ImageView image,
            @NonNull View mask, @NonNull TextView thresholdText) {
        this.rootView = rootView;
        this.image = image;
        this.mask = mask;
        this.thresholdText = thresholdText;
    }

    @Override
    @NonNull
    public CurationGiftView getRoot() {
        return rootView;
    }

    @NonNull
    public static CurationGiftBinding bind(@NonNull View rootView) {
        int id;
        // The mask lookup comes first, so if giveOutText and iv_gift_icon are both missing, the
        // message names giveOutText. id keeps the failing value because it is set before each
        // lookup.
        missingId: {
            id = R.id.giveOutText;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.iv_gift_icon;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_gift_condition;
            TextView thresholdText = ViewBindings.findChildViewById(rootView, id);
            if (thresholdText == null) {
                break missingId;
            }

            // The constructor takes image before mask, unlike the lookup order, so the arguments
            // here follow the constructor's order.
            return new CurationGiftBinding((CurationGiftView) rootView, image, mask, thresholdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
