// Stand-in for kotlin.SynchronizedLazyImpl (what kotlin.LazyKt.lazy(initializer) makes) under the app's renamed
// name jd.j_2: a real kotlin.Lazy built from the initializer, handing on to the stdlib's lazy(). The other renamed
// lazy holders (lazy.LazyValue, core.LazyValue, jd.LazyValue ...) extend it.
package jd;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class j_2 implements Lazy, Serializable {
    private final Lazy lazy;

    public j_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
