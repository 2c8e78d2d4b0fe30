// Stand-in for kotlin.collections.MapsKt under a renamed name (collections.Maps): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
