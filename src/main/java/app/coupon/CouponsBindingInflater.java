/*
 * Builds an ActivityCouponsBinding by inflating activity_coupons with no parent, then looking up
 * its state view, recycler view and toolbar in that order. The first one missing stops the build
 * with a NullPointerException that names its resource. The shared INFLATOR instance is the entry
 * point and takes a LayoutInflater as its one argument.
 */
package app.coupon;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityCouponsBinding;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class CouponsBindingInflater extends xd.h_2 implements wd.l {
    public static final CouponsBindingInflater INFLATOR = new CouponsBindingInflater(1, ActivityCouponsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ActivityCouponsBinding;", 0);

    public CouponsBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        View inflate = layoutInflater.inflate(R.layout.activity_coupons, null, false);
        // i always holds the id being checked, so if the recycler view is absent the message names
        // recyclerView rather than pageStateView.
        int i = R.id.pageStateView;
        NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(inflate, R.id.pageStateView);
        if (norsaTixStateView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) g7.f_2.f(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.toolbar;
                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(inflate, R.id.toolbar);
                if (norsaTixNewToolbar != null) {
                    // The root view is cast to ConstraintLayout, so the layout's root element must
                    // be one.
                    return new ActivityCouponsBinding((ConstraintLayout) inflate, recyclerView, norsaTixNewToolbar, norsaTixStateView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
