// The state of the app's copy of androidx.concurrent.futures' AbstractResolvableFuture (its fields
// are not public in the library): the value, the listener stack and the waiter stack, and the
// atomic helper that updates them. It holds only what AtomicHelper, SynchronizedHelper, Waiter,
// Failure and Cancellation use, not the whole future.
package app.util.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ResultHolder {

    /** Whether cancellations record their own cause (the library's system property, off by default). */
    public static final boolean FAST_CREATE =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    /** Field updaters where the platform allows them, else locking on the holder. */
    public static final AbstractAtomicHelper ATOMIC_HELPER;

    static {
        AbstractAtomicHelper helper;
        try {
            helper = new AtomicHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(ResultHolder.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(ResultHolder.class, ExecutionListener.class, "listeners"),
                    AtomicReferenceFieldUpdater.newUpdater(ResultHolder.class, Object.class, "value"));
        } catch (Throwable t) {
            helper = new SynchronizedHelper();
        }
        ATOMIC_HELPER = helper;
    }

    public volatile Object value;
    public volatile ExecutionListener listeners;
    public volatile Waiter waiters;
}
