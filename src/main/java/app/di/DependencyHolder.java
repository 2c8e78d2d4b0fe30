/*
 * Wraps DependencyFactory id 0 in a jd.j_2 holder made when the class loads; getMoshi reads the
 * holder's value, checks it with j_2.e and casts it to Moshi, so moshiBuilder must be set before
 * that value is first needed.
 */
package app.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Moshi.Builder;

import app.kotlin.j_2;

public final class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public static final jd.j_2 lazyCodec;
    public static Builder moshiBuilder;

    static {
        DependencyFactory dependencyFactory = new DependencyFactory(0);
        lazyCodec = new jd.j_2(dependencyFactory);
    }

    public static Moshi getMoshi() {
        Object value = lazyCodec.getValue();
        j_2.e("getValue(...)", value);
        return (Moshi) value;
    }
}
