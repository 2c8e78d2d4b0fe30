/*
 * ErrorHandler that forwards a cause to a ResultMapper at most once: the first invokeHandler call
 * atomically changes _invoked from 0 to 1, and any later or concurrent call finds 1 and returns.
 */
package dispatch;

import app.review.ResultMapper;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends ErrorHandler {

    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");

    public final ResultMapper handler;

    // Looked up by name through invokedUpdater.
    private volatile int _invoked$volatile;

    public InvokeOnceHandler(ResultMapper handler) {
        this.handler = handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean shouldInvokeOnce() {
        // Reports the at-most-once behaviour that invokeHandler enforces.
        return true;
    }

    @Override
    public final void invokeHandler(Throwable cause) {
        // Only the first call reaches the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.j(cause);
        }

    }
}
