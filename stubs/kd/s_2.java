// Stand-in for kotlin.collections.EmptyMap under the app's renamed name kd.s_2 (its instance is p). The real
// EmptyMap is not public, so this is an empty read-only Map that hands its entries on to the stdlib's emptyMap().
// The renamed holder kd.DefaultMaps extends it.
package kd;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public class s_2<K, V> extends AbstractMap<K, V> implements Serializable {
    public static final s_2 p = new s_2();

    protected s_2() {
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return MapsKt.<K, V>emptyMap().entrySet();
    }

    @Override
    public String toString() {
        return MapsKt.emptyMap().toString();
    }
}
