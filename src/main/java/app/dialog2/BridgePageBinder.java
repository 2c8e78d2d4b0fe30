/*
 * Builds a BridgePageBinding from an inflated view by looking up two TextViews by id in order; on
 * the first missing one it throws NullPointerException naming that id's resource. BridgePageDialog
 * passes the single INSTANCE to CommonUtils.bindViewBindingFragment.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BridgePageBinding;
import g7.ViewFinder;

import tw.com.norsatix.norsatix.R;

public final class BridgePageBinder extends xd.h_2 implements wd.l {
    public static final BridgePageBinder INSTANCE = new BridgePageBinder(1, BridgePageBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogBridgePageBinding;", 0);

    public BridgePageBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = R.id.tv_eighteen;
        TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_eighteen);
        if (textView != null) {
            missingId = R.id.tv_return;
            TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tv_return);
            if (textView2 != null) {
                // Reached only when both lookups succeed; a root that is not a ConstraintLayout
                // makes this cast throw ClassCastException.
                return new BridgePageBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // Example: if tv_eighteen is found but tv_return is absent, missingId was last set to
        // tv_return, so that name is reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
