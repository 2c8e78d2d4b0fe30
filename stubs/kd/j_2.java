// Stand-in for kotlin.collections.CollectionsKt under a renamed name (kd.j_2): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package kd;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    /** first(). */
    public static Object y(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** joinToString(separator, prefix, postfix, transform); mask names the arguments left at their defaults. */
    public static String D(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** getOrNull(list, index). */
    public static Object A(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** toList(). */
    public static List M(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** chunked(size). */
    public static List v(Iterable iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** contains(element). */
    public static boolean w(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** take(count). */
    public static List J(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }
}
