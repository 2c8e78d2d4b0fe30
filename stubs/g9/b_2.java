// Stand-in for Kotlin collection statics that the compiled build moved under this name:
// g = listOf(element), b = build() of a list builder.
package g9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {

    private b_2() {
    }

    public static List g(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List b(List builder) {
        return CollectionsKt.build(builder);
    }
}
