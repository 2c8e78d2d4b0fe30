// Stand-in for kotlin.collections.MapsKt under a renamed name (collections.MapUtils): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
