/*
 * Holds the views of two countdown card layouts in one class, with variant 0 or 1 set by whichever
 * constructor is used. The fields have broad types such as View, TextView, LinearLayout and
 * ImageView, so each constructor can put a different widget type in the same slot. getRoot returns
 * the same ConstraintLayout for either variant.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.EcCountdownNumberView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView;

public final class CountdownCardBinding implements ViewBinding {
    // Which layout this shared binding class was created for
    public final int variant;
    public final ConstraintLayout root;
    public final View countdownView;
    public final View groupView;
    public final View endCountdownView;
    public final TextView dateText;
    public final LinearLayout optionsLayout;
    public final ImageView imageView;
    public final View infoView;

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0: {
                return this.root;
            }
        }
        return this.root;
    }

    /**
     * Variant 0 puts three countdown number views in countdownView, endCountdownView and
     * optionsLayout, a Group in groupView, and a TextView in infoView. For the optionsLayout
     * assignment to compile, EcCountdownNumberView must be a LinearLayout subtype.
     */
    public CountdownCardBinding(ConstraintLayout root, EcCountdownNumberView countdownView, Group group, EcCountdownNumberView endCountdownView, TextView dateText, EcCountdownNumberView optionsLayout, ImageView imageView, TextView infoView) {
        super();
        this.variant = 0;
        this.root = root;
        this.countdownView = countdownView;
        this.groupView = group;
        this.endCountdownView = endCountdownView;
        this.dateText = dateText;
        this.optionsLayout = optionsLayout;
        this.imageView = imageView;
        this.infoView = infoView;
    }

    /**
     * Variant 1 stores rounded-corner text views in the two countdown slots, a filter options view
     * in groupView and an ImageView in infoView. The parameter order differs from the variant 0
     * constructor, so callers must match positions by type.
     */
    public CountdownCardBinding(ConstraintLayout root, RadiusCornerTextView countdownView, ImageView imageView, RadiusCornerTextView endCountdownView, LinearLayout optionsLayout, MarketFilterOptionsView groupView, TextView dateText, ImageView infoView) {
        super();
        this.variant = 1;
        this.root = root;
        this.countdownView = countdownView;
        this.imageView = imageView;
        this.endCountdownView = endCountdownView;
        this.optionsLayout = optionsLayout;
        this.groupView = groupView;
        this.dateText = dateText;
        this.infoView = infoView;
    }
}
