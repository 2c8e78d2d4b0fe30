// Stand-in for kotlin.collections.MapsKt under a renamed name (kd.u_2): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class u_2 {
    private u_2() {
    }

    /** getValue(map, key). */
    public static Object e0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(pairs). */
    public static Map i0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pair). */
    public static Map h0(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapCapacity(expectedSize). */
    public static int g0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
