// Stand-in for Glide's FactoryPools under its compiled name (s4.d_2): a = threadSafe, a pool of the given
// size whose new instances come from the factory.
package s4;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static Pools.Pool<FactoryPools.Poolable> a(int size, Object factory) {
        FactoryPools.Factory<FactoryPools.Poolable> poolFactory =
                () -> ((FactoryPools.Factory<FactoryPools.Poolable>) factory).create();
        return FactoryPools.threadSafe(size, poolFactory);
    }
}
