/*
 * Supplier whose a() builds a new i0_2 on every call, with the variant picked by a fixed index.
 * View models wrap it in jd.j_2, one index per field: ProductSearchViewModel uses 0–3,
 * ProductReviewViewModel 4–6 and SearchHistoryViewModel 7.
 */
package app.action;

import androidx.lifecycle.i0_2;

public final class MutableLiveDataFactory implements wd.a_2 {
    /**
     * Set once in the constructor. Only 21 takes a different path, and every other value,
     * including negatives and values above 28, yields a plain new i0_2.
     */
    public final int index;

    public MutableLiveDataFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                // A new instance per call, so two calls to a() never return the same object.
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
                // Index 21 passes Boolean.FALSE to k on the new instance before returning it. It
                // is the only case that does anything beyond construction.
                i0_2 initiallyFalse = new i0_2();
                initiallyFalse.k(Boolean.FALSE);
                return initiallyFalse;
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
            // Indices outside 0–28 land here rather than throwing, and so behave like any plain
            // case.
            default:
                return new i0_2();
        }
    }
}
