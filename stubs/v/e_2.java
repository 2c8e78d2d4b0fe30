// Stand-in for androidx.collection.ArrayMap under its compiled name (v.e_2).
package v;

import androidx.collection.ArrayMap;

public class e_2<K, V> extends ArrayMap<K, V> {
    public e_2(int capacity) {
        super(capacity);
    }
}
