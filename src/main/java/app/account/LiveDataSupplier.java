/*
 * Builds a new i0_2 on each call to a(), picking its starting value by variant; MgmShareViewModel
 * passes variants 0 and 1 to jd.j_2.
 */
package app.account;

import androidx.lifecycle.i0_2;

public final class LiveDataSupplier implements wd.a_2 {

    public final int variant;

    public LiveDataSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        // Variants 4 to 7 and 23 start at Integer 0, 20 at kd.r_2.p, 24 and 25 at false and 26 at
        // true; every other variant, including any number outside 0 to 28, uses the no-argument
        // constructor.
        return switch (variant) {
            case 0 -> new i0_2();
            case 1 -> new i0_2();
            case 2 -> new i0_2();
            case 3 -> new i0_2();
            case 4 -> new i0_2(Integer.valueOf(0));
            case 5 -> new i0_2(Integer.valueOf(0));
            case 6 -> new i0_2(Integer.valueOf(0));
            case 7 -> new i0_2(Integer.valueOf(0));
            case 8 -> new i0_2();
            case 9 -> new i0_2();
            case 10 -> new i0_2();
            case 11 -> new i0_2();
            case 12 -> new i0_2();
            case 13 -> new i0_2();
            case 14 -> new i0_2();
            case 15 -> new i0_2();
            case 16 -> new i0_2();
            case 17 -> new i0_2();
            case 18 -> new i0_2();
            case 19 -> new i0_2();
            case 20 -> new i0_2(kd.r_2.p);
            case 21 -> new i0_2();
            case 22 -> new i0_2();
            case 23 -> new i0_2(Integer.valueOf(0));
            case 24 -> new i0_2(Boolean.FALSE);
            case 25 -> new i0_2(Boolean.FALSE);
            case 26 -> new i0_2(Boolean.TRUE);
            case 27 -> new i0_2();
            case 28 -> new i0_2();
            default -> new i0_2();
        };
    }
}
