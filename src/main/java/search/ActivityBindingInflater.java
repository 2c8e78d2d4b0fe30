/*
 * Turns a LayoutInflater into the search activity's view binding. j inflates the shopping search
 * layout with no parent and looks up the required child views in a fixed order. It then wraps the
 * root and the found children in a ShoppingSearchActivityBinding. One shared instance is kept in
 * inflateFunction.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ShoppingSearchActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class ActivityBindingInflater extends xd.h_2 implements wd.l {
    /**
     * Built once when the class loads; j reads no instance fields, so this single instance can
     * serve every inflation.
     */
    public static final ActivityBindingInflater inflateFunction = new ActivityBindingInflater(1, ShoppingSearchActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/ShoppingSearchActivityBinding;", 0);

    public ActivityBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        xd.j_2.f("p0", inflater);
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is later cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.shopping_search_activity, null, false);
        // i always holds the ID being looked up, so a null result makes the exception name that
        // view. For example, if container is found but searchView is not, i is R.id.searchView at
        // the throw.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) g7.f_2.f(view, R.id.container);
        if (frameLayout != null) {
            i = R.id.searchView;
            NorsaTixSearchView norsaTixSearchView = (NorsaTixSearchView) g7.f_2.f(view, R.id.searchView);
            if (norsaTixSearchView != null) {
                i = R.id.stateView;
                NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                if (norsaTixStateView != null) {
                    i = R.id.toolbar;
                    NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(view, R.id.toolbar);
                    if (norsaTixNewToolbar != null) {
                        return new ShoppingSearchActivityBinding((ConstraintLayout) view, frameLayout, norsaTixSearchView, norsaTixNewToolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
