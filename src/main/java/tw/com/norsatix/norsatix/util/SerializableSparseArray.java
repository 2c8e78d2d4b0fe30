/*
 * Lets a SparseArray pass through Java serialization: writeObject stores its contents as an
 * Object[] of two-element [Integer key, value] pairs, and readObject rebuilds the map from that
 * array.
 */
package tw.com.norsatix.norsatix.util;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable {
    private void readObject (ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        Object[] entries = (Object[])s.readObject();

        // Pairs are replayed from last to first, and append still keeps the keys sorted when a key
        // is not larger than those already present.
        for (int i = entries.length -1; i >= 0; -- i){
            Object[] mapping = (Object[])entries[i];
            this.append((Integer)mapping[0], (E)mapping[1]);
        }
    }

    private void writeObject (ObjectOutputStream s)
            throws IOException {
        int RotationNum = this.size();
        Object[] entries = new Object[RotationNum];

        for (int i = RotationNum -1; i >= 0; -- i){
            entries[i] = new Object[]{this.keyAt(i), this.valueAt(i)};
        }

        s.writeObject(entries);
    }
}
