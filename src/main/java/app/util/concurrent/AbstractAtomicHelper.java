// Base of the app's copy of androidx.concurrent.futures' AbstractResolvableFuture.AtomicHelper (a
// private nested class in the library; the compiled build merged it into app.ui2.UiUtils): the
// atomic operations on a ResultHolder's fields and on its Waiter nodes. AtomicHelper (field
// updaters) and SynchronizedHelper (locks) are its two kinds.
package app.util.concurrent;

public abstract class AbstractAtomicHelper {

    /** Sets the thread of the waiter node. */
    public abstract void wakeThread(Waiter w, Thread thread);

    /** Sets the next node of the waiter node. */
    public abstract void linkNodes(Waiter w, Waiter next);

    /** Compare-and-set of the holder's waiter stack. */
    public abstract boolean tryAppendNode(ResultHolder resultHolder, Waiter expect, Waiter update);

    /** Compare-and-set of the holder's value. */
    public abstract boolean tryAppendValue(ResultHolder resultHolder, Object expect, Object update);

    /** Compare-and-set of the holder's listener stack. */
    public abstract boolean tryAppend(ResultHolder resultHolder, ExecutionListener expect, ExecutionListener update);
}
