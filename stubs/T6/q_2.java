// Stand-in for kotlin.jvm.functions.Function3 under the app's renamed name T6.q_2, whose callers write
// i(p1, p2, p3). It is a real Function3: i() hands on to invoke(). Its callers use it without type arguments.
package T6;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {
    default Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
