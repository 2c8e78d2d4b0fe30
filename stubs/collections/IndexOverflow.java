// Stand-in for kotlin.collections.CollectionsKt under a renamed name (collections.IndexOverflow): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IndexOverflow {
    private IndexOverflow() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList mutableListOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
