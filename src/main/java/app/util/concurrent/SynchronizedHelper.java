/*
 * Lock-based counterpart of AtomicHelper offering the same operations: each compare-and-swap runs
 * inside a block synchronized on the ResultHolder itself, and the Waiter links are set by plain
 * assignment.
 */
package app.util.concurrent;

import app.ui2.UiUtils;

public final class SynchronizedHelper extends AbstractAtomicHelper {
    public SynchronizedHelper() {
    }

    @Override
    public final void wakeThread(Waiter w, Thread thread) {
        // Waiter's thread field is volatile, so this plain write is seen by other threads.
        w.thread = thread;
    }

    @Override
    public final void linkNodes(Waiter w, Waiter next) {
        w.next = next;
    }

    @Override
    public final boolean tryAppendNode(ResultHolder resultHolder, Waiter expect, Waiter update) {
        synchronized (resultHolder) {
            // Comparison is by reference; on a match the field is replaced and true is returned,
            // and otherwise the field is left as it is and false is returned.
            if (resultHolder.waiters == expect) {
                resultHolder.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean tryAppendValue(ResultHolder resultHolder, Object expect, Object update) {
        synchronized (resultHolder) {
            if (resultHolder.value == expect) {
                resultHolder.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean tryAppend(ResultHolder resultHolder, ExecutionListener expect, ExecutionListener update) {
        synchronized (resultHolder) {
            if (resultHolder.listeners == expect) {
                resultHolder.listeners = update;
                return true;
            }
            return false;
        }
    }
}
