// Stand-in for Guava's RegularImmutableMap (package-private there) under its compiled name (f9.q_2): b =
// create, which builds the map from keys and values stored side by side through the real
// ImmutableMap.Builder; a key given twice throws.
package f9;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class q_2 extends ForwardingMap<Object, Object> {
    private final ImmutableMap<Object, Object> map;

    private q_2(ImmutableMap<Object, Object> map) {
        this.map = map;
    }

    public static q_2 b(int size, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> mapBuilder = ImmutableMap.builderWithExpectedSize(size);
        for (int index = 0; index < size; index++) {
            mapBuilder.put(alternatingKeysAndValues[2 * index], alternatingKeysAndValues[2 * index + 1]);
        }
        return new q_2(mapBuilder.buildOrThrow());
    }

    @Override
    protected Map<Object, Object> delegate() {
        return map;
    }
}
