// Stand-in for kotlin.jvm.functions.Function2 under the app's renamed name wd.p_2. The app's code calls it and
// implements it under both names, f() and invoke(), and its other renamed names for Function2 are pointed here,
// so each of the two hands on to the other and an implementer overrides one of them. It is a real Function2, so
// it can go wherever Kotlin code takes one.
package wd;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    default R f(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }

    @Override
    default R invoke(P1 p1, P2 p2) {
        return f(p1, p2);
    }
}
