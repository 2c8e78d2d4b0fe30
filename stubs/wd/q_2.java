// Stand-in for kotlin.jvm.functions.Function3 under the app's renamed name wd.q_2, whose implementers write
// d(Object, Object, Object). It is a real Function3: invoke() hands on to d(). Its callers use it without
// type arguments, so it takes none.
package wd;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, p3);
    }
}
