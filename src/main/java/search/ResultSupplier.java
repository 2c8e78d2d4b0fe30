/*
 * Supplies the store and extras that SearchResultFragment's two ViewModelLazy delegates need, both
 * taken from the host activity. Kinds 0 and 2 return its ViewModelStore, and any other kind
 * returns its default creation extras. Because requireActivity runs on each call, the fragment
 * must be attached when a view model is first read.
 */
package search;

import wd.a_2;

import kotlin.jvm.internal.Lambda;

public final class ResultSupplier extends Lambda implements a_2 {
    public final int kind;
    public final SearchResultFragment owner;

    public ResultSupplier(SearchResultFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getViewModelStore();
            default:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
