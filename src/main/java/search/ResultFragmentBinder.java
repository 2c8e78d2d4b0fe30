/*
 * Binds an already inflated View to the search result fragment's binding by delegating to
 * ShoppingSearchResultFragmentBinding.bind; one shared instance is kept in bindFunction.
 */
package search;

import android.view.View;

import databinding.ShoppingSearchResultFragmentBinding;

public final class ResultFragmentBinder extends xd.h_2 implements wd.l {
    public static final ResultFragmentBinder bindFunction = new ResultFragmentBinder(1, ShoppingSearchResultFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ShoppingSearchResultFragmentBinding;", 0);

    public ResultFragmentBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        // Any argument that is not a View fails this cast with a ClassCastException.
        View view = (View) obj;
        xd.j_2.f("p0", view);
        return ShoppingSearchResultFragmentBinding.bind(view);
    }
}
