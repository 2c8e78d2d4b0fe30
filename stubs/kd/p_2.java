// Stand-in for kotlin.collections.CollectionsKt (addAll, removeAll) under a renamed name (kd.p_2): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class p_2 {
    private p_2() {
    }

    /** addAll(collection, elements). */
    public static boolean t(Iterable elements, Collection collection) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** removeAll(list, predicate). */
    public static boolean u(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
