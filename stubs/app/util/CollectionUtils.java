// Stand-in for kotlin.collections.CollectionsKt under a renamed name (app.util.CollectionUtils): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
