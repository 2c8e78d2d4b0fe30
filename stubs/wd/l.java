// Stand-in for kotlin.jvm.functions.Function1 under the app's renamed name wd.l. The app's code calls it and
// implements it under both names, j() and invoke(), and its other renamed names for Function1 are pointed here,
// so each of the two hands on to the other and an implementer overrides one of them. It is a real Function1, so
// it can go wherever Kotlin code takes one.
package wd;

import kotlin.jvm.functions.Function1;

public interface l<P1, R> extends Function1<P1, R> {
    default R j(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return j(p1);
    }
}
