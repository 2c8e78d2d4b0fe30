/*
 * Builds CouponNotificationModalOverlayDialogBinding from an inflated view. It looks up
 * closeButton and then contentImage through g7.f_2.f and casts the root to ConstraintLayout.
 * BINDER is the instance that CouponNotificationDialog passes to bindViewBindingFragment.
 */
package app.dialog2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.CouponNotificationModalOverlayDialogBinding;

import tw.com.norsatix.norsatix.R;

public final class CouponOverlayBinder extends xd.h_2 implements wd.l {
    public static final CouponOverlayBinder BINDER = new CouponOverlayBinder(1, CouponNotificationModalOverlayDialogBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/CouponNotificationModalOverlayDialogBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // thrown message therefore names that view's resource, for example contentImage when only
        // the second lookup fails.
        int missingId = R.id.closeButton;
        ShapeableImageView shapeableImageView = (ShapeableImageView) g7.f_2.f(view, missingId);
        if (shapeableImageView != null) {
            missingId = R.id.contentImage;
            ImageView imageView = (ImageView) g7.f_2.f(view, missingId);
            if (imageView != null) {
                return new CouponNotificationModalOverlayDialogBinding((ConstraintLayout) view, shapeableImageView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public CouponOverlayBinder(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, ownerClass, name, signature, flags);
    }
}
