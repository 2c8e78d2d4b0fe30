/*
 * Hands the outcome of an AsyncTaskWorker's background computation back to that worker once the
 * future finishes. The future runs a BackgroundTask that is built with the same worker. When the
 * task finishes, whether normally, with an exception or by cancellation, FutureTask calls done().
 * done() then posts a value through the worker only while the worker's cancelled flag is still
 * false.
 */
package app.async2;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

import app.measurement.BackgroundTask;

public final class AsyncTaskFuture extends FutureTask {

    public final AsyncTaskWorker worker;

    public AsyncTaskFuture(AsyncTaskWorker worker, BackgroundTask backgroundTask) {
        super(backgroundTask);
        this.worker = worker;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        AsyncTaskWorker worker = this.worker;
        AtomicBoolean cancelled = worker.cancelled;
        try {
            // done() runs only after the future has completed, so get() returns at once or throws;
            // it does not wait.
            Object result = get();
            if (!cancelled.get()) {
                worker.postResult(result);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // A failure inside the task is rethrown unchecked, wrapping the task's own cause
            // rather than the ExecutionException.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            if (!cancelled.get()) {
                // A cancelled future with the flag unset still posts, so the receiver gets null
                // instead of nothing.
                worker.postResult(null);
            }
        } catch (Throwable t) {
            throw new RuntimeException("An error occurred while executing doInBackground()", t);
        }
    }
}
