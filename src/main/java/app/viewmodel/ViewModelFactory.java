/*
 * Creates a fresh object on each call to a(), and what it builds depends on the kind given at
 * construction. Kind 4 builds an i0_2 from Boolean.FALSE, and kind 10 builds a StartStopObserver
 * with a null argument. Every other value, including any outside 0 to 28, builds an i0_2 with no
 * argument.
 */
package app.viewmodel;

import androidx.lifecycle.i0_2;

import app.fetch.StartStopObserver;

import wd.a_2;

public final class ViewModelFactory implements a_2 {
    public final int kind;

    /**
     * kind is not range-checked, so unknown values fall through to the default case.
     */
    public ViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new i0_2();
            case 1:
                return new i0_2();
            case 2:
                return new i0_2();
            case 3:
                return new i0_2();
            // This is the only kind whose i0_2 receives a constructor argument.
            case 4:
                return new i0_2(Boolean.FALSE);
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
            // This is the only kind that returns something other than an i0_2.
            case 10:
                return new StartStopObserver(null);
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
                return new i0_2();
        }
    }
}
