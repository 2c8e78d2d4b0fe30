/*
 * Builds view models for a j1_2 factory: kind 0 gives a new FeaturedViewModel and every other kind
 * a new RefundListViewModel, whatever class is requested.
 */
package account.deletion;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.order2.RefundListViewModel;

public final class ViewModelFactory extends j1_2 {
    public final int kind;

    public ViewModelFactory(int i11) {
        this.kind = i11;
    }

    @Override // androidx.lifecycle.j1_2
    public final ViewModel a(Class cls) {
        switch (this.kind) {
            case 0:
                return new FeaturedViewModel();
            default:
                return new RefundListViewModel();
        }
    }
}
