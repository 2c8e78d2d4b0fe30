// Stand-in for kotlin.collections.MapsKt under a renamed name (app.collections.MapUtils): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package app.collections;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
