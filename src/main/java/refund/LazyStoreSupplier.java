package refund;

import androidx.lifecycle.l1_2;

/**
 * Producer that reads a lazily resolved owner, so the owner is not resolved until a producer first
 * runs.
 */
public final class LazyStoreSupplier extends xd.k implements wd.a_2 {

    public final int index;

    public final Object lazy;

    /**
     * FillUserInfoFragment uses indexes 0 and 1, both over the same lazy owner.
     */
    public LazyStoreSupplier(jd.d_2 lazy, int i) {
        super(0);
        this.index = i;
        this.lazy = lazy;
    }

    @Override
    public final Object a() {
        // Only the default branch uses this; it stays null when the owner is not an
        // androidx.lifecycle.l.
        androidx.lifecycle.l extrasOwner = null;
        // Odd indexes supply creation extras, falling back to the empty extras.
        switch (this.index) {
            case 0:
                // Even indexes return m() of the owner.
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            case 1:
                l1_2 storeOwner = (l1_2) ((jd.d_2) this.lazy).getValue();
                // The instanceof check avoids a ClassCastException for owners that do not
                // implement androidx.lifecycle.l.
                androidx.lifecycle.l extrasOwner2 = storeOwner instanceof androidx.lifecycle.l ? (androidx.lifecycle.l) storeOwner : null;
                return extrasOwner2 != null ? extrasOwner2.h() : w1.a_2.b;
            case 2:
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            case 3:
                l1_2 storeOwner2 = (l1_2) ((jd.d_2) this.lazy).getValue();
                androidx.lifecycle.l extrasOwner3 = storeOwner2 instanceof androidx.lifecycle.l ? (androidx.lifecycle.l) storeOwner2 : null;
                return extrasOwner3 != null ? extrasOwner3.h() : w1.a_2.b;
            case 4:
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            case 5:
                l1_2 storeOwner3 = (l1_2) ((jd.d_2) this.lazy).getValue();
                androidx.lifecycle.l extrasOwner4 = storeOwner3 instanceof androidx.lifecycle.l ? (androidx.lifecycle.l) storeOwner3 : null;
                return extrasOwner4 != null ? extrasOwner4.h() : w1.a_2.b;
            case 6:
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            case 7:
                l1_2 storeOwner4 = (l1_2) ((jd.d_2) this.lazy).getValue();
                androidx.lifecycle.l extrasOwner5 = storeOwner4 instanceof androidx.lifecycle.l ? (androidx.lifecycle.l) storeOwner4 : null;
                return extrasOwner5 != null ? extrasOwner5.h() : w1.a_2.b;
            case 8:
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            case 9:
                l1_2 storeOwner5 = (l1_2) ((jd.d_2) this.lazy).getValue();
                androidx.lifecycle.l extrasOwner6 = storeOwner5 instanceof androidx.lifecycle.l ? (androidx.lifecycle.l) storeOwner5 : null;
                return extrasOwner6 != null ? extrasOwner6.h() : w1.a_2.b;
            case 10:
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            case 11:
                l1_2 storeOwner6 = (l1_2) ((jd.d_2) this.lazy).getValue();
                androidx.lifecycle.l extrasOwner7 = storeOwner6 instanceof androidx.lifecycle.l ? (androidx.lifecycle.l) storeOwner6 : null;
                return extrasOwner7 != null ? extrasOwner7.h() : w1.a_2.b;
            case 12:
                return ((l1_2) ((jd.d_2) this.lazy).getValue()).m();
            // Index 13 and above, and negative indexes, act like the odd indexes.
            default:
                l1_2 storeOwner7 = (l1_2) ((jd.d_2) this.lazy).getValue();
                if (storeOwner7 instanceof androidx.lifecycle.l) {
                    extrasOwner = (androidx.lifecycle.l) storeOwner7;
                }
                return extrasOwner != null ? extrasOwner.h() : w1.a_2.b;
        }
    }
}
