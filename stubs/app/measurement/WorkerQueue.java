// Stand-in for Play services measurement's internal worker: the thread that builds it is the
// worker thread, and checkOnWorker() refuses calls from any other thread.
package app.measurement;

public final class WorkerQueue {
    private final Thread thread = Thread.currentThread();

    public void checkOnWorker() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
