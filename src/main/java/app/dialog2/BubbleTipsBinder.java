/*
 * Builds a BubbleTipsBinding from an inflated view by looking up three children in order and
 * throwing NullPointerException that names the first missing id. BubbleTipsDialog binds through
 * the single INSTANCE.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BubbleTipsBinding;
import g7.ViewFinder;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class BubbleTipsBinder extends xd.h_2 implements wd.l {
    public static final BubbleTipsBinder INSTANCE = new BubbleTipsBinder(1, BubbleTipsBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/DialogBubbleTipsBinding;", 0);

    public BubbleTipsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = R.id.iv_bubble_cat;
        // iv_bubble_cat must exist, but only as a check; it is not passed to the binding.
        if (((ImageView) ViewFinder.findView(view, R.id.iv_bubble_cat)) != null) {
            // The root is cast only after the first lookup succeeds; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.layout_bubble_target;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(view, R.id.layout_bubble_target);
            if (constraintLayout2 != null) {
                missingId = R.id.tv_bubble_text;
                OvalTextView ovalTextView = (OvalTextView) ViewFinder.findView(view, R.id.tv_bubble_text);
                if (ovalTextView != null) {
                    // The root view is passed as both the first and the second argument.
                    return new BubbleTipsBinding(constraintLayout, constraintLayout, constraintLayout2, ovalTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
