/*
 * Bundles several unrelated background jobs into one Callable, chosen by kind and run on payload,
 * which each branch casts to the type it expects. Kind 0 wraps a ConfigRequest value in a
 * measurement object. Kind 1 checks the engine's worker thread and, if those checks return, throws
 * IllegalStateException. Kind 2 trims a DiskCache under its lock and may rebuild it. Kind 3 turns
 * a View into a Base64 JPEG string, and any other kind runs an AsyncTaskWorker's task. The View
 * and ServiceBinder constructors fix kind to 3 and 1, while the generic constructor relies on the
 * caller to pair kind with a matching payload.
 */
package app.measurement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.util.Base64;
import android.view.View;

import androidx.core.os.OperationCanceledException;

import app.async2.AsyncTaskWorker;
import app.kotlin.NullChecks;
import cache.DiskCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Callable {
    /**
     * Branch selector for call(). Values 0 to 3 have their own cases, and every other value falls
     * through to the AsyncTaskWorker branch.
     */
    public final int kind;
    /**
     * Each kind casts this differently, so a payload of the wrong type makes call() throw
     * ClassCastException.
     */
    public final Object payload;

    public BackgroundTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                ConfigRequest configRequest = (ConfigRequest) this.payload;
                return new com.google.android.gms.internal.measurement.j4_2(configRequest.value);
            case 1:
                ServiceBinder serviceBinder = (ServiceBinder) this.payload;
                serviceBinder.engine.ensureReady();
                WorkerQueue workerQueue = serviceBinder.engine.worker;
                MeasurementEngine.checkComponent(workerQueue);
                workerQueue.checkOnWorker();
                // Reaching this line means the readiness and worker checks returned, so this
                // branch has no normal result.
                throw new IllegalStateException("Unexpected call on client side");
            case 2:
                DiskCache diskCache = (DiskCache) this.payload;
                // Synchronizing on the cache instance makes this trim wait for any other code that
                // locks the same object.
                synchronized (diskCache) {
                    DiskCache lockedCache = (DiskCache) this.payload;
                    // With a null writer nothing is trimmed or rebuilt, and the branch still
                    // returns null.
                    if (lockedCache.writer != null) {
                        lockedCache.trimToSize();
                        // The op counter is reset only after a rebuild, not after a plain trim.
                        if (((DiskCache) this.payload).needsRebuild()) {
                            ((DiskCache) this.payload).rebuild();
                            ((DiskCache) this.payload).opCount = 0;
                        }
                    }
                }
                return null;
            case 3:
                // The view is held weakly. If it has been collected, or has a zero width or
                // height, the branch returns an empty string instead of drawing.
                View view = (View) ((WeakReference) this.payload).get();
                if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
                    return "";
                }
                // RGB_565 uses two bytes per pixel and has no alpha. For example, a 1080x1920 view
                // needs about 4 MB before compression.
                Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                NullChecks.checkExpression("createBitmap(view.width,\u2026t, Bitmap.Config.RGB_565)", createBitmap);
                view.draw(new Canvas(createBitmap));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 10 out of 100 keeps the encoded string small at the cost of image
                // fidelity.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 10, byteArrayOutputStream);
                // Flag 2 is Base64.NO_WRAP, so the returned string contains no line breaks.
                String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                NullChecks.checkExpression("encodeToString(outputStr\u2026eArray(), Base64.NO_WRAP)", encodeToString);
                return encodeToString;
            default:
                AsyncTaskWorker asyncTaskWorker = (AsyncTaskWorker) this.payload;
                AtomicBoolean atomicBoolean = asyncTaskWorker.started;
                asyncTaskWorker.cancelled.set(true);
                try {
                    // Priority 10 is THREAD_PRIORITY_BACKGROUND, which moves this thread below the
                    // default priority before the task runs.
                    android.os.Process.setThreadPriority(10);
                    try {
                        asyncTaskWorker.task.execute();
                    } catch (OperationCanceledException e2) {
                        // An OperationCanceledException is swallowed only when the started flag is
                        // already true. Otherwise it propagates to the outer catch.
                        if (!atomicBoolean.get()) {
                            throw e2;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // Any throwable sets the started flag before it is rethrown. The finally block
                    // still posts a result.
                    atomicBoolean.set(true);
                    throw th;
                } finally {
                    // Because this sits in finally, postResult(null) runs once per run of this
                    // branch, on both success and failure.
                    asyncTaskWorker.postResult(null);
                }
                return null;
        }
    }

    public BackgroundTask(View view) {
        this.kind = 3;
        // A weak reference does not keep the view reachable, so call() returns an empty string
        // once the view is gone.
        this.payload = new WeakReference((View) view);
    }

    /**
     * The event parcel and string arguments are not stored; only the binder reaches call().
     */
    public BackgroundTask(ServiceBinder serviceBinder, EventParcel eventParcel, String str) {
        this.kind = 1;
        this.payload = serviceBinder;
    }
}
