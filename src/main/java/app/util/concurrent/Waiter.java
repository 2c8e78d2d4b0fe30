package app.util.concurrent;

/**
 * Node in the stack of threads waiting on a ResultHolder.
 */
public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        // Records the creating thread through the chosen helper, so ResultHolder.ATOMIC_HELPER
        // must be initialised first.
        ResultHolder.ATOMIC_HELPER.wakeThread(this, Thread.currentThread());
    }

    // leaves the thread unset; used for the sentinel
    public Waiter(int ignored) {
    }
}
