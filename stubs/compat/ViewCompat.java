// Stand-in for a compiled static of androidx.core.view.ViewCompat under the name compat.ViewCompat:
// its view-property map, which the callers read only to load the class (the same map as
// v0.t0_2.a and viewcompat.ViewCompat.viewMap).
package compat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap viewMap = v0.t0_2.a;

    private ViewCompat() {
    }
}
