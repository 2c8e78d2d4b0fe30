/*
 * Builds a FragmentTabWishListBinding from an inflated root view by looking up its tab layout,
 * toolbar and view pager in that order. The static bindingFactory is what WishListTabFragment
 * passes to its binding delegate. Its j method returns the binding, or throws an exception that
 * names the first missing view.
 */
package app.history;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.databinding.FragmentTabWishListBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

// 綁定 ViewBinding
public final class TabWishListBinder extends xd.h_2 implements wd.l {
    public static final TabWishListBinder bindingFactory = new TabWishListBinder(1, FragmentTabWishListBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/FragmentTabWishListBinding;", 0);

    @Override
    public final Object j(Object obj) {
        View view2 = (View) obj;
        xd.j_2.f("p0", view2);
        // i tracks the ID being looked up so the exception can name it. For example, if the tab
        // layout is present but the toolbar is absent, i equals R.id.toolbar when control reaches
        // the throw.
        int i = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) g7.f_2.f(view2, R.id.tabLayout);
        if (tabLayout != null) {
            i = R.id.toolbar;
            NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view2, R.id.toolbar);
            if (norsaTixNewToolbar != null) {
                i = R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) g7.f_2.f(view2, R.id.viewPager);
                if (viewPager2 != null) {
                    // The root must itself be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new FragmentTabWishListBinding((ConstraintLayout) view2, tabLayout, norsaTixNewToolbar, viewPager2);
                }
            }
        }
        // A missing view ends in NullPointerException, never in a null binding.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TabWishListBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
