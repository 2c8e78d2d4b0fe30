/*
 * Passes values from the no-result fragment's live data to that fragment's views, and index
 * selects the role. With index 0, a ResultBase goes to the state view. With index 1, a ListUpdate
 * is submitted to noResultAdapter. With any other index, a LoadMoreState is dispatched to
 * noResultAdapter. onViewCreated creates one handler for each of the indexes 0, 1 and 2, after
 * noResultAdapter is assigned.
 */
package search;

import app.fetch.ResultBase;

import listupdate.ListUpdate;
import listupdate.LoadMoreState;

import tw.com.norsatix.norsatix.view.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffMultiItemRecyclerAdapter;

public final class NoResultUpdateHandler implements wd.l {

    public final int index;

    public final ShoppingSearchNoResultFragment fragment;

    public NoResultUpdateHandler(ShoppingSearchNoResultFragment shoppingSearchNoResultFragment, int index) {
        this.index = index;
        this.fragment = shoppingSearchNoResultFragment;
    }

    @Override
    public final Object j(Object obj) {
        int index = this.index;
        ShoppingSearchNoResultFragment fragment = this.fragment;
        // Every branch that succeeds returns kotlin.Unit, because the observer callback produces
        // no value.
        Object unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                xd.j_2.c(obj);
                ResultBase resultBase = (ResultBase) obj;
                kotlin.reflect.KProperty[] bindingProperties = ShoppingSearchNoResultFragment.bindingProperties;
                fragment.getBinding().stateView.setViewState(resultBase);
                return unit;
            case 1:
                xd.j_2.c(obj);
                ListUpdate listUpdate = (ListUpdate) obj;
                DiffMultiItemRecyclerAdapter diffMultiItemRecyclerAdapter = fragment.noResultAdapter;
                if (diffMultiItemRecyclerAdapter != null) {
                    diffMultiItemRecyclerAdapter.submitData(listUpdate);
                    return unit;
                }
                // If noResultAdapter has not been assigned yet, the method throws instead of
                // submitting the update.
                xd.j_2.o("noResultAdapter");
                throw null;
            default:
                xd.j_2.c(obj);
                LoadMoreState loadMoreState = (LoadMoreState) obj;
                BaseMultiTypeRecyclerAdapter baseMultiTypeRecyclerAdapter = fragment.noResultAdapter;
                if (baseMultiTypeRecyclerAdapter != null) {
                    baseMultiTypeRecyclerAdapter.dispatchState(loadMoreState);
                    return unit;
                }
                // The load-more branch has the same rule: with no adapter it throws and dispatches
                // nothing.
                xd.j_2.o("noResultAdapter");
                throw null;
        }
    }
}
