/*
 * Wraps a string for callers of a(), which returns the stored value whatever the mode.
 * ShoppingSearchCallback uses it to give the search view its screen path.
 */
package search;

import wd.a_2;

public final class StringSupplier implements a_2 {
    public final int mode;
    public final String value;

    public StringSupplier(int i, String str) {
        this.mode = i;
        this.value = str;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }
}
