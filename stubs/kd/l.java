// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault, flatten) under a renamed name (kd.l): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class l {
    private l() {
    }

    /** collectionSizeOrDefault(default). */
    public static int r(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten(). */
    public static ArrayList s(Iterable iterables) {
        return new ArrayList(CollectionsKt.flatten(iterables));
    }
}
