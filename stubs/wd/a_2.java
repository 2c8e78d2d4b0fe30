// Stand-in for kotlin.jvm.functions.Function0 under the app's renamed name wd.a_2. The app's code calls it and
// implements it under both names, a() and invoke(), and its other renamed names for Function0 are pointed here,
// so each of the two hands on to the other and an implementer overrides one of them. It is a real Function0, so
// it can go wherever Kotlin code takes one.
package wd;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    default R a() {
        return invoke();
    }

    @Override
    default R invoke() {
        return a();
    }
}
