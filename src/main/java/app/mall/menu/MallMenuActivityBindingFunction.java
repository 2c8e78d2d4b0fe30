/*
 * Function object that inflates mall_menu_activity and wraps its required child views in a
 * MallMenuActivityBinding. INSTANCE is the single shared copy. j takes a LayoutInflater and looks
 * up each child by id in a fixed order, stopping at the first one not found and throwing with that
 * id's resource name.
 */
package app.mall.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import databinding.MallMenuActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class MallMenuActivityBindingFunction extends xd.h_2 implements wd.l {
    public static final MallMenuActivityBindingFunction INSTANCE = new MallMenuActivityBindingFunction(1, MallMenuActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/MallMenuActivityBinding;", 0);

    public MallMenuActivityBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        xd.j_2.f("p0", layoutInflater);
        // Inflated with a null parent and attachToRoot false, so the root comes back detached and
        // its layout_ attributes are not applied until it is added to a parent.
        View inflate = layoutInflater.inflate(R.layout.mall_menu_activity, null, false);
        // i always holds the id being checked, so when a lookup fails the exception below names
        // exactly that view.
        int i = R.id.errorRetryView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(inflate, i);
        if (loadingErrorView != null) {
            i = R.id.guideline;
            if (((Guideline) g7.f_2.f(inflate, i)) != null) {
                i = R.id.loadingView;
                ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(inflate, i);
                if (shimmerLoadingView != null) {
                    i = R.id.marqueeView;
                    ToolbarMarqueeView toolbarMarqueeView = (ToolbarMarqueeView) g7.f_2.f(inflate, i);
                    if (toolbarMarqueeView != null) {
                        i = R.id.menu_pager;
                        FrameLayout frameLayout = (FrameLayout) g7.f_2.f(inflate, i);
                        if (frameLayout != null) {
                            i = R.id.rv_tabs;
                            RecyclerView recyclerView = (RecyclerView) g7.f_2.f(inflate, i);
                            if (recyclerView != null) {
                                i = R.id.toolbar;
                                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(inflate, i);
                                if (norsaTixNewToolbar != null) {
                                    // The root is cast to ConstraintLayout, so changing the
                                    // layout's root element type would make this throw
                                    // ClassCastException.
                                    return new MallMenuActivityBinding((ConstraintLayout) inflate, loadingErrorView, shimmerLoadingView, toolbarMarqueeView, recyclerView, norsaTixNewToolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if rv_tabs is absent, the five earlier lookups pass, i equals R.id.rv_tabs,
        // and the message ends with that id's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
