// Stand-in for kotlin.jvm.functions.Function2 under the app's renamed name functions.TwoArgFunction, called through
// call(); call() hands on to invoke().
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction<P1, P2, R> extends Function2<P1, P2, R> {
    default R call(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
