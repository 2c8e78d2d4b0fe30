/*
 * An observer callback whose mode picks between two jobs, with first and second holding the
 * objects each job needs. Mode 0 copies incoming text into the activity's search view unless a
 * one-time skip flag is set. Any other mode forwards list updates to the result fragment's adapter
 * and downgrades the update that was present at subscription so that it does not scroll back to
 * the start.
 */
package search;

import kotlin.Unit;
import wd.l;
import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.kotlin.Intrinsics;
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity;
import tw.com.norsatix.norsatix.ui.recyclerview.diff.DiffMultiItemRecyclerAdapter;

public final class ShoppingSearchObserver implements l {
    public final int mode;
    public final Object first;
    public final Object second;

    public ShoppingSearchObserver(Object obj, int i, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                Intrinsics.checkNotNull(obj);
                String str = (String) obj;
                app.kotlin.q_2 booleanRef = (app.kotlin.q_2) obj3;
                // In mode 0, first holds the flag and second holds the activity. A set flag
                // swallows exactly one value and clears itself: with the flag set, "ab" is ignored
                // and a following "abc" is written to the search view.
                if (booleanRef.p) {
                    booleanRef.p = false;
                } else {
                    ShoppingSearchNewActivity shoppingSearchNewActivity = (ShoppingSearchNewActivity) obj2;
                    KProperty[] kPropertyArr = ShoppingSearchNewActivity.bindingProperties;
                    shoppingSearchNewActivity.getBinding().searchView.setText(str);
                }
                return unit;
            default:
                Intrinsics.checkNotNull(obj);
                ListUpdate listUpdate = (ListUpdate) obj;
                // The initial value replayed on subscription must not scroll the list back to the start
                if (listUpdate == (ListUpdate) obj3 && listUpdate.type == ListUpdateOperation.SET) {
                    listUpdate = new ListUpdate(ListUpdateOperation.SET_WITHOUT_SCROLL_TO_START, listUpdate.data);
                }
                DiffMultiItemRecyclerAdapter diffMultiItemRecyclerAdapter = ((ShoppingSearchResultFragment) obj2).resultAdapter;
                // resultAdapter is assigned in onViewCreated before this observer is registered;
                // if it is still unset, an uninitialized-property exception is thrown.
                if (diffMultiItemRecyclerAdapter != null) {
                    diffMultiItemRecyclerAdapter.submitData(listUpdate);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resultAdapter");
                throw null;
        }
    }
}
