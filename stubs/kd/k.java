// Stand-in for kotlin.collections.CollectionsKt (throwIndexOverflow, getLastIndex) under a renamed name (kd.k): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k {
    private k() {
    }

    /** throwIndexOverflow(). */
    public static void q() {
        CollectionsKt.throwIndexOverflow();
    }

    /** getLastIndex(). */
    public static int n(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
