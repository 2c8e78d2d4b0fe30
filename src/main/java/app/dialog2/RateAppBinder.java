/*
 * Binds the rate-app layout into DialogRateAppBinding. It checks cb_remind_me_latter,
 * layout_dialog_container, tv_not_now and tv_rate_norsatix in that order, and throws a
 * NullPointerException naming the first id that is not found. RateAppDialog uses BINDER.
 */
package app.dialog2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DialogRateAppBinding;

import tw.com.norsatix.norsatix.R;

public final class RateAppBinder extends xd.h_2 implements wd.l {
    public static final RateAppBinder BINDER = new RateAppBinder(1, DialogRateAppBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogRateAppBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        int missingId = R.id.cb_remind_me_latter;
        CheckBox checkBox = (CheckBox) g7.f_2.f(view, missingId);
        if (checkBox != null) {
            missingId = R.id.layout_dialog_container;
            ConstraintLayout dialogContainer = (ConstraintLayout) g7.f_2.f(view, missingId);
            if (dialogContainer != null) {
                // The inflated root is itself the layout root. It is cast to ConstraintLayout and
                // passed twice to the binding constructor, once as the root and once as
                // layoutRoot.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.tv_not_now;
                TextView notNowView = (TextView) g7.f_2.f(view, missingId);
                if (notNowView != null) {
                    missingId = R.id.tv_rate_norsatix;
                    TextView rateView = (TextView) g7.f_2.f(view, missingId);
                    if (rateView != null) {
                        return new DialogRateAppBinding(rootLayout, checkBox, dialogContainer, rootLayout, notNowView, rateView);
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. missingId still holds that
        // lookup's id, so a missing tv_not_now, for example, reports tv_not_now's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public RateAppBinder(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
