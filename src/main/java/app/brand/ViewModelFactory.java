/*
 * Serves as the factory that the refund view models give their j_2 state holders, picking what to
 * create from a variant fixed at construction. a() is the single wa_2 entry point. The refund view
 * models use variants 13 through 21, which all fall in the branch that creates a new i0_2.
 */
package app.brand;

import androidx.lifecycle.i0_2;

import analytics.FacebookContentTracker;

import wd.a_2;

public final class ViewModelFactory implements a_2 {

    /**
     * Set once; RefundOrderViewModel uses 13 to 16, RefundInputViewModel 17 to 19 and
     * RefundListViewModel 20 and 21.
     */
    public final int variant;

    public ViewModelFactory(int variant) {
        this.variant = variant;
    }

    @Override // wd.a_2
    public final Object a() {
        // Variants 0 through 28 each build a new i0_2, so no two calls share one. Any other value,
        // including a negative one, returns the single shared FacebookContentTracker.INSTANCE.
        switch (this.variant) {
            case 0:
                // Because every case up to 28 gives an i0_2, callers that cast the result to i0_2,
                // as RefundInputViewModel.showSubmitError does, work only for variants in this
                // range.
                return new i0_2();
            case 1:
                return new i0_2();
            case 2:
                return new i0_2();
            case 3:
                return new i0_2();
            case 4:
                return new i0_2();
            case 5:
                return new i0_2();
            case 6:
                return new i0_2();
            case 7:
                return new i0_2();
            case 8:
                return new i0_2();
            case 9:
                return new i0_2();
            case 10:
                return new i0_2();
            case 11:
                return new i0_2();
            case 12:
                return new i0_2();
            case 13:
                return new i0_2();
            case 14:
                return new i0_2();
            case 15:
                return new i0_2();
            case 16:
                return new i0_2();
            case 17:
                return new i0_2();
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                return new i0_2();
            case 22:
                return new i0_2();
            case 23:
                return new i0_2();
            case 24:
                return new i0_2();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                return new i0_2();
            default:
                // With the shared instance, every holder built with an out-of-range variant gets
                // the same object.
                return FacebookContentTracker.INSTANCE;
        }
    }
}
