package app.groupbuy;

import android.content.Context;
import android.widget.Toast;

import app.ui.dialog.ActionButtonAlertDialog;

import refund.FillUserInfoFragment;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;

/**
 * The kind decides what a() does, and what context and owner hold. 0 shows an error toast and
 * finishes the activity. Any other value finishes the fragment's host when a flag is true.
 */
public final class ActionTask implements wd.a_2 {
    public final int kind;
    public final Object context;
    public final Object owner;

    public ActionTask(Object context, int kind, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Context dialogContext = ((ActionButtonAlertDialog) this.context).requireActivity();
                String string = dialogContext.getString(R.string.common_error_message);
                // Duration 1 is Toast.LENGTH_LONG. The activity finishes right after the toast is
                // shown.
                Toast.makeText(dialogContext, string + dialogContext.getString(R.string.we_will_fix_it_ASAP_please_bare_the_inconvenience_with_comma_prefix), 1).show();
                ((GroupbuyGalleryTypeBActivity) this.owner).finish();
                return kotlin.Unit.INSTANCE;
            default:
                // Here context is a pair whose first element must be a Boolean. Only true finishes
                // the host.
                if (((Boolean) ((kotlin.Pair) this.context).getFirst()).booleanValue()) {
                    ((FillUserInfoFragment) this.owner).requireActivity().finish();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
