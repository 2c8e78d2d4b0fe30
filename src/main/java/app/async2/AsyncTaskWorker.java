/*
 * Couples a Task with an AsyncTaskFuture and sends finished results to the Android main thread.
 * The future and the worker refer to each other. postResult wraps each value in a ResultPoster on
 * a Handler that all workers share.
 */
package app.async2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.infra.Task;

import app.measurement.BackgroundTask;

import posting.ResultPoster;

public final class AsyncTaskWorker implements Runnable {

    /**
     * Created lazily in postResult under the class lock, then shared by every worker.
     */
    public static Handler mainHandler;

    public final Task task;

    public volatile int state;

    public final AtomicBoolean started = new AtomicBoolean();

    /**
     * Read by AsyncTaskFuture.done; while it is true, nothing is posted.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public final AsyncTaskFuture future;

    public AsyncTaskWorker(Task task) {
        this.task = task;
        BackgroundTask backgroundTask = new BackgroundTask(4, this);
        // task is assigned before the future is built because the future keeps a reference to this
        // worker.
        this.future = new AsyncTaskFuture(this, backgroundTask);
        this.state = 1;
    }

    public final void postResult(Object result) {
        Handler handler;
        synchronized (AsyncTaskWorker.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        // Handler.post may be called from any thread; the ResultPoster runs later on the main
        // looper's thread.
        handler.post(new ResultPoster(this, result, 12, false));
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.execute();
    }
}
