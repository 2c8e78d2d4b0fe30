package app.di;

import app.json.JsonCodec;
import app.json.JsonCodecBuilder;
import app.lazy.LazyValue;

import app.kotlin.j_2;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    /**
     * Built through factory id 0 when getMoshi is first called.
     */
    public static final LazyValue lazyCodec;
    /**
     * Must be set before the first getMoshi call, because building the codec reads it.
     */
    public static JsonCodecBuilder moshiBuilder;

    static {
        DependencyFactory dependencyFactory = new DependencyFactory(0);
        lazyCodec = new LazyValue(dependencyFactory);
    }

    public static JsonCodec getMoshi() {
        Object value = lazyCodec.getValue();
        j_2.e("getValue(...)", value);
        return (JsonCodec) value;
    }
}
