// Stand-in for kotlin.jvm.internal.Reflection under a renamed name (xd.u_2): the field a is the reflection
// factory and a(Class) is getOrCreateKotlinClass; both hand on to app.kotlin.Reflection.
package xd;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public final class u_2 {
    public static final ReflectionFactory a = app.kotlin.Reflection.factory;

    private u_2() {
    }

    public static ClassReference a(Class jClass) {
        return app.kotlin.Reflection.getOrCreateKotlinClass(jClass);
    }
}
