// Stand-in for kotlin.collections.CollectionsKt under a renamed name (app.collections.IndexOverflow): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package app.collections;

import kotlin.collections.CollectionsKt;

public final class IndexOverflow {
    private IndexOverflow() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
