// Stand-in for kotlin.collections.ArraysKt under a renamed name (kd.i_2): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    /** getOrNull(array, index). */
    public static Object x(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** filterNotNull(). */
    public static List w(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
