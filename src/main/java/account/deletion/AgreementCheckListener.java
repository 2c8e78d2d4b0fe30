/*
 * Keeps the notices fragment's agreed flag in step with the agreement checkbox and styles the
 * action button to match: white text on pink when checked, grey text on light grey when not.
 */
package account.deletion;

import android.content.Context;
import android.widget.CompoundButton;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountDeletionNoticesFragment fragment;
    public final RadiusCornerTextView actionButton;

    public AgreementCheckListener(AccountDeletionNoticesFragment accountDeletionNoticesFragment, RadiusCornerTextView radiusCornerTextView) {
        this.fragment = accountDeletionNoticesFragment;
        this.actionButton = radiusCornerTextView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The flag is written first, on every change in both directions, so the fragment's stored
        // choice matches the box after any toggle.
        this.fragment.agreed = isChecked;
        RadiusCornerTextView radiusCornerTextView = this.actionButton;
        if (isChecked) {
            Context context = radiusCornerTextView.getContext();
            radiusCornerTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            Context context2 = radiusCornerTextView.getContext();
            RadiusCornerTextView.setColors$default(radiusCornerTextView, androidx.core.content.ContextCompat.getColor(context2, R.color.pink_f6798d), 0, 14);
            return;
        }
        // Reached only when unchecked; it reverses the checked styling, so toggling off and on
        // again returns the button to its pink look.
        Context context3 = radiusCornerTextView.getContext();
        radiusCornerTextView.setTextColor(androidx.core.content.ContextCompat.getColor(context3, R.color.grey_929292));
        Context context4 = radiusCornerTextView.getContext();
        RadiusCornerTextView.setColors$default(radiusCornerTextView, androidx.core.content.ContextCompat.getColor(context4, R.color.grey_DEDEDE), 0, 14);
    }
}
