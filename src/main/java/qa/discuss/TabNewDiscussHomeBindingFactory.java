/*
 * Builds a TabNewDiscussHomeFragmentBinding from a view that is already inflated, checking ten
 * child ids in a fixed order. Three of them, the two category headers and the tab divider, are
 * only checked for presence and are not stored in the binding. When any lookup returns null, the
 * resource name of that id goes into a NullPointerException.
 */
package qa.discuss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.R;
import app.databinding.TabNewDiscussHomeFragmentBinding;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class TabNewDiscussHomeBindingFactory extends xd.h_2 implements wd.l {
    /**
     * BINDER is the shared instance; arity 1 matches j() taking one View, and the strings name the
     * binding's bind method.
     */
    public static final TabNewDiscussHomeBindingFactory BINDER = new TabNewDiscussHomeBindingFactory(1, TabNewDiscussHomeFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/TabNewDiscussHomeFragmentBinding;", 0);

    public TabNewDiscussHomeBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        xd.j_2.f("p0", view);
        // id tracks the view being looked up, so a missing one can be reported by name.
        int id = R.id.categoryHeader;
        if (((TextView) g7.f_2.f(view, R.id.categoryHeader)) != null) {
            id = R.id.categoryRecyclerView;
            RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.categoryRecyclerView);
            if (recyclerView != null) {
                id = R.id.discussCategoryContainer;
                LinearLayout linearLayout = (LinearLayout) g7.f_2.f(view, R.id.discussCategoryContainer);
                if (linearLayout != null) {
                    // The root is cast to DrawerLayout only after the first three lookups succeed,
                    // so a root of another type fails with a cast error at this point, not
                    // earlier.
                    DrawerLayout drawerLayout = (DrawerLayout) view;
                    id = R.id.exploreCategoryContainer;
                    LinearLayout linearLayout2 = (LinearLayout) g7.f_2.f(view, R.id.exploreCategoryContainer);
                    if (linearLayout2 != null) {
                        id = R.id.exploreCategoryHeader;
                        if (((TextView) g7.f_2.f(view, R.id.exploreCategoryHeader)) != null) {
                            id = R.id.exploreCategoryRecyclerView;
                            RecyclerView recyclerView2 = (RecyclerView) g7.f_2.f(view, R.id.exploreCategoryRecyclerView);
                            if (recyclerView2 != null) {
                                id = R.id.tabDivider;
                                // tabDivider is looked up without a cast, so a view of any type
                                // passes.
                                if (g7.f_2.f(view, R.id.tabDivider) != null) {
                                    id = R.id.tabLayout;
                                    NorsaTixTabLayout norsaTixTabLayout = (NorsaTixTabLayout) g7.f_2.f(view, R.id.tabLayout);
                                    if (norsaTixTabLayout != null) {
                                        id = R.id.toolbar;
                                        NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                                        if (norsaTixNewToolbar != null) {
                                            id = R.id.viewPager;
                                            ViewPager2 viewPager2 = (ViewPager2) g7.f_2.f(view, R.id.viewPager);
                                            if (viewPager2 != null) {
                                                // The DrawerLayout root is passed twice, in the
                                                // first and fourth parameter positions, alongside
                                                // the seven stored child views.
                                                return new TabNewDiscussHomeFragmentBinding(drawerLayout, recyclerView, linearLayout, drawerLayout, linearLayout2, recyclerView2, norsaTixTabLayout, norsaTixNewToolbar, viewPager2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reported name belongs to the last id assigned, the one whose lookup came back null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
