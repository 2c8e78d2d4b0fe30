/*
 * Builds an UpgradeSuggestedBinding from an inflated view by looking up the container and three
 * text views in order; the first absent one is named in a NullPointerException.
 * UpgradeAvailableDialog binds through the single INSTANCE.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.UpgradeSuggestedBinding;
import g7.ViewFinder;

import tw.com.norsatix.norsatix.R;

public final class SuggestedUpdateBinder extends xd.h_2 implements wd.l {
    public static final SuggestedUpdateBinder INSTANCE = new SuggestedUpdateBinder(1, UpgradeSuggestedBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogSuggestedUpdateBinding;", 0);

    public SuggestedUpdateBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = R.id.layout_dialog_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(view, R.id.layout_dialog_container);
        if (constraintLayout != null) {
            // The root is cast only after layout_dialog_container is found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            missingId = R.id.tv_des;
            TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_des);
            if (textView != null) {
                missingId = R.id.tv_update;
                TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tv_update);
                if (textView2 != null) {
                    missingId = R.id.tv_use_old_version;
                    TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tv_use_old_version);
                    if (textView3 != null) {
                        // The root view is passed as both the first and third argument, with
                        // layout_dialog_container second and tv_des, tv_update and
                        // tv_use_old_version after it.
                        return new UpgradeSuggestedBinding(constraintLayout2, constraintLayout, constraintLayout2, textView, textView2, textView3);
                    }
                }
            }
        }
        // Example: if tv_update is absent, missingId was last set to it, so its resource name is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
