// Stand-in for kotlin.collections.CollectionsKt under a renamed name (collections.CollectionChecks): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
