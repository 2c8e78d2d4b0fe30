// Stand-in for kotlin.jvm.functions.Function1 under the app's renamed name functions.Mapper, whose implementers
// write apply(); invoke() hands on to apply().
package functions;

import kotlin.jvm.functions.Function1;

public interface Mapper<T, R> extends Function1<T, R> {
    R apply(T t);

    @Override
    default R invoke(T t) {
        return apply(t);
    }
}
