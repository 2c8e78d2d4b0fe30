/*
 * Builds an AccountDeletionConfirmationFragmentBinding from an inflated view;
 * AccountDeletionConfirmationFragment hands it to CommonUtils.bindViewBindingFragment. j looks up
 * four child ids in turn and keeps only the two buttons. The description text and icon are only
 * checked to exist.
 */
package account.deletion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.AccountDeletionConfirmationFragmentBinding;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class AccountDeletionConfirmationBinder extends xd.h_2 implements wd.l {
    public static final AccountDeletionConfirmationBinder INSTANCE = new AccountDeletionConfirmationBinder(1,
            AccountDeletionConfirmationFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/AccountDeletionConfirmationFragmentBinding;",
            0);

    public AccountDeletionConfirmationBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        View view = (View) o;
        // i10 always holds the id being looked up, so the exception names the first missing view:
        // with the delete button absent, the message ends in that id's resource name and the later
        // ids are never checked.
        int i10 = R.id.contactServiceButton;
        RadiusCornerTextView radiusCornerTextView = (RadiusCornerTextView) g7.f_2.f(view, R.id.contactServiceButton);
        if (radiusCornerTextView != null) {
            i10 = R.id.deleteAccountButton;
            RadiusCornerTextView radiusCornerTextView2 = (RadiusCornerTextView) g7.f_2.f(view, R.id.deleteAccountButton);
            if (radiusCornerTextView2 != null) {
                i10 = R.id.descriptionText;
                if (((OvalTextView) g7.f_2.f(view, R.id.descriptionText)) != null) {
                    i10 = R.id.iconImage;
                    if (((ImageView) g7.f_2.f(view, R.id.iconImage)) != null) {
                        // The root is cast to LinearLayout, so a layout with another root type
                        // fails here with a ClassCastException.
                        return new AccountDeletionConfirmationFragmentBinding((LinearLayout) view, radiusCornerTextView, radiusCornerTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
