// Stand-in for kotlin.collections.EmptySet under the app's renamed name kd.t_2 (its instance is p). The real
// EmptySet is final, so this is an empty read-only Set that hands every query on to EmptySet.INSTANCE. The
// renamed empty-set holder kd.LifecycleController extends it.
package kd;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

import kotlin.collections.EmptySet;

public class t_2<E> extends AbstractSet<E> implements Serializable {
    public static final t_2 p = new t_2();

    protected t_2() {
    }

    @Override
    public Iterator<E> iterator() {
        return (Iterator) EmptySet.INSTANCE.iterator();
    }

    @Override
    public int size() {
        return EmptySet.INSTANCE.size();
    }

    @Override
    public String toString() {
        return EmptySet.INSTANCE.toString();
    }
}
