// Stand-in for kotlin.collections.CollectionsKt under a renamed name (collections.CollectionSizeUtils): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionSizeUtils {
    private CollectionSizeUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List flatten(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
