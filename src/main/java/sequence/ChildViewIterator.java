package sequence;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

/**
 * Walks the children of a view group in index order. Kind 2 is the only kind the callers pass.
 */
public final class ChildViewIterator implements Iterator<View> {
    public final int kind;
    public final Iterator<View> children;

    public ChildViewIterator(int kind, ViewGroup group) {
        this.kind = kind;
        this.children = ViewGroupKt.iterator(group);
    }

    @Override
    public final boolean hasNext() {
        return this.children.hasNext();
    }

    @Override
    public final View next() {
        return this.children.next();
    }

    @Override
    public final void remove() {
        this.children.remove();
    }
}
