/*
 * Binds a container view to a ContainerMainBinding. It looks up the tab layout, then the view
 * pager, by id under the given view, and wraps both together with the root cast to
 * ConstraintLayout. BINDER is the one shared instance, used wherever a one-argument bind function
 * is expected.
 */
package app.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ContainerMainBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;

import wd.l;

public final class ContainerMainBindingFunction extends xd.h_2 implements l {
    public static final ContainerMainBindingFunction BINDER = new ContainerMainBindingFunction(1, ContainerMainBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ContainerMainBinding;", 0);

    public ContainerMainBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // id always holds the view being looked up, so the exception names the first view that is
        // missing. If the tab layout is absent, the pager is never looked up.
        int id = R.id.tabLayout;
        NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) g7.f_2.f(view, R.id.tabLayout);
        if (norsaTixTabLayout != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) g7.f_2.f(view, R.id.viewPager);
            if (viewPager != null) {
                return new ContainerMainBinding((ConstraintLayout) view, norsaTixTabLayout, viewPager);
            }
        }
        // Reached when either lookup returns null. The message names the resource id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
