// Stand-in for kotlin.collections.EmptyList under the app's renamed name kd.r_2 (its instance is p). The real
// EmptyList is final, so this is an empty read-only List that hands every query on to EmptyList.INSTANCE. The
// renamed holder kd.DefaultLists extends it.
package kd;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.EmptyList;

public class r_2<E> extends AbstractList<E> implements RandomAccess, Serializable {
    public static final r_2 p = new r_2();

    protected r_2() {
    }

    @Override
    public E get(int index) {
        return (E) EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return EmptyList.INSTANCE.size();
    }

    @Override
    public String toString() {
        return EmptyList.INSTANCE.toString();
    }
}
