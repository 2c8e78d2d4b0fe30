// Stand-in for kotlin.jvm.internal.Reflection's factory holder under a renamed name (app.kotlin.ReflectionHolder);
// the factory is app.kotlin.Reflection's.
package app.kotlin;

import kotlin.jvm.internal.ReflectionFactory;

public final class ReflectionHolder {
    public static final ReflectionFactory factory = Reflection.factory;

    private ReflectionHolder() {
    }
}
