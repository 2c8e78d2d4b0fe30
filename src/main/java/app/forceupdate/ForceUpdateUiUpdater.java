/*
 * Updates ForceUpdateActivity's bound views from the value passed to j(). Mode 0 takes a Boolean
 * for update availability and sets the title, button text and a click listener, while any other
 * mode puts a String into the message text; both return Unit.INSTANCE.
 */
package app.forceupdate;

import android.widget.TextView;

import app.callback.ActionClickListener;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity;

import wd.l;

import app.kotlin.j_2;

public final class ForceUpdateUiUpdater implements l {
    // 0: update availability, otherwise: message text
    public final int mode;
    public final ForceUpdateActivity activity;

    public ForceUpdateUiUpdater(ForceUpdateActivity forceUpdateActivity, int mode) {
        this.mode = mode;
        this.activity = forceUpdateActivity;
    }

    @Override
    public final Object j(Object obj) {
        ForceUpdateActivity forceUpdateActivity = this.activity;
        switch (this.mode) {
            case 0: {
                Boolean bool = (Boolean) obj;
                j_2.c(bool);
                boolean updateAvailable = bool.booleanValue();
                KProperty[] properties = ForceUpdateActivity.$$delegatedProperties;
                // true shows forced_update_title and update_now, while false shows
                // forced_update_not_available_title and browsing_in_browser, each set by string
                // resource id.
                forceUpdateActivity.getBinding().titleText.setText(updateAvailable ? R.string.forced_update_title : R.string.forced_update_not_available_title);
                TextView textView = forceUpdateActivity.getBinding().actionButton;
                textView.setText(updateAvailable ? R.string.update_now : R.string.browsing_in_browser);
                // setOnClickListener replaces any earlier listener, so after each value the button
                // keeps only one listener, built from this Boolean, 2 and the activity.
                textView.setOnClickListener(new ActionClickListener(bool, 2, forceUpdateActivity));
                return Unit.INSTANCE;
            }
            default: {
                j_2.c(obj);
                String message = (String) obj;
                KProperty[] properties = ForceUpdateActivity.$$delegatedProperties;
                forceUpdateActivity.getBinding().messageText.setText(message);
                return Unit.INSTANCE;
            }
        }
    }
}
