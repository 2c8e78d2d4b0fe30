// Stand-in for kotlin.collections.CollectionsKt under a renamed name (app.collections.CollectionUtils): only the functions the app calls, each handing on to the
// real stdlib function (some take their arguments in another order).
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** joinToString(separator, prefix, postfix, transform); mask names the arguments left at their defaults. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return kd.j_2.D(iterable, separator, prefix, postfix, transform, mask);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** joinToString with its defaults: mask names the arguments left at their defaults. */
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return kd.j_2.D(iterable, separator, prefix, postfix, transform, mask);
    }
}
