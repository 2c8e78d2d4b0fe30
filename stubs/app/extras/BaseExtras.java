// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name app.extras.BaseExtras: the
// real class keeps its map internal, so this one holds the values (public, as the tree's copy of
// MutableCreationExtras reads them) and answers the real CreationExtras.get from them.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseExtras extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> values = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) values.get(key);
    }
}
