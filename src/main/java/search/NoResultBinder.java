/*
 * Builds a ShoppingSearchNoResultBinding from the no-result fragment's root view, and the
 * fragment's binding delegate uses the shared BINDER instance to do it. j takes the required ids
 * in order, recyclerView and then stateView. id always holds the id it is currently working on, so
 * a null result ends in a NullPointerException that names the first id that failed.
 */
package search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShoppingSearchNoResultBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class NoResultBinder extends xd.h_2 implements wd.l {
    public static final NoResultBinder BINDER = new NoResultBinder(1, ShoppingSearchNoResultBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ShoppingSearchNoResultFragmentBinding;", 0);

    public NoResultBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object o) {
        View view = (View) o;
        xd.j_2.f("p0", view);
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.stateView;
            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
            if (norsaTixStateView != null) {
                // The root view itself is cast to FrameLayout, so the layout's root element must
                // be one.
                return new ShoppingSearchNoResultBinding((FrameLayout) view, recyclerView, norsaTixStateView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
