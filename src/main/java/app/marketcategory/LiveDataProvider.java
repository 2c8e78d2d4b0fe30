/*
 * Creates a new i0_2 on every invoke; both modes return the same kind of fresh instance, never a
 * shared one.
 */
package app.marketcategory;

import wd.a_2;

public final class LiveDataProvider implements a_2 {

    public final int mode;

    public LiveDataProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return new androidx.lifecycle.i0_2();
            default:
                return new androidx.lifecycle.i0_2();
        }
    }
}
