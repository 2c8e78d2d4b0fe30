// Stand-in for kotlin.collections.CollectionsKt under a renamed name (collections.Iterables): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package collections;

import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
