/*
 * Lock-free implementation of the AbstractAtomicHelper operations, built on five field updaters
 * supplied by the caller. Two setters write a Waiter's thread and next links with lazySet. Three
 * compare-and-set methods swap the waiters, value and listeners fields of a ResultHolder and
 * report whether the swap happened. The Waiter no-argument constructor reaches wakeThread through
 * ResultHolder.ATOMIC_HELPER to record the thread that created it.
 */
package app.util.concurrent;

import app.ui2.UiUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper extends AbstractAtomicHelper {
    public final AtomicReferenceFieldUpdater waiterThreadUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The updaters must come in the order thread, next, waiters, listeners, value; the fourth is
     * listeners and the fifth is value, which differs from the order of the methods.
     */
    public AtomicHelper(
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4,
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.waiterThreadUpdater = atomicReferenceFieldUpdater;
        this.waiterNextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void wakeThread(Waiter w, Thread thread) {
        // lazySet makes an ordered store rather than a full volatile write.
        this.waiterThreadUpdater.lazySet(w, thread);
    }

    @Override
    public final void linkNodes(Waiter w, Waiter next) {
        this.waiterNextUpdater.lazySet(w, next);
    }

    @Override
    public final boolean tryAppendNode(ResultHolder resultHolder, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.waitersUpdater;
            // The swap happens only if the field holds expect by reference: with waiters at node
            // A, passing expect A and update B installs B and returns true.
            if (atomicReferenceFieldUpdater.compareAndSet(resultHolder, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(resultHolder) == expect);
        return false;
    }

    @Override
    public final boolean tryAppendValue(ResultHolder resultHolder, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.valueUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(resultHolder, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(resultHolder) == expect);
        return false;
    }

    @Override
    public final boolean tryAppend(ResultHolder resultHolder, ExecutionListener expect, ExecutionListener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.listenersUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(resultHolder, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(resultHolder) == expect);
        return false;
    }
}
