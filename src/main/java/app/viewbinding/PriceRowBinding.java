/*
 * Covers two price row layouts with one class. The first constructor sets variant 0 and the second
 * sets variant 1. Both keep the LinearLayout root and the title text.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class PriceRowBinding implements ViewBinding {
    // Which layout this shared binding class was created for
    public final int variant;
    public final LinearLayout root;
    public final TextView titleText;

    /**
     * Both variants hold a LinearLayout, so the switch and the fallthrough return the same root
     * whatever the variant.
     */
    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0: {
                return this.root;
            }
        }
        return this.root;
    }

    public PriceRowBinding(LinearLayout root, ProgressBarBinding progressBarBinding, TextView titleText) {
        super();
        this.variant = 0;
        this.root = root;
        this.titleText = titleText;
    }

    public PriceRowBinding(LinearLayout root, TextView textView, RadiusCornerTextView radiusCornerTextView, TextView titleText, TextView textView2, TextView textView3, TextView textView4) {
        super();
        this.variant = 1;
        this.root = root;
        this.titleText = titleText;
    }
}
