/*
 * Builds a DialogGetADiscountNewbornsBinding from an inflated view by looking up five children in
 * a fixed order and stopping at the first one that is absent. The error names that child's
 * resource through missingId, so the message always points at the lookup that failed.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.DialogGetADiscountNewbornsBinding;
import g7.ViewFinder;

import tw.com.norsatix.norsatix.R;

public final class NewbornDiscountBinder extends xd.h_2 implements wd.l {
    public static final NewbornDiscountBinder INSTANCE = new NewbornDiscountBinder(1, DialogGetADiscountNewbornsBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogGetADiscountNewbornsBinding;", 0);

    public NewbornDiscountBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_popup_icon;
        // iv_popup_icon is only checked for presence and is not passed to the binding.
        if (((ImageView) ViewFinder.findView(view, R.id.iv_popup_icon)) != null) {
            missingId = R.id.layout_pop_up_dialog;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.layout_pop_up_dialog);
            if (constraintLayout != null) {
                // The root is cast only after layout_pop_up_dialog is found; a root that is not a
                // ConstraintLayout throws ClassCastException.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                missingId = R.id.tv_popup_btn;
                TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_popup_btn);
                if (textView != null) {
                    missingId = R.id.tv_popup_msg;
                    TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tv_popup_msg);
                    if (textView2 != null) {
                        missingId = R.id.tv_popup_title;
                        TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tv_popup_title);
                        // The arguments are the root view, layout_pop_up_dialog, and then the
                        // button, message and title text views, in that order.
                        if (textView3 != null) {
                            // The binding keeps the root ConstraintLayout as both its root and
                            // layoutRoot.
                            return new DialogGetADiscountNewbornsBinding(constraintLayout2, constraintLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Example: if tv_popup_msg is absent, missingId was last set to it, so its name is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
