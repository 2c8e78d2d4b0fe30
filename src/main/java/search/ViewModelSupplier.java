/*
 * Gives SearchHomeFragment's lazy view models their inputs. Kind 0 returns the host activity's
 * ViewModelStore, kind 1 its default creation extras, and any other kind returns the fragment
 * itself.
 */
package search;

import wd.a_2;

import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements a_2 {
    public final int kind;
    public final SearchHomeFragment owner;

    public ViewModelSupplier(SearchHomeFragment owner, int kind) {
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
            default:
                return owner;
        }
    }
}
