// Stand-in for kotlin.collections.MapsKt under a renamed name (kd.CollectionUtils2): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
