/*
 * Builds an alert dialog that shows the given email in an inflated card and wires its cancel and
 * confirm buttons. The first constructor checks six child views in a fixed order before touching
 * any of them. The first null result aborts construction with a NullPointerException naming that
 * view. Only the cancel button, confirm button and email text are used afterwards. The second
 * constructor sets up nothing beyond the theme.
 */
package onboarding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dialog.ClickDispatcher;
import app.search.ui.ViewClickDispatcher;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class AlreadyRegisteredDialog extends androidx.appcompat.app.AlertDialog {
    public AlreadyRegisteredDialog(Context context, String email) {
        // Theme 0 makes AppCompat resolve the dialog theme from the context's alertDialogTheme
        // attribute.
        super(context, 0);
        xd.j_2.f("context", context);
        xd.j_2.f("email", email);
        LayoutInflater inflater = h5.ColorStateUtil.C(context);
        // Inflated without a parent, so the root's own layout params are not applied. setView
        // attaches the root to the dialog later.
        View rootView = inflater.inflate(R.layout.already_register_by_apple_dialog, (ViewGroup) null, false);
        // Holds the ID under check and is updated before each step, so the thrown message names
        // the first view that came back null.
        int missingId = R.id.cancelButton;
        TextView textView = (TextView) g7.f_2.f(rootView, R.id.cancelButton);
        if (textView != null) {
            missingId = R.id.confirmButton;
            RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) g7.f_2.f(rootView, R.id.confirmButton);
            if (radiusCornerTextView != null) {
                missingId = R.id.emailText;
                TextView textView2 = (TextView) g7.f_2.f(rootView, R.id.emailText);
                if (textView2 != null) {
                    missingId = R.id.headerImage;
                    if (((ImageView) g7.f_2.f(rootView, R.id.headerImage)) != null) {
                        missingId = R.id.messageText;
                        if (((TextView) g7.f_2.f(rootView, R.id.messageText)) != null) {
                            missingId = R.id.titleText;
                            if (((TextView) g7.f_2.f(rootView, R.id.titleText)) != null) {
                                // The layout root must be a CardView, or this cast throws
                                // ClassCastException.
                                setView((CardView) rootView);
                                textView2.setText(email);
                                textView.setOnClickListener(new ViewClickDispatcher(7, this));
                                radiusCornerTextView.setOnClickListener(new ClickDispatcher(context, 1, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. getResourceName expands the ID to its full
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AlreadyRegisteredDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
