// Stand-in for kotlin.collections.MapsKt under a renamed name (app.collections.CollectionUtils2): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package app.collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
