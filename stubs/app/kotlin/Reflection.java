// Stand-in for kotlin.jvm.internal.Reflection under the app's renamed name: the reflection factory is a
// public field here (factory, also a and INSTANCE) and a(Class) is getOrCreateKotlinClass. The renamed copies app.kotlin.u_2
// and xd.u_2 hand on to this class; it hands on to the real Reflection.
package app.kotlin;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
    public static final ReflectionFactory a = factory;
    public static final ReflectionFactory INSTANCE = factory;

    private Reflection() {
    }

    /** The Kotlin class of jClass; without kotlin-reflect this is always a ClassReference. */
    public static ClassReference getOrCreateKotlinClass(Class jClass) {
        KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
        return kClass instanceof ClassReference ? (ClassReference) kClass : new ClassReference(jClass);
    }

    public static ClassReference a(Class jClass) {
        return getOrCreateKotlinClass(jClass);
    }
}
