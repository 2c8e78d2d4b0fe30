/*
 * Wraps ShoppingSearchResultFragmentBinding.bind as a one-argument function so the shared BINDER
 * can be handed to SearchResultFragment's view-binding delegate. Unlike the home binder, every
 * child lookup and its error are left to bind itself.
 */
package search;

import android.view.View;

import databinding.ShoppingSearchResultFragmentBinding;

import wd.l;

import app.kotlin.FunctionReference;
import app.kotlin.Intrinsics;

public final class SearchResultBinder extends FunctionReference implements l {
    public static final SearchResultBinder BINDER = new SearchResultBinder(1, ShoppingSearchResultFragmentBinding.class, "bind",
            "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/ShoppingSearchResultFragmentBinding;", 0);

    public SearchResultBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        Intrinsics.checkNotNullParameter("p0", p0);
        return ShoppingSearchResultFragmentBinding.bind(p0);
    }
}
